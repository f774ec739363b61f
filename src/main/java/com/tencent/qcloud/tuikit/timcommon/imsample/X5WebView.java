/*
 * Keeps one shared X5 WebView, created lazily by getInstance and set up once by init, for pages
 * that run JavaScript and load local files. Its WebViewClient keeps every navigation inside the
 * view. It serves URLs under the local-file prefix from content URIs of the app's own file
 * provider, and only for files inside the cache directory, adding CORS headers for a localhost
 * origin. Other requests, and all load errors after they are logged, go to the default handling.
 * Because one instance is shared, callers detach it with clearParentView before adding it to
 * another layout. Taps are found by timing touch events and sent to the listener given to
 * setOnClickListener.
 */
package com.tencent.qcloud.tuikit.timcommon.imsample;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.altemex.imsdk.UserMsg;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * 复用class单例模式，链接点击，webview相关回调
 */
public class X5WebView extends WebView {
    private static final String TAG = "WebView";

    /**
     * Marks the URLs that shouldInterceptRequest answers itself; what follows the prefix is a
     * URL-encoded content URI.
     */
    private static final String LOCAL_FILE_PREFIX = "https://localfile/";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built view.
     */
    private static volatile X5WebView instance;

    private Activity activity;


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    private final WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link in this same view and returns true, so no URL ever opens in another
            // app or browser.
            view.loadUrl(url);
            return true;
        }


        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            Log.d(TAG, "shouldInterceptRequest: " + url);
            if (url.startsWith(LOCAL_FILE_PREFIX)) {
                try {
                    // 从URL中获取文件路径
                    String filePath = url.substring(LOCAL_FILE_PREFIX.length());

                    // 解码路径
                    filePath = URLDecoder.decode(filePath, "UTF-8");

                    // 只提供聊天自己的文件：本应用 FileProvider 的地址（root 即 file_paths.xml 的根目录），且文件在应用的缓存目录内
                    Context context = view.getView().getContext();
                    Uri uri = Uri.parse(filePath);
                    // The canonical form resolves any ".." segments before the prefix check, so a
                    // path cannot climb out of the cache directory.
                    File file = new File(String.valueOf(uri.getPath()).replaceFirst("^/root/", "/")).getCanonicalFile();
                    if (!(context.getPackageName() + ".fileprovider").equals(uri.getAuthority())
                            || !file.getPath().startsWith(context.getCacheDir().getCanonicalPath() + File.separator)) {
                        // Thrown so the catch below logs it and returns null, the same path taken
                        // by a missing file or a decode failure.
                        throw new FileNotFoundException(filePath);
                    }
                    ContentResolver contentResolver = context.getContentResolver();
                    InputStream inputStream = contentResolver.openInputStream(uri);
                    String mimeType = contentResolver.getType(uri);

                    if (mimeType == null) {
                        // A provider that reports no type still yields a response, served as
                        // generic binary.
                        mimeType = "application/octet-stream";
                    }

                    // 设置正确的HTTP响应头
                    WebResourceResponse response = new WebResourceResponse(mimeType, "UTF-8", inputStream);
                    HashMap<String, String> headers = new HashMap<>();
                    // Lets a page served on localhost at the port from UserMsg.INSTANCE read these
                    // responses across origins.
                    headers.put("Access-Control-Allow-Origin", "http://localhost:" + UserMsg.INSTANCE.getHostPort().getPort()); // 聊天页面（本地服务）
                    headers.put("Access-Control-Allow-Methods", "GET, POST, OPTIONS"); // 允许的HTTP方法
                    headers.put("Access-Control-Allow-Headers", "Content-Type"); // 允许的请求头
                    response.setResponseHeaders(headers);
                    return response;
                } catch (Exception e) {
                    Log.e(TAG, "加载本地资源失败", e);
                    // A null return gives the request back to the view's normal loading instead of
                    // a response.
                    return null;
                }
            }
            // Any URL without the prefix is left to the default handling.
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            Log.e(TAG, "onReceivedError1: " + request.getUrl().toString()+" "+ error.getErrorCode()+" "+error.getDescription());
            super.onReceivedError(webView, request, error);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            Log.e(TAG, "onReceivedError2: " + i+" "+s+" "+s1);
            super.onReceivedError(webView, i, s, s1);

        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
            Log.e(TAG, "onReceivedHttpError: " + request.getUrl().toString() +" "+errorResponse.getStatusCode());
            super.onReceivedHttpError(webView, request, errorResponse);
        }
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            Log.e(TAG, "onReceivedSslError: " +sslError.getUrl()+" "+sslError.getPrimaryError());
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }
    };
    private final WebChromeClient webChromeClient = new WebChromeClient() {

        private View mCustomView;
        private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;

        @Override
        public boolean onConsoleMessage(ConsoleMessage message) {
            return super.onConsoleMessage(message);
        }


        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }
    };

    /**
     * The constructors are private, so getInstance is the only way to get an instance; each one
     * runs init.
     */
    private X5WebView(Context context) {
        super(context);
        init();
    }

    private X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The context is used only on the first call; later calls return the same view whatever
     * context they pass.
     */
    public static X5WebView getInstance(Context context) {
        if (instance == null) {
            synchronized (X5WebView.class) {
                if (instance == null) {
                    instance = new X5WebView(context);
                }
            }
        }
        return instance;
    }

    private void init() {
        setWebViewClient(client);
        setWebChromeClient(webChromeClient);
        initWebViewSettings();
        // Turns off the view's own clicking; taps reach the listener only through
        // dispatchTouchEvent.
        setClickable(false);
    }

    private void initWebViewSettings() {
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        // Together with multiple-window support, this lets scripts open new windows.
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowContentAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAppCacheEnabled(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(false);
        webSetting.setTextZoom(100);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Always loads from the network and ignores cached copies.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSetting.setLoadWithOverviewMode(true);

        // The inner X5 view does not take focus, in normal or touch mode.
        getView().setFocusable(false);
        getView().setFocusableInTouchMode(false);
        setWebViewClientExtension(new ProxyWebViewClientExtension(){
            @Override
            public boolean onShowLongClickPopupMenu() {
                return false;
            }
        });
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }

    // 从父布局中移除
    public void clearParentView() {
        // A view can have only one parent, so the shared instance must be removed here before
        // another layout adds it.
        ViewGroup parent = (ViewGroup) this.getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    private View.OnClickListener mOnClickListener;

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Does not call super: the listener is only stored and is fired by dispatchTouchEvent.
        mOnClickListener = l;
    }

    /**
     * Time of the last ACTION_DOWN, or 0 after an ACTION_UP, so a stray ACTION_UP with no DOWN
     * before it gives a huge gap and no click.
     */
    private long lastDownTime = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastDownTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // For example, with a 100 ms tap timeout, an up 80 ms after the down calls onClick,
            // and one 150 ms after does not.
            if (System.currentTimeMillis() - lastDownTime < ViewConfiguration.getTapTimeout()
                    && mOnClickListener != null) {
                mOnClickListener.onClick(this);
            }
            lastDownTime = 0;
        }
        // Every event still goes on to the WebView, so scrolling and page touches work whether or
        // not a tap fired.
        return super.dispatchTouchEvent(event);
    }
}
