/*
 * Stand-in for the live web player host (net.plv.android.webview, net.polyv.android.library), which
 * no registry serves: only the members this app calls. It reaches nothing outside.
 */
package net.plv.android.webview.modules.floatablewebview.web.webviewconfig.config;

import java.io.Serializable;

/** What page the player host opens and how; passed to it in its Intent. */
public class PLVWebViewConfig implements Serializable {

    private String ua;
    private String url;
    private boolean systemFloatingWindow;
    private boolean useWebRequestPermission;
    private boolean supportAutoFloating;

    public String getUa() {
        return ua;
    }

    public PLVWebViewConfig setUa(String ua) {
        this.ua = ua;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public PLVWebViewConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public PLVWebViewConfig setSystemFloatingWindow(boolean systemFloatingWindow) {
        this.systemFloatingWindow = systemFloatingWindow;
        return this;
    }

    public PLVWebViewConfig setUseWebRequestPermission(boolean useWebRequestPermission) {
        this.useWebRequestPermission = useWebRequestPermission;
        return this;
    }

    public PLVWebViewConfig setSupportAutoFloating(boolean supportAutoFloating) {
        this.supportAutoFloating = supportAutoFloating;
        return this;
    }
}
