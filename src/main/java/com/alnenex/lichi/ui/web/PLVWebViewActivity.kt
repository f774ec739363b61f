/*
 * Hosts a web page in the PLV floatable web container and adds a title bar, full-screen video
 * handling, permission filtering, a JavaScript bridge and sharing. onCreate wires everything up:
 * it builds the view model, logs the channel play, installs a chrome client and registers the
 * bridge. The bridge callbacks store share data in the view model, and the title bar's right icon
 * reads that data when tapped. customView, fullscreenContainer and customViewCallback are set
 * together by showCustomView and cleared together by hideCustomView. The companion flag
 * isShouldRefreshUrl is set by changeToNormal when the login state changes, and the next onCreate
 * consumes it to fetch a new live URL and relaunch.
 */
package com.alnenex.lichi.ui.web

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.CustomViewCallback
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.LogUtils
import com.example.module_core.app.MyApp
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.ViewModelFactory
import com.alnenex.common.helper.InputImageHelper
import com.alnenex.common.utils.BitmapFileUtil
import com.alnenex.common.view.itemview.MyTitleView
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.order.NewCreateOrderActivity
import com.alnenex.lichi.ui.web.bean.OpenCartBean
import com.alnenex.lichi.ui.web.bean.PayDialogBean
import com.alnenex.lichi.ui.web.bean.ShowAppDialogBean
import com.alnenex.lichi.ui.web.bean.ShowAppTitleShareBean
import com.alnenex.lichi.ui.web.viewModel.WebViewModel
import com.alnenex.lichi.viewModel.BaseUseViewModel

import net.plv.android.webview.PLVWebViewSingleActivity
import net.plv.android.webview.modules.floatablewebview.PLVContentLayout
import net.plv.android.webview.modules.floatablewebview.web.webviewconfig.config.PLVWebViewConfig
import net.polyv.android.library.floating.PLVFloatWindowManager

class PLVWebViewActivity : PLVWebViewSingleActivity() {

    companion object Companion {
        /**
         * Starts the activity with a ready-made config under the extra key
         * "plvWebViewStatusConfig", the same key the URL overload uses.
         */
        fun startWebViewDemoActivity(activity: Context, config: PLVWebViewConfig) {
            val intent = Intent(activity, PLVWebViewActivity::class.java)
            intent.putExtra("plvWebViewStatusConfig", config)
            activity.startActivity(intent)
        }

        /**
         * Builds a config from a bare URL with an empty UA, system floating window and auto
         * floating on, and web-request permission off. onCreate also uses this overload to
         * relaunch with a refreshed URL, passing an empty string when none is returned.
         */
        fun startWebViewDemoActivity(activity: Context, url: String) {
            val intent = Intent(activity, PLVWebViewActivity::class.java)
            intent.putExtra(
                "plvWebViewStatusConfig",
                PLVWebViewConfig()
                    .setUa("")
                    .setUrl(url)
                    .setSystemFloatingWindow(true)
                    .setUseWebRequestPermission(false)//不使用当前网页的权限
                    .setSupportAutoFloating(true)
                    .setUseWebRequestPermission(false)

            )
            activity.startActivity(intent)
        }
        /**
         * Lives in the companion, so every instance shares it. changeToNormal sets it when the
         * login state differs from the value captured at construction, and onCreate reads it and
         * resets it.
         */
        var isShouldRefreshUrl = false

        const val TAG = "PLVWebViewActivityTag"
    }

    private lateinit var myTitleView: MyTitleView

    /**
     * Created lazily on first use, which happens when onCreate builds the JavaScript interface.
     */
    private val inputImageHelper by lazy { InputImageHelper(this) }


    /**
     * Non-null only while full-screen video is showing. showCustomView uses it to reject a second
     * view, and finishActivity uses it to decide whether back leaves full-screen or closes the
     * page.
     */
    private var customView: View? = null

    /**
     * The black FullscreenHolder added to the decor view; hideCustomView removes it and sets this
     * to null.
     */
    private var fullscreenContainer: FrameLayout? = null

    /**
     * Kept so hideCustomView can tell the web page that full-screen has ended.
     */
    private var customViewCallback: CustomViewCallback? = null

    /**
     * Simply this activity; the later casts to Context and LifecycleOwner rely on that.
     */
    internal val mContext: PLVWebViewActivity by lazy { this }

    internal val mShareHelper by lazy { ShareHelper(mContext) }


