/*
 * Connects JavaScript in a WebView to native screens, so H5 pages can open goods, orders, payment,
 * sharing, documents, live rooms and customer service, and can post app-wide event-bus notices.
 * Bridge calls arrive on the WebView's JavaScript thread. Some methods re-post their work to the
 * main handler from MyApp; others start activities or call the callback straight from that thread.
 * Screen-specific actions go through the CallBack installed with setCallBack, and calls routed
 * through lsn do nothing until it is set. webToApp dispatches string types to parsed Gson
 * payloads, webToAppReturn answers typed queries synchronously, and isAppPage limits which pages
 * receive the token.
 */
package com.alnenex.lichi.ui.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.helper.AreaWareHouseHelper
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.igexin.sdk.PushManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.app.AppManager
import com.alnenex.common.base.BaseApplication
import com.alnenex.common.helper.InputImageHelper
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.helper.ActivityRangeHelper
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.helper.UUIDHelper
import com.alnenex.lichi.helper.customservice.CustomerServiceHelper
import com.alnenex.lichi.ui.goods.FilterSomeGoodsActivity
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.ImageShowActivity
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.main.PdfShowActivity
import com.alnenex.lichi.ui.mine.after_order.AfterOrderActivity
import com.alnenex.lichi.ui.mine.after_order.AfterReturnActivity
import com.alnenex.lichi.ui.mine.vip.VipDetailsActivity
import com.alnenex.lichi.ui.order.NewCreateOrderActivity
import com.alnenex.lichi.ui.order.OnlinePayActivity
import com.alnenex.lichi.ui.order.bean.AddressData
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order_details.MainOrderActivity
import com.alnenex.lichi.ui.recharge.RechargeActivity
import com.alnenex.lichi.ui.web.bean.CancelOrderBean
import com.alnenex.lichi.ui.web.bean.CustomerServiceBean
import com.alnenex.lichi.ui.web.bean.InfoCityBean
import com.alnenex.lichi.ui.web.bean.LiveUseridAndUserNameBean
import com.alnenex.lichi.ui.web.bean.NavigateBackBean
import com.alnenex.lichi.ui.web.bean.OpenAfterSaleBean
import com.alnenex.lichi.ui.web.bean.OpenDocumentBean
import com.alnenex.lichi.ui.web.bean.PayDialogBean
import com.alnenex.lichi.ui.web.bean.ShowAppDialogBean
import com.alnenex.lichi.ui.web.bean.ShowAppTitleShareBean
import com.alnenex.lichi.ui.web.bean.TransmitToAppData
import com.alnenex.lichi.ui.web.bean.WebOpenGoodsDetailsBean
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.viewModel.BaseUseViewModel
import com.alnenex.common.helper.CheckPermissionHelper
import com.zalrerex.cloudlive.lifelive.activity.LifeLiveActivity
import com.zalrerex.cloudlive.lifelive.activity.LifeLiveHalfModeActivity
import java.util.concurrent.FutureTask

/**
 * mContext must be an Activity for switchTab and closeWebView, which cast it; the other methods
 * use it only as a Context for starting activities and building helpers.
 */
