/*
 * Hosts the app's web front end in an X5 WebView and exposes native features to the page's
 * JavaScript under the name "season": token and key/value storage, logout, WeChat and Alipay
 * payment, WeChat sharing, customer service and location switching. onCreate fetches location if
 * permitted, configures and loads the web page, shows a timed splash overlay, and subscribes to
 * RxBus events. Payment methods store return pages in the static PAY_BACK and PAY_BACK_FAILED. The
 * Alipay result comes back through mHandler and the WeChat result through a local broadcast to
 * WXPayReceiver, and each loads the matching page. Back presses walk the web history, and on a
 * main tab page two presses within 1.5 seconds close the activity.
 */
package com.alnenex.lichi.ui.web;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.alnenex.common.app.AppManager;
import com.alnenex.lichi.R;
import com.alnenex.lichi.app.LiChiApp;
import com.alnenex.lichi.bean.RxBean;
import com.alnenex.lichi.net.RetrofitClient;
import com.alnenex.lichi.net.RetrofitScheduler;
import com.alnenex.lichi.net.bean.AliPayResult;
import com.alnenex.lichi.net.bean.MyPayRes;
import com.alnenex.lichi.net.bean.PayResult;
import com.alnenex.lichi.ui.login.LoginActivity;
import com.alnenex.lichi.utils.ActivityUtils;
import com.alnenex.lichi.utils.DensityUtil;
import com.alnenex.lichi.utils.LocationBeanUtils;
import com.alnenex.lichi.utils.LocationUtils;
import com.alnenex.lichi.utils.PreferencesUtils;
import com.alnenex.lichi.utils.RomUtil;
import com.alnenex.lichi.utils.RxBus;
import com.alnenex.lichi.utils.RxLifecycleUtils;
import com.alnenex.lichi.utils.ToastUtils;
import com.example.module_core.utils.AppConfigUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WebViewActivity extends AppCompatActivity {

    /**
     * Page path, relative to LiChiApp.url, loaded after a successful payment; an empty value means
     * no payment has set a path, and then no page is loaded. Static, so it is shared by every
     * instance of this activity.
     */
    private static String PAY_BACK = "";
    private static String PAY_BACK_FAILED = "";
    /**
     * Actions of the local broadcasts that WXPayReceiver handles; a sender must use these exact
     * strings, spelling included, or the receiver never fires.
     */
    public static final String WX_PAY_CANCLE = "wechat_pay_cancle";
    public static final String WX_PAY_SUCCESS = "wechat_pay_success";
    private IWXAPI api;
    /**
     * Tab page URLs built in initViews; isInMain compares against them by exact string, so a URL
     * with any extra query or hash text is not a main page.
     */
    private List<String> mainUrlList = new ArrayList<>();
    private LocationUtils locationUtils = new LocationUtils();
    /**
     * Progress value, in percent, at which onProgressChanged treats the page as fully loaded.
     */
    private static final int LOAD_SUCCESS = 100;
    /**
     * Registered with lbm in initViews and unregistered in onDestroy.
     */
    WXPayReceiver wxPayReceiver;
    LocalBroadcastManager lbm;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        AppManager.Companion.getInstance().addActivity(this);
        // checkPermission has a side effect: when something is missing it starts a permission
        // request and returns false, and the location is then fetched in
        // onRequestPermissionsResult instead. The fetch here runs only when no location is stored
        // yet.
        if (checkPermission() && "".equals(LocationUtils.getLocation())) {
            locationUtils.location(null);
        }
        // initViews must come first because it assigns mWebView, which initListeners uses.
        initViews();
        initListeners();
        initRx();
    }

    /**
     * Tags the location request so onRequestPermissionsResult can recognise its own callback.
     */
    private static final int REQ_PERMISSION_CODE = 0x1000;

    /**
     * 检查并申请定位权限
     */
    private boolean checkPermission() {
        // 当系统为6.0以上时，需要申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //创建一个mPermissionList，逐个判断哪些权限未授予，未授予的权限存储到mPermissionList中
            List<String> mPermissionList = new ArrayList<>();

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            // Background location exists only from Android 10, so it is checked and requested only
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)!=
                    PackageManager.PERMISSION_GRANTED){
                mPermissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
            //判断是否为空
            if (mPermissionList.size() == 0) {
                return true;
            } else { //请求权限方法
                String[] permissions = mPermissionList.toArray(new String[0]);//将List转为数组
                ActivityCompat.requestPermissions(this, permissions, REQ_PERMISSION_CODE);
            }
        } else{
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //若为定位申请权限回调
        if (requestCode == REQ_PERMISSION_CODE) {
            locationUtils.location(null);
            // The callback is set after location() is called and only logs the resolved province.
            locationUtils.setCallBack(() -> LogUtils.a("hththt",LocationBeanUtils.province));
        }
    }

    private FrameLayout flSplash;
    private ImageView ivAd;
    private TextView tvTime;

    /**
     * Builds the tab URL list, binds the push alias, configures the WebView, picks the first page
     * and registers the WeChat pay receiver.
     */
    private void initViews() {
        // The five entries differ only in the hash route; a page whose current URL equals one of
        // them makes the back key act as an exit.
        mainUrlList.add(LiChiApp.url + "index.html?tab=index#/");
        mainUrlList.add(LiChiApp.url + "index.html?tab=index#/index");
        mainUrlList.add(LiChiApp.url + "index.html?tab=index#/menuView");
        mainUrlList.add(LiChiApp.url + "index.html?tab=index#/shoppingcart");
        mainUrlList.add(LiChiApp.url + "index.html?tab=index#/member");
        Log.d("luck", "PreferencesUtils.getValueOfSharedPreferences(LiChiApp.getAppInstance(),\"mobile\",\"\") : " + PreferencesUtils.getValueOfSharedPreferences(LiChiApp.getAppInstance(), "mobile", ""));
        // The alias is the stored mobile number, or an empty string if none is stored, under
        // sequence 1; logout and toLoginPage delete the alias with the same sequence.
        JPushInterface.setAlias(this, 1, PreferencesUtils.getValueOfSharedPreferences(LiChiApp.getAppInstance(), "mobile", ""));

        mWebView = findViewById(R.id.webView);
        flSplash = findViewById(R.id.flSplash);
        initSplashData();
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setJavaScriptEnabled(true);
        // Network images stay blocked until progress reaches LOAD_SUCCESS, where onProgressChanged
        // unblocks them, so text appears before images.
        webSetting.setBlockNetworkImage(true);
        webSetting.setSupportZoom(true);
        webSetting.setTextSize(WebSettings.TextSize.NORMAL);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setSavePassword(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // Raises the minimum font size by 8 over the engine's current value.
        webSetting.setMinimumFontSize(webSetting.getMinimumFontSize() + 8);
        webSetting.setAllowFileAccess(false);
        webSetting.setTextSize(WebSettings.TextSize.NORMAL);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAppCacheMaxSize(8 * 1024 * 1024);
        webSetting.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSetting.setAllowFileAccess(true);
        webSetting.setAppCacheEnabled(true);
        mWebView.requestFocusFromTouch();
        // Page script reaches the @JavascriptInterface methods of this activity as the object
        // "season".
        mWebView.addJavascriptInterface(this, "season");
        // The "from" extra is set by startActivity(Context, int); 1 opens the order notice page,
        // and any other value, including the default 0, opens the index page, but only when a base
        // URL is set.
        int from = getIntent().getIntExtra("from", 0);
        Log.d("luck", "(from) : " + from);
        if (from == 1) {
            mWebView.loadUrl(LiChiApp.url + "messageEnv.html?type=ORDER_NOTICE");
        } else if (!TextUtils.isEmpty(LiChiApp.url)) {
            mWebView.loadUrl(LiChiApp.url + "index.html?tab=index");
        }
        wxPayReceiver = new WXPayReceiver();
        lbm = LocalBroadcastManager.getInstance(this);
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WX_PAY_CANCLE);
        intentFilter.addAction(WX_PAY_SUCCESS);
        lbm.registerReceiver(wxPayReceiver, intentFilter);

        // White status bar with dark status and navigation icons.
        setStatusBar("#FFFFFF",true);
    }


    boolean isFirstIn = false;
    private final String FIRST_IN_TAG = "first_in_tag";
    Disposable disposable;

    private void initSplashData() {
        ivAd = findViewById(R.id.splash_ad);
        tvTime = findViewById(R.id.tv_time);
        // The key defaults to true when absent and is set to false at once, so the ad and
        // countdown appear only on the first launch after the preference store is empty.
        isFirstIn = PreferencesUtils.getValueOfSharedPreferences(this, FIRST_IN_TAG, true);
        if (isFirstIn) {
            PreferencesUtils.addToSharedPreferences(this, FIRST_IN_TAG, false);
            // First launch: wait 2 seconds, show the ad and countdown, then hide the splash after
            // 4 more ticks, about 6 seconds in all. Later launches just hide it after 4 seconds.
            // Both chains are bound to this activity's lifecycle, so they stop when it is
            // destroyed.
            Observable.timer(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .as(RxLifecycleUtils.bindLifecycle(this)).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    ivAd.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.VISIBLE);
                    // disposable is assigned inside this main-thread callback, and the ticks are
                    // also delivered on the main thread, so it is set before the first tick can
                    // run.
                    disposable = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(RxLifecycleUtils.bindLifecycle(WebViewActivity.this)).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    LogUtils.aTag("hththt", aLong);
                                    // Ticks 0 to 3 show "4S", "3S", "2S" and "1S"; tick 4 stops
                                    // the interval and hides the splash.
                                    if (aLong < 4) {
                                        tvTime.setText(4 - aLong + "S");
                                    } else {
                                        disposable.dispose();
                                        enterMain();
                                    }
                                }
                            });
                }
            });
        } else {
            Observable.timer(4, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .as(RxLifecycleUtils.bindLifecycle(this)).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    enterMain();
                }
            });
        }
    }

    boolean isEnter = false;

    /**
     * Hides the splash overlay once; the isEnter guard makes repeated calls do nothing.
     */
    private void enterMain() {
        if (isEnter) {
            return;
        }
        flSplash.setVisibility(View.GONE);
        isEnter = true;
    }

    private void initRx() {
        // A "login_close" event reloads the index page.
        RxBus.getInstance().register(RxBean.class).as(RxLifecycleUtils.bindLifecycle(this)).subscribe(rxBean -> {
            if (rxBean.getType().equals("login_close")) {
                mWebView.loadUrl(LiChiApp.url + "index.html?tab=index");
            }
        });
    }


    protected boolean useThemestatusBarColor = false;

    protected void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).init();
    }

    /**
     * 设置状态栏字体和导航栏图标是否为深色
     *
     * @param flags
     */
    protected void setDark(boolean flags) {
        // Status-bar font and navigation-bar icons are applied by two separate ImmersionBar init
        // calls.
        if (flags) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init();
            ImmersionBar.with(this).navigationBarDarkIcon(true).init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .init();
            ImmersionBar.with(this).navigationBarDarkIcon(false).init();
        }
    }


    /**
     * Routes link clicks and drives WebView visibility from load progress.
     */
    private void initListeners() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                LogUtils.aTag("hththt", str);
                if (isAppUrl(str)) {
                    webView.loadUrl(str);
                } else {
                    try {
                        openCustomURL(str);
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles the URI, so the click is only logged.
                        Log.d("luck", "no activity for url : " + str);
                    }
                }
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                Log.d("luck", "weburl  111111 progress:" + progress);
                // The WebView stays hidden while a page loads and is shown only at 100 percent.
                // backTime is reset so the exit double press starts fresh after each full load.
                if (progress == LOAD_SUCCESS) {
                    mWebView.setVisibility(View.VISIBLE);
                    mWebView.getSettings().setBlockNetworkImage(false);
                    LogUtils.aTag("weburl", mWebView.getUrl());
                    backTime = 0;
                } else {
                    mWebView.setVisibility(View.GONE);
                }
            }
        });
    }


    @JavascriptInterface
    public String getToken() {
        LogUtils.d("hththt", "getToken");
        Log.d("luck", "Token requested");
        // Returns the stored token, or an empty string when none is stored.
        return PreferencesUtils.getValueOfSharedPreferences(this, "Token", "");
    }

    @JavascriptInterface
    public String getPlatformInfo() {
        PlatformInfo platformInfo = new PlatformInfo(DensityUtil.hasNotchInScreen(this), "Android");
        // Returns PlatformInfo as JSON; its keys come from PlatformInfo's field names.
        return new Gson().toJson(platformInfo);
    }

    @JavascriptInterface
    public void logout() {
        LogUtils.d("hththt", "logout");
        RetrofitClient.getInstance(LiChiApp.getAppInstance()).logout(PreferencesUtils.getValueOfSharedPreferences(this, "Token", ""))
                .compose(RetrofitScheduler.schedulersTransformer())
                .subscribe(res -> { }, throwable -> LogUtils.e("hththt", throwable));
        PreferencesUtils.removeSharedPreferences(this, "Token");
        PreferencesUtils.removeSharedPreferences(this, "location");
        JPushInterface.deleteAlias(this, 1);
        Intent intent = new Intent(this, LoginActivity.class);
        ActivityUtils.startActivity(this, intent);
    }

    @JavascriptInterface
    public void toLoginPage() {
        LogUtils.d("hththt", "toLoginPage");
        RetrofitClient.getInstance(LiChiApp.getAppInstance()).logout(PreferencesUtils.getValueOfSharedPreferences(this, "Token", ""))
                .compose(RetrofitScheduler.schedulersTransformer())
                .subscribe(res -> { }, throwable -> LogUtils.e("hththt", throwable));
        PreferencesUtils.removeSharedPreferences(this, "Token");
        JPushInterface.deleteAlias(this, 1);
        Intent intent = new Intent(this, LoginActivity.class);
        ActivityUtils.startActivity(this, intent);
    }

    @JavascriptInterface
    public void finishWeb() {
        finish();
    }

    @JavascriptInterface
    public void saveCache(String key, String value) {
        // Writes to the same preference store that getToken reads, so the key "Token" refers to
        // the same value there.
        PreferencesUtils.addToSharedPreferences(this, key, value);
    }

    @JavascriptInterface
    public String getCache(String key) {
        // Returns an empty string for a missing key.
        return PreferencesUtils.getValueOfSharedPreferences(this, key, "");
    }

    @JavascriptInterface
    public void clearCache(String key) {
        PreferencesUtils.removeSharedPreferences(this, key);
    }


    @JavascriptInterface
    public void gotoWechatPay(String orderInfo) {
        Log.d("luck", "orderInfo 000 : " + orderInfo);
        api = WXAPIFactory.createWXAPI(this, AppConfigUtils.getInstance().getWxAppId());
        if (!TextUtils.isEmpty(orderInfo)) {
            MyPayRes myPayRes = new Gson().fromJson(orderInfo, MyPayRes.class);
            PayReq request = new PayReq();
            request.appId = myPayRes.appId;
            request.partnerId = myPayRes.mchId;
            request.prepayId = myPayRes.prepayId;
            request.packageValue = myPayRes.packageX;
            request.nonceStr = myPayRes.nonceStr;
            request.timeStamp = myPayRes.timeStamp;
            request.sign = myPayRes.paySign;
            api.sendReq(request);
            // For orderId 42, PAY_BACK becomes "orderSuccess.html?orderId=42", and a success loads
            // LiChiApp.url followed by that path and "&payType=3".
            PAY_BACK = "orderSuccess.html?orderId=" + myPayRes.orderId;
            PAY_BACK_FAILED = "submitInfo.html#/orderInfo?orderId=" + myPayRes.orderId + "&shoppingcart=1";
        }
    }

    @JavascriptInterface
    public void gotoAliPay(String orderInfo) {
        Log.d("luck", "orderInfo : " + orderInfo);
        AliPayResult aliPayRes = new Gson().fromJson(orderInfo, AliPayResult.class);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(WebViewActivity.this);
                Map<String, String> result = alipay.payV2(aliPayRes.body, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // The return paths are set after the thread starts and are read only when mHandler
        // receives the result.
        PAY_BACK = "orderSuccess.html?orderId=" + aliPayRes.orderId;
        PAY_BACK_FAILED = "submitInfo.html#/orderInfo?orderId=" + aliPayRes.orderId + "&shoppingcart=1";
    }

    /**
     * Message code that marks Alipay results in mHandler.
     */
    private static final int SDK_PAY_FLAG = 999;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int from = intent.getIntExtra("from", 0);
        Log.d("luck", "onNewIntent : " + from);
        if (from == 1) {
            mWebView.loadUrl(LiChiApp.url + "messageEnv.html?type=ORDER_NOTICE");
        } else if (!TextUtils.isEmpty(PAY_BACK)) {
        }
    }

    /**
     * Created during construction on the main thread, so handleMessage runs there and can use
     * mWebView. Only the status string "9000" counts as success and loads PAY_BACK with
     * "&payType=2"; any other status loads PAY_BACK_FAILED and shows a toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        if (!TextUtils.isEmpty(PAY_BACK)) {
                            mWebView.loadUrl(LiChiApp.url + PAY_BACK + "&payType=2");
                        }
                    } else {
                        if (!TextUtils.isEmpty(PAY_BACK_FAILED)) {
                            mWebView.loadUrl(LiChiApp.url + PAY_BACK_FAILED);
                        }
                        ToastUtils.showShort(WebViewActivity.this, "支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.resumeTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.Companion.getInstance().finishActivity(this);
        if (lbm != null) {
            lbm.unregisterReceiver(wxPayReceiver);
        }
        mWebView.destroy();
        mWebView = null;
    }

    /**
     * Maximum gap, in milliseconds, between two back presses that closes the activity.
     */
    private final long EXIT_GAP = 1500;
    long backTime = 0;

    @Override
    public void onBackPressed() {
        if (isInMain(mWebView.getUrl())) {
            finishApp();
        } else {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                if (AppManager.Companion.getInstance().getActivitySize() > 1) {
                    finish();
                } else {
                    finishApp();
                }
            }
        }
    }

    /**
     * Pressing at 10000 ms with backTime 0 shows the toast and sets backTime to 10000; a press at
     * 11000 ms is 1000 ms later, below 1500, so the activity finishes. backTime is updated on
     * every press, so each press is measured from the one before it.
     */
    private void finishApp() {
        //判断两次点击之间的间隔是否小于1500ms
        if ((System.currentTimeMillis() - backTime) < EXIT_GAP) {
            //退出App
            finish();
        } else {
            ToastUtils.showShort(this, "再次点击退出应用");
        }
        backTime = System.currentTimeMillis();
    }

    /**
     * Compares scheme and host ignoring case, and port exactly. Uri.getPort gives -1 when no port
     * is written, so a URL with an explicit default port does not match a base URL without one.
     * Empty input returns false.
     */
    private boolean isAppUrl(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(LiChiApp.url)) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(LiChiApp.url);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    /**
     * Exact string match against mainUrlList; a null URL matches nothing and returns false.
     */
    private boolean isInMain(String url) {
        boolean b = false;
        for (String murl : mainUrlList) {
            if (murl.equals(url)) {
                b = true;
                break;
            }
        }
        return b;
    }

    @SuppressWarnings("deprecation")
    private void clearWebCache() {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * Always uses dark icons. An unparsable color makes Color.parseColor throw, and the exception
     * is caught and logged, so the bar color is not changed.
     */
    public void setStatusBar(String color) {
        try {
            setDark(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                //状态栏背景色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(color));
            }
        } catch (Exception e) {
            Log.d("luck", "exception !!!");
            e.printStackTrace();
        }
    }

    /**
     * Like setStatusBar(String), but with the icon shade given by isDark.
     */
    public void setStatusBar(String color, boolean isDark) {
        try {
            setDark(isDark);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                //状态栏背景色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(color));
            }
        } catch (Exception e) {
            Log.d("luck", "exception !!!" + e.getMessage());
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void shareToWechat(String url, String title) {
        IWXAPI mWechatApi = WXAPIFactory.createWXAPI(this, AppConfigUtils.getInstance().getWxAppId());
        if (!mWechatApi.isWXAppInstalled()) {
            ToastUtils.showShort(this, "您还没有安装微信");
        } else {
            //微信网页链接
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = LiChiApp.url + url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = "分享自「示例应用」";
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            msg.setThumbImage(thumb);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage";
            req.message = msg;
            //SendMessageToWX.Req.WXSceneSession是分享到好友会话
            //SendMessageToWX.Req.WXSceneTimeline是分享到朋友圈
            req.scene = SendMessageToWX.Req.WXSceneSession;
            mWechatApi.sendReq(req);
        }
    }

    @JavascriptInterface
    public void toCustomerService(int serviceType, String tag) {
        LogUtils.a("hththt", tag, serviceType);
        String subjectType = "商品咨询";
        switch (serviceType) {
            case 1:
                subjectType = "商品咨询";
                break;
            case 2:
                subjectType = "订单咨询";
                break;
            case 3:
                subjectType = "售后咨询";
                break;
        }
        ConsultSource source = new ConsultSource(tag, subjectType, "custom information string");
        source.groupId = AppConfigUtils.getInstance().getQiYuGroupId();
        if (Unicorn.isInit()) {
            Unicorn.openServiceActivity(this, subjectType, source);
        }
    }

    @JavascriptInterface
    public String getLocation(String location) {
        if (StringUtils.isEmpty(location)) {
            if ("".equals(LocationUtils.getLocation())) {
                return "shanghai";
            }
        } else {
            LocationUtils.setLocation(location);
            PreferencesUtils.removeSharedPreferences(WebViewActivity.this, "Token");
            LiChiApp.setHostUrl2Location();
            // The reload is posted through runOnUiThread, where WebView calls are made.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.reload();
                }
            });
        }
        return LocationUtils.getLocation();
    }

    @JavascriptInterface
    public String getVersionInfo() {
        return AppUtils.getAppVersionName();
    }

    @JavascriptInterface
    public void reload() {
        // Posts the reload to the UI thread for the same reason as getLocation.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.reload();
            }
        });
    }

    @JavascriptInterface
    public String getPhoneName() {
        String phoneName = "其它";
        if (RomUtil.isEmui()) {
            phoneName = "华为";
        } else if (RomUtil.isMiui()) {
            phoneName = "小米";
        } else if (RomUtil.isVivo()) {
            phoneName = "VIVO";
        } else if (RomUtil.isOppo()) {
            phoneName = "OPPO";
        }
        return phoneName;
    }

    @JavascriptInterface
    public void openCustomURL(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        startActivity(intent);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        context.startActivity(intent);
    }

    /**
     * from equal to 1 makes the activity open the order notice page, in initViews or in
     * onNewIntent.
     */
    public static void startActivity(Context context, int from) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Inner class so it can reach mWebView. Cancel loads PAY_BACK_FAILED, success loads PAY_BACK
     * with "&payType=3", and each happens only when that path is not empty.
     */
    public class WXPayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("luck", "接收微信登陆广播");
            if (intent.getAction().equals(WX_PAY_CANCLE)) {
                if (!TextUtils.isEmpty(PAY_BACK_FAILED)) {
                    mWebView.loadUrl(LiChiApp.url + PAY_BACK_FAILED);
                }
            } else if (intent.getAction().equals(WX_PAY_SUCCESS)) {
                if (!TextUtils.isEmpty(PAY_BACK)) {
                    mWebView.loadUrl(LiChiApp.url + PAY_BACK + "&payType=3");
                }
            }
        }
    }
}
