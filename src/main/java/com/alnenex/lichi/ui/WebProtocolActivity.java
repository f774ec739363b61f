/*
 * Shows a web page whose address arrives in the "protocol" intent extra. onCreate configures the
 * web view through initListeners before loading, so the settings and callbacks already apply to
 * the first page. Links followed inside the page are loaded in the same view.
 */
package com.alnenex.lichi.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alnenex.lichi.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebProtocolActivity extends AppCompatActivity {

    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_protocol);
        webView = findViewById(R.id.web_view);
        initListeners();

       String protocolUrl =  getIntent().getStringExtra("protocol");
        Log.d("luck" ,"protocolUrl : " +protocolUrl);
        // TextUtils.isEmpty is true for both null and "", so a missing extra leaves the view
        // blank.
        if(!TextUtils.isEmpty(protocolUrl)){
            webView.loadUrl(protocolUrl);
        }
    }

    /**
     * 配置 WebView 及其回调
     */
    private void initListeners() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL); //字号调节策略
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Raises the minimum font size by 8 over the value the settings currently report.
        webSettings.setMinimumFontSize(webSettings.getMinimumFontSize() + 8);

        webSettings.setAllowFileAccess(false); //禁用文件访问
        webSettings.setTextSize(WebSettings.TextSize.NORMAL); //字号调节策略
        webSettings.setDomStorageEnabled(true);
        // The app cache is capped at 8 * 1024 * 1024 bytes, which is 8 MiB, and kept in the app's
        // cache directory.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAppCacheEnabled(true);

        webView.requestFocusFromTouch();
        webView.setWebViewClient(new WebViewClient() {
            //在当前画面进行webview 跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("luck", "weburl  00000");
                // Loading the url here and returning true keeps every navigation inside this view.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Progress is only logged; nothing is shown to the user.
                Log.d("luck", "weburl  111111 progress:" + newProgress);
            }
        });
    }

}