    private lateinit var viewModel: WebViewModel

    private lateinit var mPLVContentLayout: PLVContentLayout

    /**
     * Captured once when the instance is constructed, then compared with the live login state in
     * changeToNormal.
     */
    private var isLogin = UserUtils.getInstance().isLogin()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created first because the play log, the bridge and the refresh step below all use it.
        viewModel = ViewModelProvider(this, ViewModelFactory()).get(WebViewModel::class.java)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .keyboardEnable(true)
            .init()
        LogUtils.d(TAG, "onCreate")
        LogUtils.d(TAG, "url->" + webViewConfig.url)
        // The play log sits inside a try so that a failure while logging or extracting the channel
        // id cannot stop the rest of onCreate.
        try {
            viewModel.polyvChannelPlayLog(webViewConfig.url, getChannelId(webViewConfig.url))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        myTitleView = findViewById(R.id.myTitleView)
        mPLVContentLayout = findViewById(R.id.plv_webview_contain_float_ly)

        // Styles the float window manager singleton with corner radius, border width and a
        // transparent border colour before any floating can happen.
        PLVFloatWindowManager.getInstance()
            .setRadius(mContext.resources.getDimensionPixelOffset(R.dimen.dp_4))
        PLVFloatWindowManager.getInstance()
            .setSolidWidth(mContext.resources.getDimensionPixelOffset(R.dimen.dp_0_1))
        PLVFloatWindowManager.getInstance()
            .setSolidColor(ContextCompat.getColor(mContext, R.color.transparent))

        // Replaces the web view's chrome client. Page titles go into the title bar, and video
        // full-screen and permission requests are handled here.
        floatableLayout.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                myTitleView.tvTitle.text = title
            }

            // An empty match-parent FrameLayout is what shows while video is loading.
            override fun getVideoLoadingProgressView(): View {
                val layout = FrameLayout(mContext)
                layout.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                return layout
            }

            // Puts the video view over the whole window and forces landscape; onHideCustomView
            // undoes both and forces portrait.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                showCustomView(view, callback)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            override fun onHideCustomView() {
                hideCustomView()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            // Grants the requested resources only when the origin matches the configured URL's
            // scheme, host and port; any other origin is denied and a null request is ignored.
            override fun onPermissionRequest(request: PermissionRequest?) {
                if (request == null) {
                    return
                }
                if (isConfiguredOrigin(request.origin)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }
        }

