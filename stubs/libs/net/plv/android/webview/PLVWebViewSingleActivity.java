/*
 * Stand-in for the live web player host (net.plv.android.webview, net.polyv.android.library), which
 * no registry serves: only the members this app calls. It reaches nothing outside.
 */
package net.plv.android.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import net.plv.android.webview.modules.floatablewebview.PLVContentLayout;
import net.plv.android.webview.modules.floatablewebview.web.webviewconfig.config.PLVWebViewConfig;

/**
 * Hosts the live player page: shows the app's layout plv_web_base_activity, whose
 * PLVContentLayout (id plv_webview_contain_float_ly) holds the WebView, and reads its
 * PLVWebViewConfig from the Intent extra "plvWebViewStatusConfig". The stand-in sets the WebView
 * up and loads the configured page in it; it has no floating window.
 */
public class PLVWebViewSingleActivity extends AppCompatActivity {

    private PLVWebViewConfig webViewConfig;
    private PLVContentLayout floatableLayout;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webViewConfig = (PLVWebViewConfig) getIntent().getSerializableExtra("plvWebViewStatusConfig");
        if (webViewConfig == null) {
            webViewConfig = new PLVWebViewConfig();
        }
        setContentView(getResources().getIdentifier("plv_web_base_activity", "layout", getPackageName()));
        floatableLayout = findViewById(getResources().getIdentifier("plv_webview_contain_float_ly", "id", getPackageName()));
        floatableLayout.getWebView().getSettings().setJavaScriptEnabled(true);
        if (!TextUtils.isEmpty(webViewConfig.getUa())) {
            floatableLayout.getWebView().getSettings().setUserAgentString(webViewConfig.getUa());
        }
        if (!TextUtils.isEmpty(webViewConfig.getUrl())) {
            floatableLayout.getWebView().loadUrl(webViewConfig.getUrl());
        }
    }

    public PLVWebViewConfig getWebViewConfig() {
        return webViewConfig;
    }

    public PLVContentLayout getFloatableLayout() {
        return floatableLayout;
    }

    /** The page asks to shrink into a floating window; the stand-in has none, so the page stays. */
    public void changeToWindowForProduct(int width, int height, boolean newPage, String link, String data) {
    }

    /** Back from the floating window to the full page; the page never left it here. */
    public void changeToNormal() {
    }
}
