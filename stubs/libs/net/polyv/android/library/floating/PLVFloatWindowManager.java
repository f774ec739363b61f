/*
 * Stand-in for the live web player host (net.plv.android.webview, net.polyv.android.library), which
 * no registry serves: only the members this app calls. It reaches nothing outside.
 */
package net.polyv.android.library.floating;

/** Keeps the style of the player's floating window; this stand-in opens no window. */
public class PLVFloatWindowManager {

    private static final PLVFloatWindowManager INSTANCE = new PLVFloatWindowManager();

    private int radius;
    private int solidWidth;
    private int solidColor;

    public static PLVFloatWindowManager getInstance() {
        return INSTANCE;
    }

    public PLVFloatWindowManager setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public PLVFloatWindowManager setSolidWidth(int solidWidth) {
        this.solidWidth = solidWidth;
        return this;
    }

    public PLVFloatWindowManager setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        return this;
    }
}