        // Exposes the bridge to page script under the name "season". Several callbacks post their
        // work to MyApp's handler before touching views or LiveData values.
        floatableLayout.webView.addJavascriptInterface(
            MyJavascriptInterface(
                mContext as Context,
                viewModel as BaseUseViewModel, inputImageHelper, floatableLayout.webView
            ).apply {
                setCallBack(object : MyJavascriptInterface.CallBack {
                    override fun gotoGoodsDetails(item: String?) {
                        // Resolves the id (empty when null) to a SKU. Goods details open with the
                        // returned pdCode and proSku each time the LiveData emits while this
                        // activity is active.
                        this@PLVWebViewActivity.viewModel.getSkuDetail(item ?: "").observe(mContext as LifecycleOwner) {
                            GoodsDetailsActivity.startActivity(
                                mContext, it.pdCode, it.proSku
                            )
                        }
                    }

                    override fun gotoGoodsDetails(
                        pdCode: String?,
                        proSku: String?,
                        mdEnter: String,
                        imagePath: String?,
                        mdSearchWord: String?,
                        isShowInLive: Boolean
                    ) {
                        GoodsDetailsActivity.startActivity(
                            mContext,
                            pdCode,
                            proSku,
                            mdEnter,
                            imagePath,
                            mdSearchWord
                        )
                    }

                    override fun openCart(json: String) {
                        // Parses the cart JSON and then opens MainActivity on its cart tab.
                        val cartBean = Gson().fromJson(json, OpenCartBean::class.java)
                        MainActivity.startActivity(
                            mContext,
                            MainActivity.BOTTOM_TAB_CART
                        )
                    }

                    override fun gotoOrder(
                        productSku: String?,
                        quantity: String?,
                        expressFee: String?,
                        isShowInLive: Boolean,
                    ) {
                        NewCreateOrderActivity.startActivity(
                            mContext, productSku,
                            quantity, expressFee
                        )
                    }

                    override fun pay(payData: PayDialogBean?) {

                    }

                    override fun openPayType(data: PayDialogBean) {

                    }

                    override fun sharingGame(path: String?, title: String?, show: Boolean) {
                        MyApp.getHandler().post {
                            myTitleView.ivRight.isShow(show)
                            // No separator is added between the path and the location. For
                            // example, path "a?x=1&" becomes "a?x=1&city=" followed by the
                            // location; a null path gives "city=" plus the location.
                            this@PLVWebViewActivity.viewModel.sharePath.value = "${path ?: ""}${"city="}${LocationUtils.getLocation()}"
                            this@PLVWebViewActivity.viewModel.shareTitle.value = title ?: ""
                        }
                    }

                    override fun showAppTitleShare(bean: ShowAppTitleShareBean) {
                        MyApp.getHandler().post {
                            LogUtils.i("hththt", bean)
                            myTitleView.ivRight.isShow(bean.isShow)
                            // Once stored, this bean takes priority over sharePath and shareTitle
                            // when the right icon is tapped.
                            this@PLVWebViewActivity.viewModel.shareBean = bean
                        }
                    }

                    override fun appShareDialog(bean: ShowAppDialogBean) {
                        MyApp.getHandler().post {
                            // The first action shares the WXSceneSession bean through gotoShare,
                            // so shareType decides the form. The second shares the WXSceneTimeline
                            // bean as a link, passing true as the final argument. A null scene
                            // bean makes its action do nothing.
                            mShareHelper.showShareDialog({
                                bean.WXSceneSession?.let { bean -> gotoShare(bean) }
                            }, {
                                bean.WXSceneTimeline?.let { bean ->
                                    mShareHelper.gotoShare(
                                        bean.title, bean.content, bean.imgUrl, bean.shareUrl,
                                        bean.isAddBaseUrl, true
                                    )
                                }
                            })
                        }
                    }

                    override fun appShare(bean: ShowAppTitleShareBean) {
                        MyApp.getHandler().post {
                            gotoShare(bean)
                        }
                    }

                })
            }, "season"
        )

        initListeners()