class MyJavascriptInterface(var mContext: Context, var viewModel: BaseUseViewModel, private var inputImageHelper: InputImageHelper, private val webView: WebView) {
    /**
     * These strings are the type keys matched in webToApp and webToAppReturn; they must equal what
     * the H5 side sends, because an unmatched key in webToApp only shows the fallback toast.
     */
    companion object {
        /** 分享弹窗 */
        const val TYPE_SHARE_DIALOG = "TYPE_SHARE_DIALOG"

        /** 购物车 */
        const val OPEN_CART = "OPEN_CART"

        /** 选择支付方式 */
        const val OPEN_PAY_TYPE = "OPEN_PAY_TYPE"

        /** 生成订单 */
        const val TRANSMIT_TO_APP_DATA = "TRANSMIT_TO_APP_DATA"

        /** APP分享 */
        const val APP_SHARE = "APP_SHARE"

        /** 商品详情 */
        const val OPEN_GOODS_DETAILS = "OPEN_GOODS_DETAILS"

        /** 订单列表 */
        const val OPEN_ORDER_LIST = "OPEN_ORDER_LIST"

        /** {"city": "SH"}*/
        const val SWITCH_APP_CITY = "SWITCH_APP_CITY"

        /** 售后列表 */
        const val OPEN_AFTERSALES_LIST = "OPEN_AFTERSALES_LIST"

        /** 打开文档 */
        const val OPEN_DOCUMENT = "OPEN_DOCUMENT"

        /** 售后退货物流 */
        const val OPEN_AFTERSALES_EXPRESS = "OPEN_AFTERSALES_EXPRESS"


        /** 成功加入购物车，请刷新当前购物车列表，并更新对应数量角标 */
        const val ADD_GOODS = "ADD_GOODS"

        /** app 使用路由功能 */
        const val APP_ROUTER = "APP_ROUTER"

        /** app获取直播自定义用户id和用户名 */
        const val LIVE_USERID_AND_USERNAME = "LIVE_USERID_AND_USERNAME"


        /** 取消订单传递类型 */
        const val CANCEL_ORDER = "CANCEL_ORDER"

        /** 客服 */
        const val CUSTOMER_SERVICE = "CUSTOMER_SERVICE"
        /** 会员详情 */
        const val OPEN_SVIP_DETAILS = "OPEN_SVIP_DETAILS"

        /** 玩法跳转 */
        const val GAME_TO_SOME_GOODS = "GAME_TO_SOME_GOODS"


        /** app获取直播自定义用户名 */
        const val LIVE_USERNAME = "LIVE_USERNAME"

        /** app获取直播自定义用户id */
        const val LIVE_USERID = "LIVE_USERID"


        /**
         * 打开直播播放器
         * */
        const val OPEN_POLYV_LIVE_ROM = "OPEN_POLYV_LIVE_ROM"

        /** Whether the address is on one of the app's own H5 hosts: the scheme, host and port of an H5 base address. */
        fun isAppPage(url: String?): Boolean {
            // A null address returns false before parsing.
            val page = Uri.parse(url ?: return false)
            // All three base addresses are compared and any one match is enough. A base without a
            // host never matches, and path and query are ignored. The port must match exactly, and
            // Uri.getPort gives -1 when no port is written, so a page with an explicit port does
            // not match a base written without one, even on the same host.
            return listOf(BaseApplication.instance.WEB_URL, AppConfigUtils.getInstance().baseWebUrl, AppConfigUtils.getInstance().webMachiningUrl)
                .map { Uri.parse(it) }
                .any { it.host != null && it.scheme.equals(page.scheme, true) && it.host.equals(page.host, true) && it.port == page.port }
        }
    }

    private var confirmDialog: ConfirmDialog? = null
    /**
     * Installed by setCallBack; every lsn?. call below is a silent no-op until then, and a later
     * setCallBack replaces the earlier listener.
     */
    private var lsn: CallBack? = null

    //分享
    private val mShareHelper by lazy { ShareHelper(mContext) }


    /**
     * The three helpers actually used here are first touched only inside blocks posted to the main
     * handler, so each is created on the main thread on first use.
     */
    private val customerServiceHelper by lazy { CustomerServiceHelper.getInstance() }
    private val checkPermissionHelper by lazy { CheckPermissionHelper(mContext) }
    private val activityRangeHelper by lazy { ActivityRangeHelper(mContext) }
    private val globalJumpClickManger by lazy { GlobalJumpClickManger() }

    /**
     * Called synchronously by the page, so the JavaScript caller waits while the address is
     * fetched.
     */
    @JavascriptInterface
    fun getToken(): String {
        // Only the app's own pages get the token; the web view's address is read on the main thread.
        val page = FutureTask { webView.url }
        // WebView.getUrl belongs on the UI thread. On the main thread the task runs inline;
        // otherwise it is posted and the next line blocks in get() until the main looper has run
        // it. Running inline avoids waiting on a post that a blocked main thread could never
        // process.
        if (Looper.myLooper() == Looper.getMainLooper()) page.run() else MyApp.getHandler().post(page)
        // An exception thrown while reading the address comes back out of get() wrapped in
        // ExecutionException.
        if (!isAppPage(page.get())) return ""
        LogUtils.i("hththt", "getToken->" + UserUtils.getInstance().token)
        return UserUtils.getInstance().token
    }

