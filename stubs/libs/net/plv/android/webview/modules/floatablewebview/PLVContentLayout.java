/*
 * Stand-in for the live web player host (net.plv.android.webview, net.polyv.android.library), which
 * no registry serves: only the members this app calls. It reaches nothing outside.
 */
package net.plv.android.webview.modules.floatablewebview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** Holds the player's WebView, filling it. */
public class PLVContentLayout extends FrameLayout {

    private final WebView webView;

    public PLVContentLayout(Context context) {
        this(context, null);
    }

    public PLVContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebView getWebView() {
        return webView;
    }
}