        LogUtils.d(TAG, "isShouldRefreshUrl->$isShouldRefreshUrl")
        // The flag is cleared before fetching, so the relaunched instance does not fetch again.
        // When the live details arrive, this page finishes and a new one starts with polyvLiveUrl,
        // or "" if it is missing.
        if (isShouldRefreshUrl) {
            LogUtils.d(TAG, "请求了")

            isShouldRefreshUrl = false
            viewModel.getLiveDetailsForPolyv(getChannelId(webViewConfig.url)).observe((mContext as LifecycleOwner)) {
                val polyvLiveUrl = it?.polyvLiveUrl
                LogUtils.d(TAG, "新的地址->$polyvLiveUrl")
                finish()
                startWebViewDemoActivity(
                    mContext,
                    polyvLiveUrl ?: ""
                )
            }
        }
    }

    private fun isConfiguredOrigin(origin: Uri?): Boolean {
        val configured = Uri.parse(webViewConfig.url ?: return false)
        val host = configured.host ?: return false
        return origin != null &&
                origin.scheme.equals(configured.scheme, ignoreCase = true) &&
                host.equals(origin.host, ignoreCase = true) &&
                origin.port == configured.port
    }

    /**
     * Returns the text after the first "channelId=" up to the next "&" or the end. For example,
     * "...?channelId=123&x=1" gives "123"; with no match the result is "".
     */
    private fun getChannelId(url: String): String {
        val pattern = "channelId=([^&]+)".toRegex()
        val matchResult = pattern.find(url)
        return if (matchResult != null) matchResult.groupValues[1] else ""

    }

    /**
     * Only logs; the new intent is otherwise left to the base class.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.d(TAG, "onNewIntent")
    }

    private fun initListeners() {
        // The back icon calls finish directly rather than going through finishActivity.
        myTitleView.ivBack.setOnClickFastListener { finish() }

        // Prefers the stored bean. Otherwise both sharePath and shareTitle must be non-null, and
        // the share goes out with an empty third argument.
        myTitleView.ivRight.setOnClickFastListener {
            if (viewModel.shareBean != null) {
                gotoShare(viewModel.shareBean!!)
            } else {
                val path = viewModel.sharePath.value
                if (path != null) {
                    val title = viewModel.shareTitle.value
                    if (title != null) {
                        mShareHelper.gotoShare(path, title, "")
                    }
                }
            }
        }
    }

    /**
     * Dispatches on shareType; a type matching no branch shares nothing.
     */
    internal fun gotoShare(shareBean: ShowAppTitleShareBean) {
        LogUtils.i("hththt", shareBean)
        when (shareBean.shareType) {
            "text" -> {
                mShareHelper.shareText(shareBean.content)
            }
            "image" -> {
            }
            "miniProgram" -> {

                // Snapshots the content layout; if that returns null, the logo resource is decoded
                // instead. The bitmap is then compressed with the argument 100 before the applet
                // share.
                val bitmap = BitmapFileUtil.getViewBitmap(mPLVContentLayout)
                    ?: BitmapFactory.decodeResource(mContext.resources, R.mipmap.logo_share)
                val bs = mShareHelper.compressBitmap(bitmap, 100)
                mShareHelper.wxAppletShare(
                    shareBean.shareUrl, shareBean.title,
                    shareBean.content, shareBean.path, shareBean.wxUserName, bs,
                    shareBean.isAddBaseUrl
                )
            }
            "webpage" -> {
                mShareHelper.gotoShare(
                    shareBean.title,
                    shareBean.content,
                    shareBean.imgUrl,
                    shareBean.shareUrl,
                    shareBean.isAddBaseUrl
                )
            }
        }
    }


    /**
     * Sends system back through finishActivity so full-screen video is closed before the page
     * itself.
     */
    override fun onBackPressed() {
        finishActivity()
    }

    // 返回键监听或其他需要退出 Activity 的逻辑
    fun finishActivity() {
        // While a video is full-screen, back only leaves full-screen; otherwise it finishes the
        // page.
        when {
            customView != null -> {
                hideCustomView()
            }
            else -> {
                finish() // 未全屏则销毁本页面
            }
        }
    }

    /**
     * Match-parent params shared by the holder and the custom view so both cover the whole window.
     */
    private val COVER_SCREEN_PARAMS =
        FrameLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

    /**
     * If a view is already showing, the new one is refused by reporting it hidden at once.
     * Otherwise the view goes into a black holder over the decor view, and the status bar is
     * hidden.
     */
    private fun showCustomView(view: View?, callback: CustomViewCallback?) {

        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback?.onCustomViewHidden()
            return
        }

        val decoderView = mContext.window.decorView
        val decor = window.decorView as FrameLayout
        fullscreenContainer = FullscreenHolder(mContext)
        fullscreenContainer!!.addView(view, COVER_SCREEN_PARAMS)
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS)
        customView = view
        setStatusBarVisibility(false)
        customViewCallback = callback
    }


    /**
     * Does nothing when no view is showing. Otherwise it restores the status bar, removes the
     * holder and clears the state before notifying the callback, then makes the web view visible.
     */
    private fun hideCustomView() {
        if (customView == null) {
            return
        }

        setStatusBarVisibility(true)
        val decor = window.decorView as FrameLayout
        decor.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        customViewCallback?.onCustomViewHidden()
        floatableLayout.webView?.visibility = View.VISIBLE
    }

    /**
     * Uses FLAG_FULLSCREEN as the mask, so a value of 0 clears the flag and FLAG_FULLSCREEN sets
     * it.
     */
    private fun setStatusBarVisibility(visible: Boolean) {
        window.setFlags(
            if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * Black backdrop for full-screen video. Returning true from onTouchEvent consumes touches that
     * reach the holder itself, so they do not fall through to the page beneath.
     */
    class FullscreenHolder(ctx: Context) :
        FrameLayout(ctx) {
        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }

        init {

            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }
    }
    // 始终以新页面方式切换为小窗
    override fun changeToWindowForProduct(
        width: Int,
        height: Int,
        newPage: Boolean,
        link: String?,
        data: String?
    ) {
        // Forwards every argument except newPage, which is always passed as true.
        super.changeToWindowForProduct(width, height, true, link, data)
    }

    /**
     * After returning from the small window, a login state that differs from the one captured at
     * construction sets the shared refresh flag; only onCreate acts on it.
     */
    override fun changeToNormal() {
        super.changeToNormal()

        LogUtils.d(
            TAG, "isLogin->$isLogin",
            " UserUtils.getInstance().isLogin()->" + UserUtils.getInstance().isLogin()
        )

        if (isLogin != UserUtils.getInstance().isLogin()) {
            isShouldRefreshUrl = true
        }
    }

}