    @JavascriptInterface
    fun clearToken() {
        LogUtils.i("hththt", "clearToken")
        // The push alias is unbound with the mobile number read before logout runs, with an empty
        // alias when no user is held.
        PushManager.getInstance().unBindAlias(mContext, UserUtils.getInstance().user?.mobile ?: "", true)
        UserUtils.getInstance().logout()
        // Order matters: MainActivity is brought up and switched to the main tab first, and
        // LoginActivity starts last so it sits above it.
        MainActivity.startActivity(mContext)
        LiveEventBus.get<Int>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN)
        LoginActivity.startActivity(mContext)

    }

    @JavascriptInterface
    fun switchTab(index: Int) {
        LogUtils.i("hththt", "switchTab->$index")
        // The activity is always brought forward, even for an index that is not posted.
        MainActivity.startActivity(mContext as Activity)
        // Only indices below 5 are posted to the tab bus, so 5 or more just shows MainActivity,
        // while a negative index is still posted.
        if (index < 5) {
            LiveEventBus.get<Int>("main_change_tab").post(index)
        }


    }

    /*打开商品详情*/
    @JavascriptInterface
    fun openCommodityDetail(pdCode: String, selSku: String) {
        // The JavaScript bridge picks an overload by argument count. With two arguments the detail
        // screen opens directly; the three and four argument forms go through the callback.
        LogUtils.d("hththt", "openCommodityDetail", "pdCode->$pdCode", "selSku->$selSku")
        GoodsDetailsActivity.startActivity(mContext, pdCode, selSku)
    }

    /*打开商品详情*/
    @JavascriptInterface
    fun openCommodityDetail(pdCode: String, selSku: String, liveStatus: String, ) {
        LogUtils.d("hththt", "openCommodityDetail", "liveStatus->$liveStatus")
        // liveStatus "1" sets isShowInLive, and any other value clears it. mdEnter, imagePath and
        // mdSearchWord are passed as empty strings.
        lsn?.gotoGoodsDetails(pdCode, selSku, "", "", "", liveStatus == "1")
    }

    /*打开商品详情*/
    @JavascriptInterface
    fun openCommodityDetail(pdCode: String, selSku: String, liveStatus: String, enter: String) {
        LogUtils.d("hththt", "openCommodityDetail", "liveStatus->$liveStatus", "enter->$enter")
        // Same as the three-argument form, except enter is forwarded as mdEnter.
        lsn?.gotoGoodsDetails(pdCode, selSku, enter, "", "", liveStatus == "1")
    }

    @JavascriptInterface
    fun openOrderForH5Detail(productSku: String, quantity: String, expressFee: String, userId: String, liveStatus: String) {
        // The callback is invoked straight from the bridge thread, not posted; userId is only
        // logged.
        LogUtils.d("hththt", "openOrderForH5Detail", "productSku->$productSku", "quantity->$quantity", "expressFee->$expressFee", "userId->$userId", "liveStatus->$liveStatus")
        lsn?.gotoOrder(productSku, quantity, expressFee,liveStatus == "1")
    }

    @JavascriptInterface
    fun openOrderForH5Detail(productSku: String, quantity: String, expressFee: String, userId: String) {
        LogUtils.d("hththt", "openOrderForH5Detail", "productSku->$productSku", "quantity->$quantity", "expressFee->$expressFee", "userId->$userId")
        // The four-argument form starts the order screen itself, with no live flag and no
        // callback.
        NewCreateOrderActivity.startActivity(mContext, productSku, quantity, expressFee)
    }

    @JavascriptInterface
    fun shareToWechat(url: String, title: String) {
        // Sharing is posted to the main thread; this form passes url and title with an empty third
        // argument.
        MyApp.getHandler().post {
            mShareHelper.gotoShare(url, title, "")
        }
    }

    @JavascriptInterface
    fun shareToWechatForUrl(
        title: String,
        content: String,
        imgUrl: String,
        shareUrl: String,
        isAddBaseUrl: Boolean
    ) {
        MyApp.getHandler().post {
            mShareHelper.gotoShare(title, content, imgUrl, shareUrl, isAddBaseUrl)
        }

    }

    /**
     *  分享
     * */
    @JavascriptInterface
    fun showAppTitleShare(json: String) {
        // Parsing happens inside the posted block, so malformed JSON is caught and logged there
        // and the callback is skipped.
        MyApp.getHandler().post {
            try {
                val data = Gson().fromJson(json, ShowAppTitleShareBean::class.java)
                lsn?.showAppTitleShare(data)
            } catch (e: Exception) {
                LogUtils.i("hththt", e)
            }
        }
        // This log runs on the bridge thread right away, usually before the posted parse.
        LogUtils.i("hththt", json)
    }

    /**
     *  web 通知app选中了某个地址或发票
     * */
    @JavascriptInterface
    fun navigateBack(json: String) {
        // Nothing catches errors here, so malformed JSON throws a Gson exception straight back out
        // of the bridge method.
        val data = Gson().fromJson(json, NavigateBackBean::class.java)
        // The address branch wins when the payload carries both an address and an invoice.
        if (data?.params?.address != null) {
            // The web address fields are copied into an AddressListBean; isDefault falls back to 0
            // and id to an empty string when absent.
            val addressListBean = AddressListBean()
            val addressBean = AddressData()
            addressListBean.addr = data?.params?.address?.addr
            addressBean.province = data?.params?.address?.province
            addressBean.city = data?.params?.address?.city
            addressBean.county = data?.params?.address?.county
            addressListBean.address = addressBean
            addressListBean.recPerson = data?.params?.address?.recName
            addressListBean.telephone = data?.params?.address?.recTel
            addressListBean.isDefault = data?.params?.address?.isDefault ?: 0
            addressListBean.id = data?.params?.address?.id ?: ""
            // The choice is posted before WebActivity is finished, so listeners receive it as the
            // web screen closes.
            LiveEventBus.get<AddressListBean>("choice_address").post(addressListBean)
            AppManager.getInstance().finishActivity(WebActivity::class.java)
        } else if (data?.params?.invoice != null) {
            LiveEventBus.get<Any>("choice_invoice").post(data?.params?.invoice)
            AppManager.getInstance().finishActivity(WebActivity::class.java)
        } else {
            // With neither an address nor an invoice, only a toast is shown and the page stays
            // open.
            ToastUtils.showShort("页面关闭")
        }
    }


    /**
     *  支付
     * */
    @JavascriptInterface
    fun toPayment(orderId: String) {
        LogUtils.i("hththt", orderId)
        // One argument: the order id is wrapped in a PayDialogBean with the other three fields
        // empty and handed to the callback on the main thread.
        MyApp.getHandler().post {
            lsn?.pay(PayDialogBean(orderId, "", "", ""))
        }
    }

    /**
     *  在线支付
     * */
    @JavascriptInterface
    fun toPayment(orderId: String, orderType: String) {
        LogUtils.i("hththt", orderId, orderType)
        // Two arguments skip the callback and open the online payment screen directly.
        OnlinePayActivity.startActivity(mContext, orderId, orderType)
    }

    /*弹窗调用支付*/
    @JavascriptInterface
    fun toPaymentForDialog(json: String) {
        // Unlike toPayment, this is not posted, so pay runs on the bridge thread.
        LogUtils.i("hththt", "toPaymentForDialog", "json->$json")
        try {
            val data = Gson().fromJson(json, PayDialogBean::class.java)
            // The null check skips the callback when Gson yields no object.
            data?.apply {
                lsn?.pay(this)
            }
        } catch (e: Exception) {
            LogUtils.i("hththt", "toPaymentForDialog", "e->$e")
        }

    }

    @JavascriptInterface
    fun getVersionInfo(): String {
        return AppUtils.getAppVersionName()
    }

    /**
     *  咨询客服
     * */
    @JavascriptInterface
    fun toCustomerService(scene: Int, sourceUrl: String) {
        MyApp.getHandler().post {
            // The call is posted to the main thread and always opens the general customer-service
            // entry with sourceUrl.
            customerServiceHelper.gotoCustomerService(viewModel, mContext, sourceUrl)
        }
    }

    @JavascriptInterface
    fun getLocation(): String? {
        // An empty stored location is reported as "SH"; any other stored value is returned as it
        // is.
        return if ("" == LocationUtils.getLocation()) {
            "SH"
        } else LocationUtils.getLocation()
    }

    /**
     *  打开文档(pdf或图片)
     * */
    @JavascriptInterface
    fun openDocument(url: String?) {
        // The check is case-sensitive and applies to the end of the whole string, so "x.PDF" or
        // "x.pdf?v=1" goes to the image viewer, as does a null url.
        if (url != null && url.endsWith("pdf")) PdfShowActivity.startActivity(mContext, "", url) else ImageShowActivity.startActivity(mContext, "", url)
    }

    /**
     *  打开文档(pdf或图片)
     * */
    @JavascriptInterface
    fun openDocument(title: String?, url: String?) {
        // Same routing as the one-argument form, with the title passed to whichever viewer opens.
        if (url != null && url.endsWith("pdf")) PdfShowActivity.startActivity(mContext, title, url) else ImageShowActivity.startActivity(mContext, title, url)
    }

    /**
     *  关闭页面
     * */
    @JavascriptInterface
    fun closeWebView() {
        (mContext as Activity).finish()
    }

    /**
     *  自定义地址跳转
     * */
    @JavascriptInterface
    fun openCustomURL(url: String?) {
        //调用浏览器打开一个网页。
        val mUri = Uri.parse(url)
        // The address goes to whatever app handles ACTION_VIEW for it; if no handler exists,
        // startActivity throws ActivityNotFoundException back to the bridge call.
        val mIntent = Intent()
        mIntent.action = Intent.ACTION_VIEW
        mIntent.data = mUri
        mContext.startActivity(mIntent)
    }

    /**
     *  本地地址跳转
     * */
    @JavascriptInterface
    fun openWebView(url: String?) {
        // A null address becomes an empty string, and the screen opens with an empty title.
        WebActivity.startActivity(mContext, "", url ?: "")
    }

    /**
     *  选择图片
     * */
    @JavascriptInterface
    fun uploadImageToH5() {
        LogUtils.d("hththt", "uploadImageToH5")
        // The picker dialog needs the main thread, so it is posted there.
        MyApp.getHandler().post {
            inputImageHelper.showChoiceDialog()
        }

    }

    /**
     *  按活动范围跳转
     * */
    @JavascriptInterface
    fun groupJump(useRange: String, rangeStr: String) {
        LogUtils.i("hththt", "useRange->$useRange", "rangeStr->$rangeStr")
        MyApp.getHandler().post {
            // Empty pieces are dropped, so "12,,34," gives ["12", "34"]; a piece holding only
            // spaces is kept.
            val stringList = ArrayList(rangeStr.split(",").filter { !StringUtils.isEmpty(it) })
            // useRange must be a decimal integer string, and parseInt here has no try. The lambda
            // forwards each item the helper chooses to the one-argument gotoGoodsDetails.
            activityRangeHelper.doJump(Integer.parseInt(useRange), stringList, { lsn?.gotoGoodsDetails(it) })
        }

    }

    /**
     *  app使用路由功能
     * */
    @JavascriptInterface
    fun toRouterURL(skipPage: String, goContent: String) {
        MyApp.getHandler().post {
            // goContent goes in as the first field and skipPage as the fourth, feeding the same
            // router that APP_ROUTER in webToApp reaches with a fully parsed bean.
            val dataBean = MainBannerDataBean(goContent, "", "", skipPage)
            LogUtils.i("hththt", "skipPage->$skipPage", "goContent->$goContent")
            LogUtils.i("hththt", dataBean)
            globalJumpClickManger.handlerClickForTypeData(mContext, dataBean, viewModel)
        }
    }


    /**
     *  打开直播
     * */
    @JavascriptInterface
    fun goLive(id: String, token: String, pageViewMode: String) {
        LogUtils.i("hththt", "id->$id", "token->$token", "pageViewMode->$pageViewMode")
        // pageViewMode "1" opens the half-screen room, any other the full-screen one.
        if (pageViewMode == "1") LifeLiveHalfModeActivity.startActivity(mContext, token) else LifeLiveActivity.startActivity(mContext, token)
    }

    /**
     *  打开直播
     * */
    @JavascriptInterface
    fun goLive(id: String, token: String) {
        // Two arguments always open the full-screen live room.
        LifeLiveActivity.startActivity(mContext, token)
    }

    /**
     * 充值
     * */
    @JavascriptInterface
    fun toRecharge() {
        RechargeActivity.startActivity(mContext)
    }

    /**
     * 分享游戏
     * */
    @JavascriptInterface
    fun sharingGame(path: String?, title: String?, show: Boolean) {
        // Forwarded to the callback on the main thread.
        MyApp.getHandler().post {
            lsn?.sharingGame(path, title, show)
        }
    }

    /**
     * 获取app仓库
     * */
    @JavascriptInterface
    fun getAppWarehouse(): String? {
        // Returns only the warehouse field of the current area-warehouse record.
        return AreaWareHouseHelper.getAreaWareHouseStr().warehouse
    }

    /**
     * The whole dispatch is posted to the main thread. Each handled type ends with return@post, so
     * only an unmatched type reaches the toast at the end. An exception in a branch without its
     * own try jumps to the outer catch and also skips that toast: type "ADD_GOODS" posts a
     * refresh, while an unknown type just shows the toast.
     */
    @JavascriptInterface
    fun webToApp(type: String, json: String) {
        MyApp.getHandler().post {
            LogUtils.i("hththt", "webToApp", "type->$type", "json->$json")
            try {
                when (type) {

                    // The payload is ignored for this type.
                    OPEN_SVIP_DETAILS -> {
                        VipDetailsActivity.startActivity(mContext)
                        return@post
                    }

                    OPEN_POLYV_LIVE_ROM -> {
                        val data = Gson().fromJson(json, OpenDocumentBean::class.java)
                        // A missing url does nothing, yet the branch still returns without the
                        // fallback toast.
                        data.url?.apply {
                            PLVWebViewActivity.startWebViewDemoActivity(mContext, this)
                        }
                        return@post
                    }


                    SWITCH_APP_CITY -> {
                        try {
                            val inforCityBean = Gson().fromJson(json, InfoCityBean::class.java)

                            LogUtils.i("hththt", "切换城市", "获取banner成功")
                            // Only "SH", "BJ" and "GZ" are accepted; any other city is ignored
                            // without feedback.
                            if (inforCityBean.city.equals("SH") || inforCityBean.city.equals("BJ") || inforCityBean.city.equals("GZ")) {
                                LocationUtils.setLocation(inforCityBean.city)
                                // The toast is delayed by 1000 ms, and the location name is read
                                // when it fires, after setLocation has stored the new city.
                                MyApp.getHandler().postDelayed({ ToastUtils.showShort("已切换至" + LocationUtils.getLocationName() + "商城") }, 1000L)
                                SensorEventUtils.getInstance().setHostUrl2Location("web", "manual_switch")
                                // The "TYPE_HOME" event is posted after the location and sensor
                                // host are updated, so listeners see the new city.
                                LiveEventBus.get<Any>("change_base_url").post("TYPE_HOME")
                            }
                        } catch (e: Exception) {
                            LogUtils.i("hththt", e)
                        }
                        return@post
                    }

                    OPEN_AFTERSALES_EXPRESS -> {
                        try {
                            // Only salesOrderId is read from the payload.
                            val inforCityBean = Gson().fromJson(json, OpenAfterSaleBean::class.java)
                            AfterReturnActivity.startActivity(mContext, inforCityBean.salesOrderId)
                        } catch (e: Exception) {
                            LogUtils.i("hththt", e)
                        }
                        return@post
                    }


                    TRANSMIT_TO_APP_DATA -> {
                        val data = Gson().fromJson(json, TransmitToAppData::class.java)
                        // With no ransmitKey in the payload, nothing opens.
                        if (data != null && data.ransmitKey != null) {
                            NewCreateOrderActivity.startActivity(mContext, data.ransmitKey)
                        }
                        return@post
                    }

                    GAME_TO_SOME_GOODS -> {
                        // The payload must be a JSON array of strings, so ["a","b"] opens the
                        // filter with two entries. Any other shape throws to the outer catch,
                        // which logs it.
                        val data = Gson().fromJson(json, Array<String>::class.java)
                        FilterSomeGoodsActivity.startActivity(mContext, ArrayList(data.toList()))
                        return@post
                    }


                    ADD_GOODS -> {
                        // The payload is ignored, and an empty string is posted as the event
                        // value.
                        LiveEventBus.get<String>("refresh_cart_list_and_count").post("")
                        return@post
                    }

                    OPEN_DOCUMENT -> {
                        val data = Gson().fromJson(json, OpenDocumentBean::class.java)
                        // Uses the same case-sensitive "pdf" suffix rule as openDocument, and also
                        // forwards fileName and type.
                        if (data?.url != null && data?.url?.endsWith("pdf") == true) PdfShowActivity.startActivity(mContext, data.title, data.url, data.fileName, data.type) else ImageShowActivity.startActivity(
                            mContext, data.title, data.url, data.fileName, data.type
                        )
                        return@post
                    }

                    OPEN_CART -> {
                        // The callback receives the raw JSON string unparsed.
                        lsn?.openCart(json)
                        return@post
                    }

                    APP_ROUTER -> {
                        // The whole MainBannerDataBean comes from the payload, unlike toRouterURL,
                        // which builds one from two strings.
                        val dataBean = Gson().fromJson(json, MainBannerDataBean::class.java)
                        globalJumpClickManger.handlerClickForTypeData(mContext, dataBean, viewModel)
                        return@post
                    }

                    CUSTOMER_SERVICE -> {
                        try {
                            val data = Gson().fromJson(json, CustomerServiceBean::class.java)
                            LogUtils.i("JZVD", "CUSTOMER_SERVICE")
                            // Scene 1 passes productSku as the fourth argument together with
                            // pdCode, scenes 2 and 3 use orderId, and any other scene opens the
                            // general entry. Every missing field becomes an empty string.
                            when (data.scene) {

                                // 商品咨询
                                1 -> {
                                    val sourceUrl = data.sourceUrl ?: ""
                                    val couponName = data.productSku ?: ""
                                    customerServiceHelper.gotoCustomerServiceForGoods(viewModel, mContext, sourceUrl, couponName, data.pdCode ?: "")

                                }
                                // 订单咨询
                                2 -> {
                                    val sourceUrl = data.sourceUrl ?: ""
                                    customerServiceHelper.gotoCustomerServiceForOrder(viewModel, mContext, sourceUrl, data.orderId ?: "")

                                }
                                // 售后咨询
                                3 -> {
                                    val sourceUrl = data.sourceUrl ?: ""
                                    customerServiceHelper.gotoCustomerServiceForAfterSaleOrder(viewModel, mContext, sourceUrl, data.orderId ?: "")

                                }

                                else -> customerServiceHelper.gotoCustomerService(viewModel, mContext, data.sourceUrl ?: "")
                            }

                        } catch (e: Exception) {
                            LogUtils.i("hththt", e)
                        }
                        return@post


                    }

                    OPEN_PAY_TYPE -> {
                        try {
                            val data = Gson().fromJson(json, PayDialogBean::class.java)
                            // The parse and the callback share one try, so a bad payload is logged
                            // and the callback is skipped.
                            lsn?.openPayType(data)
                        } catch (e: Exception) {
                            LogUtils.i("hththt", e)
                        }
                        return@post

                    }

                    OPEN_AFTERSALES_LIST -> {
                        AfterOrderActivity.startActivity(mContext)
                        return@post

                    }

                    APP_SHARE -> {
                        try {
                            // Uses the same bean as showAppTitleShare but routes it to appShare.
                            val data = Gson().fromJson(json, ShowAppTitleShareBean::class.java)
                            lsn?.appShare(data)
                        } catch (e: Exception) {
                            LogUtils.i("hththt", e)
                        }
                        LogUtils.i("hththt", json)
                        return@post

                    }

                    TYPE_SHARE_DIALOG -> {
                        try {
                            // A parse failure is logged and the dialog callback is skipped.
                            val data = Gson().fromJson(json, ShowAppDialogBean::class.java)
                            lsn?.appShareDialog(data)
                        } catch (e: Exception) {
                            LogUtils.i("hththt", e)
                        }
                        return@post

                    }

                    OPEN_GOODS_DETAILS -> {
                        // No inner try, so a bad payload is caught by the outer handler instead.
                        val data = Gson().fromJson(json, WebOpenGoodsDetailsBean::class.java)

                        lsn?.apply {
                            val pdCode = data.pdCode
                            val selSku = data.selSku
                            val enter = data.enter
                            // A missing enter becomes an empty string, liveStatus "1" sets
                            // isShowInLive, and imagePath and mdSearchWord take their defaults.
                            this.gotoGoodsDetails(pdCode, selSku, enter ?: "", isShowInLive = data.liveStatus == "1")
                        }

                        return@post

                    }

                    CANCEL_ORDER -> {
                        val data = Gson().fromJson(json, CancelOrderBean::class.java)
                        // Only orderId is forwarded, as the value of the order-list refresh event.
                        LiveEventBus.get<String>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST").post(data.orderId)
                        return@post
                    }

                    OPEN_ORDER_LIST -> {
                        MainOrderActivity.startActivity(mContext)
                        return@post
                    }

                }
                // Reached only when no branch matched the type.
                ToastUtils.showShort("请升级app版本后再试试")
            } catch (e: Exception) {
                // This catches parse and start failures from branches that lack their own try.
                LogUtils.i("hththt", "webToApp", "e->$e")
            }
        }
    }


    /**
     * Runs synchronously on the bridge thread and returns straight to JavaScript, with an empty
     * string for any unknown type.
     */
    @JavascriptInterface
    fun webToAppReturn(type: String): String {
        return when (type) {
            // Both values go out as one JSON object built by fastjson, while the two single-value
            // types return bare strings.
            LIVE_USERID_AND_USERNAME -> JSON.toJSONString(LiveUseridAndUserNameBean(UUIDHelper.getUUID(), UUIDHelper.getUUIDName()))

            LIVE_USERNAME -> UUIDHelper.getUUIDName()
            LIVE_USERID -> UUIDHelper.getUUID()
            else -> ""
        }

    }

    /**
     * Must be called before the page uses any method routed through lsn, or those calls are
     * dropped.
     */
    fun setCallBack(lsn: CallBack) {
        this.lsn = lsn
    }

    /**
     * Implemented by the hosting screen. The posted callers reach it on the main thread, but the
     * three and four argument openCommodityDetail, the five-argument openOrderForH5Detail and
     * toPaymentForDialog call it straight from the bridge thread.
     */
    interface CallBack {
        /**分享*/
        fun appShareDialog(data: ShowAppDialogBean)

        fun appShare(data: ShowAppTitleShareBean)
        /**
         * The bean is either built from a bare order id with three empty fields or parsed from the
         * page's JSON.
         */
        fun pay(data: PayDialogBean?)
        fun showAppTitleShare(data: ShowAppTitleShareBean)
        /**
         * The argument is the raw payload string from webToApp.
         */
        fun openCart(json: String)

        /**选择支付方式*/
        fun openPayType(data: PayDialogBean)

        /**去下单*/
        fun gotoOrder(productSku: String?, quantity: String?, expressFee: String?, isShowInLive: Boolean=false)

        fun sharingGame(path: String?, title: String?, show: Boolean)
        /**
         * Receives the single item that ActivityRangeHelper picks during groupJump.
         */
        fun gotoGoodsDetails(item: String?)

        /**商品详情*/
        fun gotoGoodsDetails(
            pdCode: String?, proSku: String?, mdEnter: String, imagePath: String? = "", mdSearchWord: String? = "", isShowInLive: Boolean
        )
    }
}
