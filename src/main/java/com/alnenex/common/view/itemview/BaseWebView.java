/*
 * A WebView that sets itself up in both constructors: JavaScript, file and content access, DOM
 * storage, wide viewport, no cache, and mixed content blocked. Its client keeps http and https
 * links inside this view and hands any other scheme to another app through an ACTION_VIEW intent.
 */
package com.alnenex.common.view.itemview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

public class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        super(context);
        initWebSetting();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebSetting();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSetting() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDisplayZoomControls(false);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        // Every load goes to the network and ignores cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // This later call wins, so zoom support ends up on while the built-in zoom controls stay
        // off.
        settings.setSupportZoom(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.a("hththt", "shouldOverrideUrlLoading", url);
                try {
                    // non-http schemes are handed to other apps
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // With component and selector cleared, the target is chosen only by
                        // action, category and data.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        ActivityUtils.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    LogUtils.a("hththt", "shouldOverrideUrlLoading", e);
                    return true;
                }
                // Loading here and returning true means this code, not the WebView's default,
                // carries out each http or https navigation.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Logs each page start with its url, then keeps the default handling.
                LogUtils.a("hththt", "shouldOverrideUrlLoading", url);
                super.onPageStarted(view, url, favicon);
            }
        });
    }
}
