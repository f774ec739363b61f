package com.alnenex.lichi.ui.order

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.databinding.ActivityNewCreateOrderBinding
import com.alnenex.lichi.helper.PayHelper
import com.alnenex.lichi.ui.order.bean.CreateOrderBean
import com.alnenex.lichi.ui.order.bean.DefaultInvoiceBean
import com.alnenex.lichi.ui.order.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.order.bean.GroupDetailsBean
import com.alnenex.lichi.ui.order.bean.PayTypeBean
import com.alnenex.lichi.ui.order.bean.PrmDataList
import com.alnenex.lichi.ui.order.bean.ShowOrderGoodsBean
import com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel
import com.alnenex.lichi.ui.recharge.RechargeActivity
import com.alnenex.lichi.ui.web.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewCreateOrderActivity :
    NewBaseVMActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>() {

    var disableCoupon = false
    private var isGotoShouqianba: Boolean = false//使用了钱宝的微信或者支付宝
    var activityDetailList = ArrayList<GroupDetailsBean>()

    private val orderGoodsAllList = ArrayList<ShowOrderGoodsBean>()

    private val prmList = ArrayList<PrmDataList>() //优惠相关参数

    private val detailList =
        ArrayList<GoodsDetailsBean>()//这个list是提交给服务器的

    private var createOrderBean: CreateOrderBean? = null

    var orderId: String? = null

    /**
     * 是否已提交过请求
     */
    private var isSubmit: Boolean = false


    private fun showInvoiceType() {
        //是否含有ZF开头的商品
        var hasVipCard = false
        // Any SKU starting with "ZF" switches the invoice rules below; an empty goods list leaves
        // hasVipCard false.
        val firstOrNull = orderGoodsAllList.firstOrNull { it.productSku.startsWith("ZF") }
        if (firstOrNull != null) {
            hasVipCard = true
        }
        // addAll appends, so calling this more than once would duplicate entries in
        // invoiceTypeList.
        getViewModel().invoiceTypeList.addAll(getOrderHelper().getInvoiceTypeList(hasVipCard))
        val isShouldChoiceElectronicInvoice =
            getOrderHelper().isShouldChoiceElectronicInvoice(getViewModel().invoiceTypeList, hasVipCard)
        if (isShouldChoiceElectronicInvoice) {
            getViewModel().invoiceType.value =
                getViewModel().invoiceTypeList.firstOrNull { it.id == "ELECTRONIC_INVOICE" }
            // Unless the config flag is exactly the string "true", the list is reduced to
            // electronic invoice only; a missing config also takes this branch.
            if (HomeConfigUtils.instance.homeConfigBean?.ORDER_ZF_INVOICE_CHANGE != "true") {
                getViewModel().invoiceTypeList.clear()
                getViewModel().invoiceTypeList.add(
                    PayTypeBean(
                        "电子增值税普通发票",
                        "ELECTRONIC_INVOICE",
                        false
                    )
                )
            }
        } else {
            //服务器返回的默认发票与缓存的不同且在列表里 => 设为默认   否则 => 用上次选择的
            val dataBean =
                AsShardPreUtils.getInstant()
                    .getBean("AS_LAST_TIME_DEFAULT_INVOICE_ID_BEAN") as DefaultInvoiceBean?
            LogUtils.d(
                "NewCreateOrderActivityTAG",
                "缓存里的默认值id->$dataBean"
            )
            // This observer runs on every emission of defaultInvoiceType, not just the first, and
            // dataBean is captured once when the observer is registered.
            getViewModel().defaultInvoiceType.observe(getMContext() as LifecycleOwner) {
                if (it == null) {
                    choiceLastTimeChoiceInvoice()
                } else if (StringUtils.isEmpty(it.id) || StringUtils.isEmpty(it.value) || dataBean?.id == it.id) {
                    LogUtils.d(
                        "NewCreateOrderActivityTAG",
                        "返回的发票id或者value是空的  或者   本次返回的默认发票和本次是一样的  或者   返回的发票类型不在列表里"
                    )
                    choiceLastTimeChoiceInvoice()
                } else {
                    val first =
                        getViewModel().invoiceTypeList.firstOrNull { item2: PayTypeBean ->
                            item2.id == it.value
                        }
                    if (null == first) {
                        LogUtils.d(
                            "NewCreateOrderActivityTAG",
                            "返回的发票id或者value是空的  或者   本次返回的默认发票和本次是一样的  或者   返回的发票类型不在列表里"
                        )
                        choiceLastTimeChoiceInvoice()
                    } else {
                        LogUtils.d(
                            "NewCreateOrderActivityTAG",
                            "设置服务器返回的值为默认值"
                        )
                        // Applies the server default and caches it in both preferences, so the
                        // next visit sees it as unchanged and keeps any later manual choice.
                        choiceLastTimeChoiceInvoice(it.value)
                        AsShardPreUtils.getInstant()
                            .setStrPreference("as_invoice_cache_value", it.value)
                        AsShardPreUtils.getInstant()
                            .putBean("AS_LAST_TIME_DEFAULT_INVOICE_ID_BEAN", it)
                    }
                }

            }
        }
    }

    /**
     * The default argument reads the cached invoice value at call time, so each no-argument call
     * picks up the most recent value written to preferences.
     */
    private fun choiceLastTimeChoiceInvoice(invoiceCacheValue: String = AsShardPreUtils.getInstant()
        .getStrPreferenceByParamName("as_invoice_cache_value")) {
        LogUtils.d(
            "NewCreateOrderActivityTAG",
            "choiceLastTimeChoiceInvoice->$invoiceCacheValue"
        )
        // When no entry matches, invoiceType keeps whatever it held before; if ids repeat, the
        // last match wins.
        for (value in getViewModel().invoiceTypeList) {
            if (value.id == invoiceCacheValue) {
                getViewModel().invoiceType.value = value
            }

        }
    }


    /**
     * 提交订单
     */
    fun createOrder() {
        // The detail list is rebuilt before submitting so the request and refreshOtherData both
        // use the current goods.
        setDetailsList()

        // 用户选了余额支付 判断一下用户是不是有钱
        if (getViewModel().choicePayType.value?.id == "5") {
            try {
                val price = getViewModel().amount.value?.toDouble() ?: 0.0
                if (getViewModel().currency < price) {
                    ToastUtils.showShort("星辰币余额不足,请充值")
                    RechargeActivity.startActivity(getMContext())
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            orderSubmit()
        } else {
            orderSubmit()
        }
    }

    /**
     * 提交订单
     */
    private fun orderSubmit() {
        LogUtils.i("hthththt", "我进来了", "isSubmit-》" + isSubmit)
        // Guards against double submission: the flag is set before the request and reset only when
        // the server returns null, so a successful order can't be submitted twice from this
        // screen.
        if (isSubmit) return
        isSubmit = true
        LogUtils.i("hthththt", "我提交了", "isSubmit-》" + isSubmit)
        getViewModel().orderSubmit(
            getViewModel().couponList,
            disableCoupon,
            detailList,
            activityDetailList,
            prmList,
            needFilterRedBack = false // 不需要过滤结算商品中的红包商品
        ).observe(getMContext() as LifecycleOwner) {
            LogUtils.i("aaaaaaaaaaaa", "createBean->$it")
            // A null result means submission failed; clearing the flag lets the user retry, and
            // the loading dialog is dismissed because no payment step follows.
            if (it == null) {
                isSubmit = false
                getViewModel().defUI.dismissDialog.call()
                return@observe
            }
            createOrderBean = it
            orderId = it.orderId
            pay(it)
        }
    }

    /**
     * 统一支付接口
     */
    private fun pay(createBean: CreateOrderBean) {
        // Cart and detail refresh events are posted as soon as the order exists, before payment
        // succeeds, because the order is already created at this point.
        refreshOtherData()
        // 0 直接跳转成功页
        // 2为支付宝支付
        // 3为微信支付
        // 5为余额支付
        // 6为他人代付
        //含有 enqFlag == 1 的商品 直接跳转成功页
        val findFirst2 = orderGoodsAllList.firstOrNull { it.enqFlag == 1 }
        if (findFirst2 != null) {
            getViewModel().defUI.dismissDialog.call()
            val str = HomeConfigUtils.instance.homeConfigBean?.ORDER_SUCCESS_LOTTERY_URL
            if (StringUtils.isEmpty(str)) {
                NewPaySuccessActivity.startActivity(getMContext() as Activity, orderId, true, false)
            } else {
                // The web URL is the base web URL, then the configured path, then the order id
                // joined directly, so the configured path must end where the id belongs.
                WebActivity.startActivity(getMContext(), "", "${AppConfigUtils.instance.getBaseWebUrl()}$str$orderId")
            }
            finish()
            return
        }
        // Pay types: "0" goes straight to success, "2" Alipay, "3" WeChat, "5" balance, "6" paid
        // by another person; any other type only dismisses the dialog.
        when (getViewModel().choicePayType.value?.type) {
            "0" -> {
                getViewModel().defUI.dismissDialog.call()
                if (getViewModel().getDataForWeb) {
                    LiveEventBus.get("LE_REFRESH_WEB_FOR_GROUP").post("")
                }
                //看看配置的字段是空不空
                val str = HomeConfigUtils.instance.homeConfigBean?.ORDER_SUCCESS_LOTTERY_URL
                if (StringUtils.isEmpty(str)) {
                    OtherPaySuccessActivity.startActivity(getMContext() as Activity,createBean.orderId)
                } else {
                    WebActivity.startActivity(getMContext(), "", "${AppConfigUtils.instance.getBaseWebUrl()}$str$orderId")
                }
                finish()
            }
            "2" -> {
                //支付宝支付
                if (PayHelper.isUseZfb()) {
                    //钱宝 支付宝
                    getViewModel().getZfbScheme(createBean.orderId).observe(getMContext() as LifecycleOwner) {
                        // A null scheme result is ignored, so the user stays on this screen with
                        // no redirect.
                        if (null != it) {
                            //这里去钱宝支付
                            isGotoShouqianba = true
                            getPayHelper().gotoShouQianBaForZfb(it.cashierUrl)
                        }
                    }
                } else {
                    //系统支付宝
                    getViewModel().payAlipay(createBean.orderId).observe(getMContext() as LifecycleOwner) {
                        // The Alipay SDK's payV2 blocks until the payment UI returns, so it runs
                        // on the IO dispatcher; status 9000, 8000 and 6004 go to the success page,
                        // any other status closes the screen.
                        getViewModel().launchUI {
                            withContext(Dispatchers.IO) {
                                val result = PayTask(this@NewCreateOrderActivity).payV2(it, true)
                                result?.let { pResult ->
                                    when (pResult["resultStatus"]) {
                                        "9000", "8000", "6004" -> {
                                            gotoPaySuccess(createBean.orderId)
                                        }
                                        else -> {
                                            finish()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            "3" -> {
                //微信支付
                if (PayHelper.isUseWx()) {
                    //钱宝 微信
                    getViewModel().getWxScheme(createBean.orderId).observe(getMContext() as LifecycleOwner) {
                        //这里去钱宝支付
                        isGotoShouqianba = true
                        // A null WeChat scheme is passed on as an empty string instead of being
                        // skipped.
                        getPayHelper().gotoWxSizeWeb(getMContext() as Context, it ?: "")
                    }
                } else {
                    //系统微信
                    getViewModel().payWxpay(createBean.orderId).observe(getMContext() as LifecycleOwner) {
                        if (null != it)
                            getPayHelper().genPayReq(it, "pay_order", getMContext() as Context)
                    }
                }
            }
            "5" -> {
                //余额支付
                getViewModel().payCurrency(createBean.orderId).observe(getMContext() as LifecycleOwner) {
                    gotoPaySuccess(createBean.orderId)
                    finish()
                }
            }
            "6" -> {
                //他人代付
                getViewModel().defUI.dismissDialog.call()
                WebActivity.startActivity(
                    getMContext(),
                    "星辰商城- 他人代付",
                    WebUrlString.instance.OTHER_PAY + createBean.orderId
                )
                finish()
            }
            else -> {
                getViewModel().defUI.dismissDialog.call()
            }
        }
    }

    /**
     * After super.finish(), a details-refresh event is posted when the order came from goods
     * details; if reading that flag throws, the event is posted anyway.
     */
    override fun finish() {
        super.finish()
        try {
            if (getViewModel().goodsDetailsInCart) {
                LiveEventBus.get("LE_REFRESH_GOODS_DETAILS").post("")
            }
        } catch (e: Exception) {
            LogUtils.e(
                "NewCreateOrderActivityTAG",
                "e->$e"
            )
            LiveEventBus.get("LE_REFRESH_GOODS_DETAILS").post("")
        }
    }

    private fun refreshOtherData() {
        if (getViewModel().goodsDetailsInCart) {
            LiveEventBus.get("LE_REFRESH_GOODS_DETAILS").post("")
        } else {
            LiveEventBus.get("LE_CREATE_ORDER_REFRESH_CART").post("")
            LiveEventBus.get("LE_DELETE_FULL_EXCHANGE_DATA").post("")
        }

        //已下单的商品从提醒列表中移除
        detailList.forEach {
            // Ordered SKUs are removed from the app-wide reminder list so they don't keep
            // prompting after checkout.
            MyApp.instance.remindedList.remove(it.productSku)
        }
    }

    /**
     * isPay defaults to true; the enqFlag branch in pay opens NewPaySuccessActivity directly with
     * false for isPay.
     */
    private fun gotoPaySuccess(orderId: String?, isPay: Boolean = true) {
        if (getViewModel().getDataForWeb) {
            LiveEventBus.get("LE_REFRESH_WEB_FOR_GROUP").post("")
        }
        val str = HomeConfigUtils.instance.homeConfigBean?.ORDER_SUCCESS_LOTTERY_URL
        if (StringUtils.isEmpty(str)) {
            NewPaySuccessActivity.startActivity(getMContext() as Activity, orderId, false, isPay)
        } else {
            WebActivity.startActivity(getMContext(), "", "${AppConfigUtils.instance.getBaseWebUrl()}$str$orderId")
        }
    }


}
