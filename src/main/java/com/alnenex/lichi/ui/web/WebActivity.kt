/*
 * Hosts a WebView that shows a URL or raw HTML from the intent extras, or shows a zoomable image
 * viewer instead when the URL ends in an image suffix. Page scripts reach native code through a
 * MyJavascriptInterface registered as "season", whose callbacks open goods, cart, order and share
 * screens and start payment. orderId, payType and viewModel.orderType/payResultPath are written by
 * openPayType, pay and toPay, then read by gotoPaySuccess, onRestart and the bus observers, so a
 * payment must be started here before its result can be routed. Results go back to the page
 * through loadUrl("javascript:...") calls or open native success screens. Fullscreen video swaps a
 * black container into the window decor, and picked files and images return through
 * onActivityResult.
 */
package com.alnenex.lichi.ui.web

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.LocationUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.BaseActivity
import com.alnenex.common.helper.InputImageHelper
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.BitmapFileUtil
import com.alnenex.common.utils.FileUtils
import com.alnenex.lichi.databinding.ActivityWebBinding
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.ChoicePayTypeBean
import com.alnenex.lichi.helper.OrderHelper
import com.alnenex.lichi.helper.PayHelper
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.main.home.MainHomeFragment
import com.alnenex.lichi.ui.maintenance.MaintenancePaySuccessActivity
import com.alnenex.lichi.ui.order.CompanyPaySuccessForChangeActivity
import com.alnenex.lichi.ui.order.NewCreateOrderActivity
import com.alnenex.lichi.ui.order.NewPaySuccessActivity
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.recharge.RechargeActivity
import com.alnenex.lichi.ui.web.bean.OpenCartBean
import com.alnenex.lichi.ui.web.bean.PayDialogBean
import com.alnenex.lichi.ui.web.bean.ShowAppDialogBean
import com.alnenex.lichi.ui.web.bean.ShowAppTitleShareBean
import com.alnenex.lichi.ui.web.viewModel.WebViewModel
import com.alnenex.lichi.view.dialog.ChoicePayTypeForWebNewDialog

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebActivity : BaseActivity<WebViewModel, ActivityWebBinding>() {
    /**
     * Held so showPayDialog can check isShowing and avoid opening a second dialog while one is
     * visible.
     */
    var choicePayTypeForWebDialog: ChoicePayTypeForWebNewDialog? = null
    /**
     * Non-null only while a page video is fullscreen; finishActivity checks it first, so Back
     * leaves fullscreen before it touches page history.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var fullscreenContainer: FrameLayout? = null
    /**
     * onRestart re-queries the order's payment state only while this is true, and each of its
     * branches resets it to false once the query returns.
     */
    var isGotoShouqianba: Boolean = false
    /**
     * The page's pending file-chooser callback. It is answered once and then cleared:
     * onShowFileChooser answers any earlier one with null, and onActivityResult answers with the
     * picked Uris or null.
     */
    private var webFileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * When non-empty, this title is kept and page titles from onReceivedTitle are ignored.
     */
    private var mtitle: String? = ""
    /**
     * Holds an http(s) address, an image address or raw HTML markup; initView picks how to show it
     * by prefix and suffix checks.
     */
    private var url = ""
    val orderHelper: OrderHelper by lazy {
        OrderHelper()
    }
    /**
     * Its cutImgPath is read when a photo result arrives, and its request codes select the image
     * branches in onActivityResult.
     */
    private val inputImageHelper: InputImageHelper by lazy { InputImageHelper(mContext as Activity) }

    val mShareHelper: ShareHelper by lazy { ShareHelper(mContext as Context) }
    /**
     * onActivityResult matches this first in its when, so it has to stay different from the
     * InputImageHelper request codes.
     */
    private val REQUEST_CODE_FILE_CHOOSER = 1001
    /**
     * The same full-screen params are used for the video view and for its container in the decor.
     */
    private val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )
    val payHelper: PayHelper by lazy { PayHelper(mContext as Context) }
    /**
     * initView reads mtitle and url, which are set only in initIntentData, so that must run first.
     * The bridge and both clients are installed before the first load starts.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.myTitleView.tvTitle.text = mtitle
        val mji = MyJavascriptInterface(mContext as Context, viewModel, inputImageHelper, mBinding.webView)
        // Page script reaches the bridge's methods under the global name "season".
        mBinding.webView.addJavascriptInterface(mji, "season")
        mji.setCallBack(object : MyJavascriptInterface.CallBack {
            override fun gotoGoodsDetails(item: String?) {
                // A null item is sent as an empty string; the result is handed to
                // GotoGoodsDetailsAction on each emission.
                viewModel.getSkuDetail(item ?: "").observe((mContext as LifecycleOwner)!!) {
                    GotoGoodsDetailsAction(this@WebActivity)(it)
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
                GoodsDetailsActivity.startActivity(mContext as Context, pdCode, proSku, mdEnter, imagePath, mdSearchWord)
            }

            // orderType, orderId and payResultPath are stored before toPay so gotoPaySuccess and
            // onRestart can route the result later.
            override fun openPayType(data: PayDialogBean) {
                viewModel.orderType = data.orderType
                orderId = data.orderId
                viewModel.payResultPath = data.payResultPath
                toPay(data.orderId, data.payType, data.orderType)
            }

            override fun sharingGame(path: String?, title: String?, show: Boolean) {
                // View and LiveData changes are posted to the handler, since bridge calls can
                // arrive off the main thread.
                MyApp.handler.post {
                    mBinding.myTitleView.ivRight.isShow(show)
                    // Example: path "page?x=1&" gives "page?x=1&city=<location>"; a null or empty
                    // path gives just "city=<location>".
                    viewModel.sharePath.value = (if (path.isNullOrEmpty()) "" else path) + "city=" + LocationUtils.getLocation()
                    viewModel.shareTitle.value = if (title.isNullOrEmpty()) "" else title
                }
            }

            override fun pay(payData: PayDialogBean?) {
                MyApp.handler.post {
                    viewModel.orderType = payData?.orderType ?: ""
                    orderId = payData?.orderId ?: ""
                    viewModel.payResultPath = payData?.payResultPath ?: ""
                    // The order kind picks the details query: "JG" uses machining details, "EMO"
                    // uses maintenance details, and anything else uses general order details. The
                    // matching action then builds the pay dialog from the result and payData.
                    if (viewModel.orderType == "JG") {
                        viewModel.getMachiningOrderDetails(orderId)
                            .observe(mContext as LifecycleOwner) { MachiningPayDialogAction(this@WebActivity, payData)(it) }
                    } else if (viewModel.orderType == "EMO") {
                        viewModel.getMaintenanceOrderDetails(orderId)
                            .observe(mContext as LifecycleOwner) { MaintenancePayDialogAction(this@WebActivity, payData)(it) }
                    } else {
                        viewModel.getOrderDetails(orderId)
                            .observe(mContext as LifecycleOwner) { PayDialogAccountAction(this@WebActivity, payData)(it) }
                    }
                }
            }


            override fun showAppTitleShare(data: ShowAppTitleShareBean) {
                MyApp.handler.post {
                    LogUtils.i(TAG, data)
                    mBinding.myTitleView.ivRight.isShow(data.isShow == true)
                    // Stored so the title bar's right button shares this bean first, ahead of
                    // sharePath and shareTitle.
                    viewModel.shareBean = data
                }
            }

            override fun appShare(data: ShowAppTitleShareBean) {
                MyApp.handler.post {
                    gotoShare(data)
                }
            }

            override fun openCart(json: String) {
                val gson = Gson()
                // Gson throws on malformed JSON, which stops the method before the cart tab opens.
                val cartBean: OpenCartBean = gson.fromJson(json, OpenCartBean::class.java)
                MainActivity.startActivity(mContext as Context, MainActivity.BOTTOM_TAB_CART)
            }

            override fun gotoOrder(
                productSku: String?,
                quantity: String?,
                expressFee: String?,
                isShowInLive: Boolean
            ) {
                NewCreateOrderActivity.startActivity(
                    mContext as Context,
                    productSku,
                    quantity,
                    expressFee
                )
            }

            override fun appShareDialog(data: ShowAppDialogBean) {
                MyApp.handler.post {
                    // The two actions are the two options offered by the share dialog.
                    mShareHelper.showShareDialog(AppShareSessionAction(data, this@WebActivity), AppShareTimelineAction(data, this@WebActivity))
                }
            }
        })
        mBinding.webView.let {
            it.webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler,
                    error: SslError?
                ) {
                    // Any certificate error cancels the load instead of letting it go on.
                    handler.cancel()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    LogUtils.a("WebActivityTag", "shouldOverrideUrlLoading", this@WebActivity.url, "request?.url->" + request?.getUrl().toString())
                    return try {
                        // Falls back to the activity's start URL when the request or its URL is
                        // null.
                        val url: String = request?.url?.toString() ?: this@WebActivity.url
                        // The weixin scheme is handed to the system through ACTION_VIEW, and
                        // finishActivity then steps the page back or closes the screen.
                        if (url.startsWith("weixin://")) { //自定义的weixin://scheme
                            val weixinUrl: Uri = Uri.parse(url)
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = weixinUrl
                            mContext.startActivity(intent)
                            finishActivity()
                        } else if(url.startsWith("tel:")) {
                            // tel: links go to the dialer and fall through to return true, so the
                            // WebView does not load them.
                            AppUtils.dialPhoneNumber(mContext as Context, url)
                       } else {
                            // Any other non-web scheme is sent to the system as ACTION_VIEW and
                            // marked handled. If no app can open it, the exception goes to the
                            // catch below.
                            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                ActivityUtils.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(url)
                                    )
                                )
                                return true
                            }
                            // http and https fall to the default, which returns false so the
                            // WebView loads them itself.
                            return super.shouldOverrideUrlLoading(view, request)
                        }
                        true
                    } catch (e: Exception) {
                        LogUtils.a(TAG, "shouldOverrideUrlLoading", e)
                        true
                    }

                }
            }
            it.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    LogUtils.d(TAG, "title->$title")
                    // Page titles are shown only when no title came in the intent.
                    if (StringUtils.isEmpty(mtitle)) {
                        mBinding.myTitleView.tvTitle.text = title
                    }
                }


                // Gives the player an empty full-size frame as its loading view.
                override fun getVideoLoadingProgressView(): View {
                    val frameLayout = FrameLayout(mContext as Context)

                    frameLayout.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    return frameLayout
                }

                override fun onShowCustomView(
                    view: View?,
                    callback: CustomViewCallback?
                ) { // 当加载视频时会调用
                    // The video goes into the fullscreen container first, then the screen turns to
                    // landscape.
                    showCustomView(view, callback)
                    this@WebActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }

                override fun onHideCustomView() { // 当隐藏视频时会调用
                    hideCustomView()
                    // Leaving video always returns the screen to portrait, whatever orientation it
                    // had before.
                    this@WebActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }

                // The origin check is done by MyJavascriptInterface.isAppPage; a granted request
                // gets every resource it asked for, and a null request is ignored.
                override fun onPermissionRequest(request: PermissionRequest?) {
                    LogUtils.d(TAG, "onPermissionRequest")
                    // Camera and microphone go only to the app's own pages.
                    if (MyJavascriptInterface.isAppPage(request?.origin?.toString())) request?.grant(request.resources) else request?.deny()
                }

                // Returning true tells the WebView this activity owns the callback and will answer
                // it in onActivityResult.
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    LogUtils.d(TAG, "onShowFileChooser: 触发多图选择")

                    // 取消之前的回调
                    webFileCallback?.onReceiveValue(null)

                    // Without a callback there is nothing to answer, so false lets the WebView
                    // treat the chooser as not shown.
                    if (filePathCallback == null) return false
                    webFileCallback = filePathCallback

                    // Opens the system document picker for images with multi-select on; the result
                    // comes back under REQUEST_CODE_FILE_CHOOSER.
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                        type = "image/*" // 只允许选择图片
                        addCategory(Intent.CATEGORY_OPENABLE)
                        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) // 开启多选
                    }

                    startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER)
                    return true
                }
            }
            val suffix = arrayOf(".png", ".jpg", ".jpeg", ".gif")
            if(url.endsWith(suffix[0]) || url.endsWith(suffix[1]) || url.endsWith(suffix[2]) || url.endsWith(suffix[3])) {
                mBinding.sketchImageView.setZoomEnabled(true)
                // Zoom and read mode are turned on before the image is shown; the WebView is then
                // hidden.
                mBinding.sketchImageView.zoomer?.setReadMode(true)
                mBinding.sketchImageView.displayImage(url)
                mBinding.sketchImageView.visibility = View.VISIBLE
                mBinding.webView.visibility = View.GONE
            } else {
                mBinding.sketchImageView.visibility = View.GONE
                mBinding.webView.visibility = View.VISIBLE
                // The "http" prefix covers https too; any other string is loaded as HTML markup
                // with no base URL.
                if (url.startsWith("http")) {
                    mBinding.webView.loadUrl(url)
                } else {
                    mBinding.webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
                }
            }
        }
    }

    /**
     * Last order used for payment; the pay_order_web observer and onRestart both read it.
     */
    var orderId = ""
    var payType = ""

    fun showPayDialog(
        payTypeList: ArrayList<ChoicePayTypeBean>,
        orderDetailBean: OrderDetailsBean?,
        payData: PayDialogBean?,
        currency: Double
    ) {
        // Returns at once while a dialog is showing, so repeated bridge calls do not stack
        // dialogs.
        if (choicePayTypeForWebDialog?.isShowing == true) return
        // A null detail bean shows no dialog. expireTime is -1 unless showCountDownTime is true
        // and a remaining time is present, and count is the number of order items.
        orderDetailBean?.let { orderDetailBean ->
            choicePayTypeForWebDialog = ChoicePayTypeForWebNewDialog(
                mContext = mContext as Context,
                expireTime = if (orderDetailBean?.showCountDownTime == true) orderDetailBean?.orderMain?.remainPayExpireTimeMillis
                    ?: -1 else -1,
                total = orderDetailBean?.orderMain?.amount ?: "0.00",
                count = orderDetailBean?.orderItems?.size.toString(),
                payTypeList = payTypeList,
                choice = { data ->
                    choicePayTypeForWebDialog?.release()
                    val orderId = orderDetailBean?.orderMain?.orderId ?: ""
                    if (data.id == "5" && currency < (orderDetailBean?.orderMain?.amount
                            ?: "0").toDouble()
                    ) {
                        ToastUtils.showShort("励齿币余额不足,请充值")
                        RechargeActivity.startActivity(mContext as Context)
                    } else if (data.id == "0") {    //公司支付
                        // Pay type id "0": an order already set to pay type "0" goes straight to
                        // the company success screen; otherwise the pay type is changed on the
                        // server first and payment starts when that returns.
                        if (orderDetailBean?.orderMain?.payType == "0") {
                            CompanyPaySuccessForChangeActivity.startActivity(
                                mContext as Activity,
                                orderId
                            )
                        } else {
                            viewModel.modifyPayType2(data.id ?: "1", orderId).observe(mContext as LifecycleOwner) {
                                toPay(
                                    orderId,
                                    data.type ?: "",
                                    payData?.orderType ?: ""
                                )
                            }
                        }
                    } else toPay(
                        orderId,
                        data.type ?: "",
                        payData?.orderType ?: ""
                    )
                }
            )
            // The dialog is shown only after it has been assigned, so a later call sees isShowing
            // and returns early.
            choicePayTypeForWebDialog?.show()
        }
        // Tied to this activity's lifecycle: when the LE_REFRESH_WEB_FOR_GROUP event is posted,
        // the current page reloads.
        LiveEventBus.get<Any>("LE_REFRESH_WEB_FOR_GROUP")
            .observe(mContext as LifecycleOwner) { mBinding.webView.reload() }
    }

    /**
     * Public entry for loading a new address into the same WebView.
     */
    fun loadUrl(url: String) {
        LogUtils.d(TAG, "loadUrl->" + url)
        mBinding.webView.loadUrl(url)
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initListeners() {
        // The title-bar back button follows the same order as system Back: leave fullscreen, then
        // page history, then finish.
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finishActivity()
        }
        mBinding.myTitleView.ivRight.setOnClickFastListener {
            // A stored share bean wins. Otherwise sharing needs both sharePath and shareTitle to
            // be non-null, and nothing happens if either is missing.
            viewModel.shareBean?.let { gotoShare(it) } ?:
            viewModel.sharePath.value?.let { path ->
                viewModel.shareTitle.value?.let { title ->
                    mShareHelper.gotoShare(path, title, "")
                }
            }
        }
    }

    /**
     * Dispatches on shareType; a type that matches no branch does nothing.
     */
    fun gotoShare(shareBean: ShowAppTitleShareBean) {
        LogUtils.i("hththt", shareBean)
        when (shareBean.shareType) {
            "webpage" -> {
                // The two share-dialog options build the same web share and differ only by the
                // trailing true flag. A null isAddBaseUrl counts as true.
                mShareHelper.showShareDialog(
                    {
                        mShareHelper.gotoShare(
                            shareBean.title, shareBean.content, shareBean.imgUrl,
                            shareBean.shareUrl, shareBean.isAddBaseUrl ?: true
                        )
                    },
                    {
                        mShareHelper.gotoShare(
                            shareBean.title,
                            shareBean.content,
                            shareBean.imgUrl,
                            shareBean.shareUrl,
                            shareBean.isAddBaseUrl ?: true,
                            true
                        )
                    }
                )
            }

            "image" -> {

            }

            "miniProgram" -> {
                // Uses a snapshot of the content area as the thumbnail and falls back to the
                // bundled share logo when no snapshot can be taken.
                var bitmap: Bitmap? = BitmapFileUtil.getViewBitmap(mBinding.flContent)
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(mContext.resources, com.alnenex.lichi.R.mipmap.logo_share)
                }
                mShareHelper.wxAppletShare(
                    shareBean.shareUrl,
                    shareBean.title,
                    shareBean.content,
                    shareBean.path,
                    shareBean.wxUserName,
                    mShareHelper.compressBitmap(bitmap!!, 100),
                    shareBean.isAddBaseUrl
                )
            }

            "text" -> {
                mShareHelper.shareText(shareBean.content)
            }
        }
    }

    /**
     * System Back goes through finishActivity, so it walks the page history before closing the
     * screen.
     */
    override fun onBackPressed() {
        finishActivity()
    }

    /**
     * Order matters: fullscreen video is closed first, then the WebView goes back if it has
     * history, and the activity finishes only when neither applies.
     */
    fun finishActivity() {
        if (customView != null) {
            hideCustomView()
        } else if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * Goes back unconditionally; it is called by the web_go_back bus event.
     */
    fun goBack(){
        mBinding.webView.goBack()
    }

    override fun initIntentData() {
        mtitle = intent.getStringExtra("title")
        val temp = intent.getStringExtra("url")
        // A missing extra becomes an empty string, which initView then loads as empty HTML.
        url = if (temp == null) "" else temp
        LogUtils.i(TAG, "url->$url")
        // Opening the home collect page sets a flag on MainHomeFragment for its next refresh.
        if (url == WebUrlString.getInstance().HOME_MENU_COLLECT)
            MainHomeFragment.IS_SHOULD_REFRESH_MID_MODEL = true
    }

    /**
     * The observers are tied to this activity's lifecycle. Payment success events reuse the stored
     * orderId and orderType.
     */
    override fun initBus() {
        LiveEventBus.get<Any>("web_go_back").observe(mContext as LifecycleOwner) { goBack() }
        LiveEventBus.get<Any>("pay_order_web")
            .observe(mContext as LifecycleOwner) { gotoPaySuccess(orderId) }
        // Tells the page about a finished payment by calling its getBackToPayResult function.
        LiveEventBus.get<Any>("weixiu_pay_success")
            .observe(mContext as LifecycleOwner) { mBinding.webView.loadUrl("javascript:getBackToPayResult()") }
    }

    /**
     * "JG" and "JG_PAY" load payResultPath in place. "EMO" loads it when non-empty and otherwise
     * opens the native maintenance success screen. Every other type opens either the native
     * success screen or, when a lottery path is configured, a new web screen at baseWebUrl + path
     * + orderId, and only this last branch finishes the activity.
     */
    fun gotoPaySuccess(orderId: String?) {
        if (viewModel.orderType == "JG" || viewModel.orderType == "JG_PAY") {
            mBinding.webView.loadUrl(viewModel.payResultPath);
        } else if (viewModel.orderType == "EMO") {
            if (!StringUtils.isEmpty(viewModel.payResultPath)) {
                mBinding.webView.loadUrl(viewModel.payResultPath);
            } else {
                MaintenancePaySuccessActivity.startActivity(mContext as Activity, orderId)
            }
        } else {
            val orderSuccessLotteryUrl = HomeConfigUtils.getInstance().homeConfigBean?.ORDER_SUCCESS_LOTTERY_URL
            if (StringUtils.isEmpty(orderSuccessLotteryUrl)) {
                NewPaySuccessActivity.startActivity(
                    mContext as Activity, orderId
                )
            } else {
                WebActivity.startActivity(
                    mContext as Context, "",
                    AppConfigUtils.getInstance().baseWebUrl + orderSuccessLotteryUrl + orderId
                )
            }
            finish()
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before the base class runs its own teardown.
        mBinding.webView?.destroy()
        super.onDestroy()
    }

    /**
     * The order and pay type are stored first so later result handling uses them; toPayCoroutine
     * takes payType before orderId.
     */
    fun toPay(orderId: String, payType: String, orderType: String) {
        this.orderId = orderId
        this.payType = payType
        toPayCoroutine(payType, orderId, orderType)
    }

    /**
     * 支付宝支付
     */
    internal suspend fun aliPay(it: AliPayBean?): String {
        // Assigned inside the IO block and read only after withContext returns, so the lateinit is
        // always set before LogUtils reads it.
        lateinit var result: String
        withContext(Dispatchers.IO) {
            val aliPay = PayTask(mContext as Activity)
            // PayTask.pay blocks until the Alipay flow ends, which is why it runs on the IO
            // dispatcher; a null bean passes a null order string.
            result = aliPay.pay(it?.body, true)
        }
        LogUtils.i(TAG, result)
        return result
    }

    /**
     * Draws a white status bar with dark icons.
     */
    override fun setUnKnowlegeView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Runs on return from another app. When isGotoShouqianba is set, it re-queries the order by
     * type and shows a success or cancel toast; success also goes through gotoPaySuccess.
     */
    override fun onRestart() {
        super.onRestart()
        if (isGotoShouqianba) {
            when {
                viewModel.orderType == "JG" -> {
                    viewModel.getMachiningOrderDetails(orderId)
                        .observe(mContext as LifecycleOwner) {
                            isGotoShouqianba = false
                            // For machining orders only status "10" counts as cancelled; any other
                            // status, including a null result, is treated as paid.
                            if (it?.orderStatus == "10") ToastUtils.showShort("取消支付") else {
                                ToastUtils.showShort("支付成功")
                                gotoPaySuccess(orderId)
                            }
                        }
                }

                viewModel.orderType == "JG_PAY" -> {
                    viewModel.getOrderPayResult(orderId).observe(mContext as LifecycleOwner) {
                        isGotoShouqianba = false
                            if (it?.paySuccess == true) {
                                ToastUtils.showShort("支付成功")
                                gotoPaySuccess(orderId)
                            } else ToastUtils.showShort("取消支付")
                    }
                }

                viewModel.orderType == "EMO" -> {
                    viewModel.getMaintenanceOrderDetails(orderId)
                        .observe(mContext as LifecycleOwner) {
                            isGotoShouqianba = false
                            if (it?.workOrder?.payment == true) {
                                ToastUtils.showShort("支付成功")
                                gotoPaySuccess(orderId)
                            } else ToastUtils.showShort("取消支付")
                        }
                }

                else -> {
                    viewModel.getOrderDetails(orderId).observe(mContext as LifecycleOwner) {
                        isGotoShouqianba = false
                            if (it?.orderMain?.isPaySuccess() == true) {
                                ToastUtils.showShort("支付成功")
                                gotoPaySuccess(orderId)
                            } else ToastUtils.showShort("取消支付")
                    }
                }
            }
        }
    }


    /**
     * Fills the screen behind fullscreen video in black and consumes every touch, so no touch
     * reaches the views beneath it.
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }

        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }
    }

    /**
     * A second request while a video is already fullscreen is dismissed at once through its own
     * callback, and the current one stays.
     */
    private fun showCustomView(
        view: View?,
        callback: WebChromeClient.CustomViewCallback?
    ) { // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback?.onCustomViewHidden()
            return
        }
        mContext.window.decorView
        val decor = window.decorView as FrameLayout
        fullscreenContainer = FullscreenHolder(mContext as Context)
        fullscreenContainer!!.addView(view, COVER_SCREEN_PARAMS)
        // The video is wrapped in the holder, which goes straight onto the window decor and covers
        // the whole activity layout.
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS)
        customView = view
        setStatusBarVisibility(false)
        // The callback is kept so hideCustomView can tell the WebView when fullscreen ends.
        customViewCallback = callback
    }

    /**
     * Does nothing when no video is fullscreen. Otherwise it restores the status bar and removes
     * the container, clears the state, and only then notifies the WebView.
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
        mBinding.webView?.visibility = View.VISIBLE
    }

    private fun setStatusBarVisibility(visible: Boolean) {
        // FLAG_FULLSCREEN is the mask, so passing 0 clears the flag and shows the status bar, and
        // passing the flag hides it.
        val flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * 监听Activity返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Routes each result by request code: web file chooser, gallery pick or camera photo.
        when (requestCode) {
            REQUEST_CODE_FILE_CHOOSER -> {
                // Any result other than RESULT_OK answers the page with null, so its chooser is
                // not left waiting.
                if (resultCode == RESULT_OK) {
                    handleWebImageResult(data)
                } else {
                    // 用户取消选择
                    webFileCallback?.onReceiveValue(null)
                    webFileCallback = null
                }
            }

            InputImageHelper.PICINTUKU -> {
                val uri = data?.data
                // Gallery picks without a Uri are ignored.
                if (uri != null) saveCropImage(uri)
            }

            InputImageHelper.PICTAKEPHOTO -> {
                // The camera writes its photo to the helper's cutImgPath, so a missing file means
                // no photo was saved.
                val sourcePicFile = File(inputImageHelper.cutImgPath)
                if (!sourcePicFile.exists()) {
                    ToastUtils.showShort("图片不存在！")
                } else {
                    // Each compressed copy gets a unique name from the current time in
                    // milliseconds under the temp image folder, and is compressed with quality 90.
                    val desPicFilePath =
                        FileUtils.getTempImageStorageDirectory() + System.currentTimeMillis() + ".png"
                    inputImgFile(
                        BitmapFileUtil.compressBmpToFile(
                            90, sourcePicFile.absolutePath,
                            desPicFilePath
                        )
                    )
                }
            }
        }
    }

    /**
     * Reads and re-saves the picked image, then compresses it like camera photos. Any exception
     * shows the storage-permission dialog, whatever the cause.
     */
    private fun saveCropImage(picUri: Uri) {
        try {
            val bitmap = BitmapFileUtil.getBitmapFormUri(mContext as Activity, picUri)
            val comPicFile = BitmapFileUtil.saveBitmap(bitmap, 90)
            val desPicFilePath =
                FileUtils.getTempImageStorageDirectory() + System.currentTimeMillis() + ".png"
            inputImgFile(
                BitmapFileUtil.compressBmpToFile(
                    90, comPicFile,
                    desPicFilePath
                )
            )
        } catch (e: Exception) {
            inputImageHelper.showNoPermissionsDialog("当前功能需要开启存储权限，请手动开启")
        }
    }

    /**
     * A null file is skipped. After upload the page's getUploadResultBack gets the image name and
     * URL as quoted strings, and a null field arrives as the text "null".
     */
    private fun inputImgFile(textFile: File?) {
        if (textFile == null) return
        viewModel.uploadImg(textFile).observe(mContext as LifecycleOwner) {
            mBinding.webView.loadUrl("javascript:getUploadResultBack('" + it?.imgName + "','" + it?.imgUrl + "')")
        }
    }

    /**
     * 处理为H5选择的图片
     */
    private fun handleWebImageResult(data: Intent?) {
        // Multi-select results come in clipData and single picks in data. With no data the list
        // stays empty, and the page gets an empty array, not null.
        val uriList = ArrayList<Uri>()
        // 多选时（clipData）
        val clipData: ClipData? = data?.clipData
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                val uri = clipData.getItemAt(i).uri
                uriList.add(uri)
                LogUtils.d(TAG, "多图选择：第 ${i + 1} 张图 Uri：${clipData.getItemAt(i).uri}")
            }
        }
        // 单选时（直接返回 data.data）
        else {
            data?.data?.let {
                uriList.add(it)
                LogUtils.d(TAG, "单选图片 Uri：$it")
            }
        }
        webFileCallback?.onReceiveValue(uriList.toTypedArray()) // 关键：传递选中图片
        webFileCallback = null // 释放回调
    }

    /**
     * Both helpers write the "title" and "url" extras that initIntentData reads back.
     */
    companion object {
        const val TAG = "WebActivityTag"
        fun startActivity(context: Context, title: String, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

        fun getIntent(context: Context, title: String, url: String): Intent {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            return intent
        }
    }

    override fun layoutId(): Int {
        return com.alnenex.lichi.R.layout.activity_web
    }

    override fun setStatusBar() {

    }
}
