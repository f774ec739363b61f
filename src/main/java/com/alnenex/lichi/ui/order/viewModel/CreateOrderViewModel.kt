/*
 * Backs an order-confirmation screen. LiveData fields hold the order state the screen edits:
 * address, invoice, pay type, remark, points, and the fee and discount figures. The request
 * methods reach the server through four lazily created repositories. Most of them build a new
 * LiveData, start an asynchronous request through the base class's launch helpers, and return that
 * LiveData for the caller to observe. The request data is a parameter map or a JSON body, often
 * carrying the current user's token. orderSubmit reads the state fields when it is called, so the
 * screen must fill in address, pay type, invoice, flags and any web activity data first. The
 * payment and scheme methods then take the order id that the submit returned.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.alnenex.common.base.BaseResult
import com.alnenex.common.base.BaseViewModel
import com.alnenex.common.event.Message
import com.alnenex.lichi.extension.isNoEmpty
import com.alnenex.lichi.extension.notEmpty
import com.alnenex.lichi.helper.AppWechat
import com.alnenex.lichi.helper.ChoicePayTypeBean
import com.alnenex.lichi.http.repository.AddressRepository
import com.alnenex.lichi.http.repository.CouponRepository
import com.alnenex.lichi.http.repository.GoodsRepository
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.OrderRepository
import com.alnenex.lichi.http.repository.PersonRepository
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.cart.bean.ShopGetGroupBean
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean
import com.alnenex.lichi.ui.mine.person_center.bean.CenterUserBean
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.order.bean.AutoCouponBean
import com.alnenex.lichi.ui.order.bean.CouponBean
import com.alnenex.lichi.ui.order.bean.CreateOrderBean
import com.alnenex.lichi.ui.order.bean.CreateOrderInputData
import com.alnenex.lichi.ui.order.bean.DefaultInvoiceBean
import com.alnenex.lichi.ui.order.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.order.bean.GroupDetailsBean
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.order.bean.PayTypeBean
import com.alnenex.lichi.ui.order.bean.PrmDataList
import com.alnenex.lichi.ui.order.bean.SaveCouponBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean
import com.alnenex.lichi.ui.order.bean.WebToAppCreateOrderData
import com.alnenex.lichi.ui.order.bean.ZfbSchemeBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray

class CreateOrderViewModel : BaseViewModel() {
    /** What activity_create_order's binding (the older order screen's layout) shows and calls. */
    val orderTotal = MutableLiveData<String>()
    val couponOrderTotal = MutableLiveData<Double>()
    /**
     * The body is empty, so any click bound to this method has no effect here.
     */
    fun onClick(view: android.view.View) {}

    /**
     * Holds an OrderRepository even though the property is named like a view model. It is created
     * on first access and serves the address, invoice, order, payment, coupon-eligibility and
     * scheme requests below.
     */
    private val orderViewModel by lazy { OrderRepository() }
    val homeRepository by lazy { HomeRepository() }
    private val addressRepository by lazy { AddressRepository() }
    private val goodsRepository by lazy { GoodsRepository() }

    //是否需要审核地址信息标识
    var isAuditSuccess = MutableLiveData(false)

    //运费
    val expressFee = MutableLiveData<Double>()

    var postageLimitDecimal = 0.0

    //原总金额
    val originalTotal = MutableLiveData<String>()

    //总金额
    val amount = MutableLiveData<String>()

    //可优惠券总金额
    val generalCoupon = MutableLiveData<String>()


    //优惠金额
    val discountAmount = MutableLiveData(0.0)

    //满减
    val fullDiscounted = MutableLiveData(0.0)

    //是否享有赠品 0-否 1-是
    var giftStatus = MutableLiveData(0)

    //优惠券金额
    val goodsCouponPrice = MutableLiveData(0.0)

    val wholeOrderInfoPrice = MutableLiveData(0.0)

    //发票金额
    val invoicePrice = MutableLiveData(0.0)

    //使用积分数量
    val useIntegerNum = MutableLiveData("0")

    //用户可用的优惠券数量
    var userCouponNum = MutableLiveData(-2)

    //支付方式文字
    val payTypeText = MutableLiveData<String>()

    //发票类型
    val invoiceType = MutableLiveData<PayTypeBean>()

    //备注
    val remark = MutableLiveData<String>()

    //是否显示发票控制提示语
    val isShowInvoiceTips = MutableLiveData(false)


    //地址
    val addressData = MutableLiveData<AddressListBean>(AddressListBean())
    val addressPcc = MutableLiveData("")


    //发票
    val invoiceBean = MutableLiveData<UserInvoiceBean>(UserInvoiceBean())

    //输入的证件号类型0：身份证 1：护照
    var certificateType = 0

    var currency = 0.0

    var payType: String? = ""

    //在购物车中买的数量
    val goodsAndGroupGoodsAllNum = MutableLiveData(0)

    //在购物车中商品数量(不算数量,就商品数量)
    val goodsAndGroupNum = MutableLiveData(0)

    //有售商品状态改变（主动触发查询后面的参数）
    val goodsAndGroupNumForYs = MutableLiveData(0)

    /**
     * The two selectable settlement options. Online payment has id "1" and starts selected;
     * company transfer has id "0" and starts unselected.
     */
    var payTypeList = arrayListOf(
        PayTypeBean("在线支付", "1", true),
        PayTypeBean("公司转账", "0", false)
    )
    val choicePayTypeList = arrayListOf<ChoicePayTypeBean>()
    /**
     * orderSubmit sends the chosen option's id. Its type "6" sets the flag that follows giftStatus
     * in the order body and stops the pay type from being cached.
     */
    var choicePayType = MutableLiveData<ChoicePayTypeBean>()
    var invoiceTypeList = arrayListOf<PayTypeBean>()

    //折扣券列表
    val couponList = arrayListOf<CouponBean>()

    //积分活动规则提示语
    val integralTips = MutableLiveData("")

    /**
     * getUserAccount fills this field and returns it, so every caller of that method observes this
     * same LiveData.
     */
    val userAccountBean = MutableLiveData<UserAccountBean>()

    //在购物车中数据
    var liveInCart = false
    /**
     * orderSubmit sends this as inCart, 1 or 0, and sends liveInCart the same way.
     */
    var goodsDetailsInCart = false

    //在点击提交订单按钮后发送地址改变改变通知
    var isChangeAddressToOrderSubmit = false

    /**
     * 立即参团、立即购买进入订单确认页面的数据记录
     */
    var mWebToAppCreateOrderData: WebToAppCreateOrderData? = null

    private val personRepository by lazy { PersonRepository() }

    val couponRepository by lazy { CouponRepository() }

    var getDataForWeb = false

    /**
     * Each call starts its own request and returns a new LiveData. Observers of an earlier call's
     * LiveData receive nothing from a later call.
     */
    fun getAddressList(): MutableLiveData<List<AddressListBean>> {
        val result = MutableLiveData<List<AddressListBean>>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { orderViewModel.getAddressList(map) },
            { result.postValue(it) }
        )
        return result
    }

    fun getUserInvoiceList(): MutableLiveData<List<UserInvoiceBean>> {
        val result = MutableLiveData<List<UserInvoiceBean>>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { orderViewModel.getUserInvoiceList(map) },
            { result.postValue(it) }
        )
        return result
    }

    /**
     * The request is validateMonthCustomer, not a pay-type lookup. The LiveData is typed Any
     * because the response shape is not fixed here.
     */
    fun getUserPayType(): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { orderViewModel.validateMonthCustomer(map) },
            { result.postValue(it) }
        )
        return result
    }

    /**
     * orderSubmit passes this flag through to the order body as it stands.
     */
    var expressFeeFromQuery = false

    /**
     * 订单提交
     */
    fun orderSubmit(
        couponList: ArrayList<CouponBean>,
        disableCoupon: Boolean,
        detailList: ArrayList<GoodsDetailsBean>,
        activityDetailList: ArrayList<GroupDetailsBean>,
        prmList: ArrayList<PrmDataList>?,
        isHidDialog: Boolean = true
    ): MutableLiveData<CreateOrderBean> {
        // orderSubmit must run after the screen has set every field it reads. The state is read at
        // this moment, not when the response arrives.
        val result = MutableLiveData<CreateOrderBean>()
        // The arguments before liveInCart are positional, so their order must match
        // CreateOrderInputData's constructor. An empty couponList is sent as null instead of an
        // empty list. The three web ids fall back to "" when mWebToAppCreateOrderData is null.
        val data = CreateOrderInputData(
            UserUtils.getInstance().getToken(),
            remark.value,
            addressData.value?.telephone,
            addressData.value?.recPerson,
            "${addressData.value?.recAddr}",
            choicePayType.value?.id,
            invoiceType.value?.id,
            invoiceBean.value?.id,
            "app",
            if (couponList.size == 0) null else couponList,
            disableCoupon,
            detailList,
            prmList,
            activityDetailList,
            null,
            certificateType.toString(),
            useIntegerNum.value ?: "0",
            expressFeeFromQuery,
            giftStatus.value ?: 0,
            if (choicePayType.value?.type == "6") "1" else "0",
            liveInCart = if (liveInCart) 1 else 0,
            inCart = if (goodsDetailsInCart) 1 else 0,
            iwebActiviy = true,
            activityId = mWebToAppCreateOrderData?.activityId ?: "",
            roundId = mWebToAppCreateOrderData?.roundId ?: "",
            organizerId = mWebToAppCreateOrderData?.organizerId ?: ""
        )
        // The body is serialized with fastjson and sent as JSON with a UTF-8 content type. The
        // response is later read with Gson.
        val requestBody = JSON.toJSONString(data)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // isHidDialog is forwarded, so a silent submit (false) and the default (true) differ only
        // in how the launcher treats its dialog.
        launchGo(
            {
                val response = orderViewModel.orderSubmit(requestBody)
                // On success, the chosen invoice type and pay type are cached for the next order.
                // The body is then turned into a CreateOrderBean.
                if (response.isSuccess()) {
                    LogUtils.i("NewCreateOrderActivity", "设置缓存为->${invoiceType.value?.id}")
                    AsShardPreUtils.getInstant()
                        .setStrPreference("as_invoice_cache_value", invoiceType.value?.id)
                    //历史月结不缓存支付方式
                    if (choicePayType.value?.type != "6") {
                        AsShardPreUtils.getInstant()
                            .setStrPreference("as_pay_type_cache_value", choicePayType.value?.type)
                    }
                    // The body's string form is parsed again with Gson, which only works if that
                    // string is valid JSON for CreateOrderBean.
                    val bean: CreateOrderBean =
                        Gson().fromJson(response.body.toString(), CreateOrderBean::class.java)
                    result.value = bean
                } else if (response.code == "999999") {
                    result.value = null
                    defUI.msgEvent.postValue(Message(1, response.body.toString()))
                } else {
                    // Codes "02" to "04" append response.msg as the affected product codes. Code
                    // "05" takes the body text and removes all brackets, so a body printing as
                    // [A1, B2] becomes "A1, B2". Unknown codes show the server's msg unchanged.
                    val msg = when (response.code) {
                        "01" -> "抱歉，订单提交失败，请联系客服进行下单"
                        "02" -> "抱歉，您的订单中包含已失效商品，请重新下单。涉及产品编码：" + response.msg
                        "03" -> "抱歉，您的订单中存在库存不足的商品，请重新下单。涉及产品编码：" + response.msg
                        "04" -> "抱歉，您的订单中存在超出限购量的商品，请重新下单。涉及产品编码：" + response.msg
                        "05" -> "抱歉，您提交的订单中以下商品超过限购数量或已下过单，请确认。涉及产品编码：" +
                                response.body.toString().replace("[", "").replace("]", "")
                        else -> response.msg
                    }
                    // Every failure code emits null, which callers must treat as "no order
                    // created".
                    result.value = null
                    defUI.msgEvent.postValue(Message(0, msg))
                }
            }, isHidDialog = isHidDialog
        )
        return result
    }

    //美元转人民币
    fun payCurrency(orderId: String?): MutableLiveData<Any> {
        // A null orderId is sent as an empty string instead of being left out.
        val result = MutableLiveData<Any>()
        val map = HashMap<String, Any>()
        map["orderId"] = orderId ?: ""
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { orderViewModel.payCurrency(map) },
            { result.postValue(it) }
        )
        return result
    }

    //支付宝支付
    fun payAlipay(orderId: String): MutableLiveData<AliPayBean> {
        // The pay type here is "ALIPAY_APP". getZfbScheme sends "ANDROID_ALIPAY_APP" for the
        // redirect link instead.
        val result = MutableLiveData<AliPayBean>()
        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        map["payType"] = "ALIPAY_APP"
        launchOnlyresult(
            { orderViewModel.payAlipay(map) },
            { result.postValue(it) }
        )
        return result
    }

    //微信支付
    fun payWxpay(orderId: String): MutableLiveData<AppWechat> {
        // The WeChat counterpart of payAlipay. It uses the same orderId map with payType
        // "WXPAY_APP".
        val result = MutableLiveData<AppWechat>()
        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        map["payType"] = "WXPAY_APP"
        launchOnlyresult(
            { orderViewModel.payWxpay(map) },
            { result.postValue(it) }
        )
        return result
    }


    /**
     * Each response is posted twice: once into a local LiveData and once into the shared
     * userAccountBean. Only the shared one is returned.
     */
    fun getUserAccount(): MutableLiveData<UserAccountBean> {
        val result = MutableLiveData<UserAccountBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { homeRepository.getUserAccount(map) },
            {
                result.postValue(it)
                userAccountBean.postValue(it)
            }
        )
        return userAccountBean
    }

    // 获取迷你数据
    fun getMiniInfo(productSku: String, quantity: String): MutableLiveData<MainCartBean> {
        // Quantity is sent as a string and the channel is fixed to "android". isHidDialog = false
        // is passed to the launcher here.
        val result = MutableLiveData<MainCartBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        map["productSku"] = productSku
        map["quantity"] = quantity
        map["channel"] = "android"
        launchOnlyresult(
            { homeRepository.getForMini(map) },
            { result.postValue(it) },
            isHidDialog = false
        )
        return result
    }

    //用于快速加购物车 获取活动信息
    fun shopMiniPromotion(data: ShopGetGroupBean): MutableLiveData<ShopCartPromotionBean> {
        // The group/cart bean is serialized with fastjson into a JSON body, the same way
        // orderSubmit builds its body.
        val result = MutableLiveData<ShopCartPromotionBean>()
        val requestBody = JSON.toJSONString(data)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult(
            { goodsRepository.shopCartPromotion(requestBody) },
            { result.postValue(it) }
        )
        return result
    }

    fun centerGetUser(): MutableLiveData<CenterUserBean> {
        val result = MutableLiveData<CenterUserBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { personRepository.centerGetUser(map) },
            { result.postValue(it) }
        )
        return result
    }

    fun getHomeConfig(): MutableLiveData<BaseResult<HomeConfigBean>> {
        val result = MutableLiveData<BaseResult<HomeConfigBean>>()
        // No parameters are sent; the map stays empty. integralActivityTips depends on the config
        // that this method stores globally.
        val map = HashMap<String, Any>()

        launchGo(
            {
                val response = homeRepository.getHomeConfig(map)
                // The global home config is replaced, and the result posted, only on success. On
                // any other code, or on failure, the returned LiveData never emits.
                if (response.isSuccess()) {
                    HomeConfigUtils.getInstance().homeConfigBean = response.body
                    result.postValue(response)
                }
            },
            { },
            isShowDialog = false
        )
        return result
    }

    //该用户是否可领取现金券
    fun canReceiverCoupon(): MutableLiveData<SaveCouponBean> {
        // The money parameter is generalCoupon's current text, or "" if it has never been set. The
        // answer depends on generalCoupon being filled first.
        val result = MutableLiveData<SaveCouponBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        map["money"] = generalCoupon.value ?: ""
        launchOnlyresult(
            { orderViewModel.canReceiverCoupon(map) },
            { result.postValue(it) }
        )
        return result
    }

    //获取可赠送的代金券列表
    fun getAutoCoupon(): MutableLiveData<AutoCouponBean> {
        val result = MutableLiveData<AutoCouponBean>()
        // Sends the same user and money pair as canReceiverCoupon, but as a JSON object body
        // instead of a query map.
        val jsonObject = JSONObject()
        jsonObject["userId"] = UserUtils.getInstance().getToken()
        jsonObject["money"] = generalCoupon.value ?: ""
        val requestBody = jsonObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult(
            { orderViewModel.getAutoCoupon(requestBody) },
            { result.postValue(it) }
        )
        return result
    }

    fun submitOrderAutoCoupon(): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        val map = HashMap<String, Any>()
        // generalCoupon is parsed to a Double and printed again, so "12" goes out as "12.0" and an
        // unset value as "0.0". Text that is not a number throws NumberFormatException here,
        // before any request starts.
        map["amount"] = (generalCoupon.value?.toDouble() ?: 0.0).toString()
        launchOnlyresult(
            { couponRepository.submitOrderAutoCoupon(map) },
            { result.postValue(it) }
        )
        return result
    }

    /**
     * Only the money amount is sent; no user token is added.
     */
    fun getAllCurrencyCouponActivity(): MutableLiveData<List<NewCouponBean>> {
        val result = MutableLiveData<List<NewCouponBean>>()
        val map = HashMap<String, Any>()
        map["money"] = generalCoupon.value ?: ""
        launchOnlyresult(
            { couponRepository.getAllCurrencyCouponActivity(map) },
            { result.postValue(it) }
        )
        return result
    }

    //收货地址黑名单验证
    fun valildateBlack(list: List<String>): MutableLiveData<BaseResult<ArrayList<String>>> {
        val result = MutableLiveData<BaseResult<ArrayList<String>>>()
        // The strings become a JSON array body, for example ["a","b"] for a two-item list.
        val jsonObject = JSONArray(list)

        val requestBody = jsonObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // The whole BaseResult is posted whatever its code, so the caller has to check whether it
        // succeeded.
        launchGo({
            result.postValue(couponRepository.valildateBlack(requestBody))
        })

        return result
    }

    /**
     * Returns nothing and writes into integralTips instead. A new call replaces the tips left by
     * an earlier one.
     */
    fun integralActivityTips() {
        val map = HashMap<String, Any>()

        launchOnlyresult(
            { goodsRepository.integralActivityTips(map) },
            {
                //积分的开关
                val homeConfigBean = HomeConfigUtils.getInstance().homeConfigBean
                var tips = ""
                // Tips are shown only when the stored home config has INTEGRAL_SWITCH on and the
                // server text is non-empty. If getHomeConfig has not stored a config yet,
                // homeConfigBean is null and the tips are cleared to "".
                if (homeConfigBean?.INTEGRAL_SWITCH == true) {
                    if(null!=it && it.notEmpty()){
                        tips = it
                    }
                }
                // Assigned with value instead of postValue, so the screen sees the new tips as
                // soon as this callback runs.
                integralTips.value = tips
            })
    }

    fun getDefaultInvoiceType(): MutableLiveData<DefaultInvoiceBean> {
        val result = MutableLiveData<DefaultInvoiceBean>()

        launchOnlyresult(
            { orderViewModel.getDefaultInvoiceType() },
            { result.postValue(it) }
        )
        return result
    }

    fun getOrderDetails(orderId: String?): MutableLiveData<OrderDetailsBean> {
        // A null orderId is sent as "", the same way payCurrency handles it.
        val result = MutableLiveData<OrderDetailsBean>()
        val map = HashMap<String, Any>()
        map["orderId"] = orderId ?: ""
        launchOnlyresult(
            { orderViewModel.getOrderDetails(map) },
            { result.postValue(it) }
        )
        return result
    }

    //获取订单支付的微信小程序码
    fun getWxScheme(
        orderId: String,
        orderType: String = "",
        agentPayTag: String = ""
    ): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        val map = HashMap<String, Any>()
        // Asks for a link into the mini-program page at this path. The query string is built by
        // plain concatenation with no URL encoding.
        map["path"] = "package2/appPay/appPay"
        // Empty parameters stay in the query. For order 42 with the defaults it reads
        // orderId=42&from=android&version=<app version>&orderType=&agentPayTag=.
        map["query"] =
            "orderId=$orderId&from=android&version=${AppUtils.getAppVersionName()}&orderType=$orderType&agentPayTag=$agentPayTag"
        launchOnlyresult({ orderViewModel.getWxScheme(map) }, { result.postValue(it) })
        return result
    }

    //获取订单支付的支付宝跳转连接
    fun getZfbScheme(orderId: String, orderType: String = ""): MutableLiveData<ZfbSchemeBean> {
        val result = MutableLiveData<ZfbSchemeBean>()
        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        map["payType"] = "ANDROID_ALIPAY_APP"
        // Unlike getWxScheme, orderType is added only when isNoEmpty passes, so a blank type
        // leaves the key out.
        if (orderType.isNoEmpty()) {
            map["orderType"] = orderType
        }
        launchOnlyresult(
            { orderViewModel.getZfbScheme(map) },
            { result.postValue(it) }
        )
        return result
    }

    /**
     * The data is only posted here. Putting it into mWebToAppCreateOrderData, which orderSubmit
     * reads for the web activity ids, is up to the caller.
     */
    fun transmitGetData(webDataId: String): MutableLiveData<WebToAppCreateOrderData> {
        val result = MutableLiveData<WebToAppCreateOrderData>()
        val map = HashMap<String, Any>()
        map["id"] = webDataId
        launchOnlyresult({ orderViewModel.transmitGetData(map) }, { result.postValue(it) })
        return result
    }
}
