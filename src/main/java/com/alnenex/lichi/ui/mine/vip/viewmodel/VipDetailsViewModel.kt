/*
 * Backs the VIP details screen: it loads the VIP gift activity and gift details, claims a gift,
 * loads the VIP order handler data, starts SVIP payments by WeChat or Alipay, and reads the user
 * account and a medicine link. Each request method works the same way. It builds its parameters,
 * hands a repository call to launchOnlyresult from BaseGoodsViewModel, and returns a new
 * MutableLiveData. Only the success callback sets a value on that LiveData. The caller must
 * observe the object it gets back, because each call makes a new request and a new LiveData.
 */
package com.alnenex.lichi.ui.mine.vip.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.event.SingleLiveEvent
import com.alnenex.lichi.R
import com.alnenex.lichi.helper.AppWechat
import com.alnenex.lichi.helper.ChoicePayTypeBean
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.OrderRepository
import com.alnenex.lichi.http.repository.PersonRepository
import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityGiftInfoBean
import com.alnenex.lichi.ui.mine.vip.bean.VipGiftDetailBean
import com.alnenex.lichi.ui.mine.vip.bean.VipOrderHandlerBean
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.order.bean.ZfbSchemeBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class VipDetailsViewModel: BaseGoodsViewModel() {


    var isVip :Boolean = false
    /**
     * Starts at -1 rather than empty, so an observer gets a value before any tab has been picked.
     */
    val isShowTab = SingleLiveEvent<Int>().apply { value = -1 }
    val isAgree = MutableLiveData<Boolean>(false)
    /**
     * Read only when vipOrderHandler builds its request. It must be set before that call, or the
     * request sends an empty "id".
     */
    var orderHandActivityId : String = ""

    /**
     * The payment options, with WeChat (type "3") chosen by default and Alipay (type "2") not
     * chosen.
     */
    val choicePayTypeList = arrayListOf<ChoicePayTypeBean>(
        ChoicePayTypeBean(
            name = "微信支付",
            icon = R.mipmap.icon_order_wechat_n,
            type = "3",
            id = "1",
            isChoice = true
        ),
        ChoicePayTypeBean(
            name = "支付宝支付",
            icon = R.mipmap.icon_order_alipay_n,
            type = "2",
            id = "1",
            isChoice = false
        )
    )
    /**
     * Has no value until something sets it; nothing in this class sets it.
     */
    var choicePayType = MutableLiveData<ChoicePayTypeBean>()

    /**
     * Repositories are fetched from InjectorUtil on first use, not when the ViewModel is built.
     */
    private val personRepository : PersonRepository by lazy {
        InjectorUtil.getPersonRepository()
    }

    private val orderRepository : OrderRepository by lazy {
        InjectorUtil.getOrderRepository()
    }

    private val homeRepository : HomeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }

    fun vipActivityGiftInfo() = MutableLiveData<VipActivityGiftInfoBean>().let { data ->
        val params = HashMap<String, Any>()
        // The user is identified by the stored token, sent under the key "userId".
        params["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { personRepository.vipActivityGiftInfo(params) }, {
                data.value = it
            })
        data
    }

    fun vipGiftDetail() = MutableLiveData<VipGiftDetailBean>().let { data ->
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { personRepository.vipGiftDetail(params)}, {
                data.value = it
            })
        data
    }

    /**
     * Unlike the map-based requests, this one sends a JSON body built from the two ids.
     */
    fun vipGiftReceive(activityId: String , giftId: String) = MutableLiveData<Any>().let { data ->
        val paramsJson = JSONObject()
        paramsJson["activityId"] = activityId
        paramsJson["giftId"] = giftId
        val allParams: RequestBody = paramsJson.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult(
            { personRepository.vipGiftReceive(allParams) },
            { data.value = it })

        data
    }

    fun vipOrderHandler() = MutableLiveData<VipOrderHandlerBean>().let { data ->
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.getInstance().getToken()
        // The value is read when the method is called, so later changes to orderHandActivityId do
        // not affect a request already sent.
        params["id"] = orderHandActivityId
        launchOnlyresult(
            { personRepository.vipOrderHandler(params) }, {
                data.value = it
            })
        data
    }

    /**
     * Asks for an Alipay app scheme for an SVIP order.
     */
    fun getZfbScheme(orderId: String) = MutableLiveData<ZfbSchemeBean>().let { data ->
        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        map["payType"] = "ANDROID_ALIPAY_APP"
        map["orderType"] = "SVIP"
        launchOnlyresult(
            { orderRepository.getZfbScheme(map) },
            { data.value = it })

        data
    }

    /**
     * 从小程序端获取微信支付url scheme
     */
    fun getWxScheme(
        orderId: String,
        orderType: String = "",
        agentPayTag: String = ""
    ) = MutableLiveData<String>().let { data ->
        val map = HashMap<String, Any>()
        map["path"] = "package2/appPay/appPay"
        // The defaults give, for orderId 42 and version 1.0:
        // "orderId=42&from=android&version=1.0&orderType=&agentPayTag=". The values go in as they
        // are, with no escaping.
        map["query"] =
            "orderId=$orderId&from=android&version=${AppUtils.getAppVersionName()}&orderType=$orderType&agentPayTag=$agentPayTag"
        launchOnlyresult(
            { orderRepository.getWxScheme(map) },
            { data.value = it })

        data
    }

    /**
     * 微信支付
     */
    fun payWxpay(orderId: String) = MutableLiveData<AppWechat>().let { data ->
        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        map["payType"] = "WXPAY_APP"
        // WeChat payment sends orderType "SVIP".
        map["orderType"] = "SVIP"
        launchOnlyresult(
            { orderRepository.payWxpay(map) },
            { data.value = it })
        data
    }

    /**
     * 支付宝支付
     */
    fun payAlipay(orderId: String) = MutableLiveData<AliPayBean>().let { data ->
        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        // Unlike payWxpay and getZfbScheme, this Alipay request sends no orderType.
        map["payType"] = "ALIPAY_APP"
        launchOnlyresult(
            { orderRepository.payAlipay(map) },
            { data.value = it })
        data
    }



    /**
     * 用户信息
     */
    fun getUserAccount() =
        MutableLiveData<UserAccountBean>().let { data ->
            val map = HashMap<String, Any>()
            map["userId"] = UserUtils.getInstance().getToken()
            // The last two requests pass isShowDialog = false, while the others use
            // launchOnlyresult's default.
            launchOnlyresult(
                block = {
                    homeRepository.getUserAccount(map)
                },
                success = {
                    data.value = it
                },
                isShowDialog = false)
            data
        }

    /** The outside link of the HZ area's coupons. */
    @JvmName("requestMedicineUrlLink")
    fun getMedicineUrlLink() =
        MutableLiveData<String>().let { data ->
            val map = HashMap<String, Any>()
            map["userId"] = UserUtils.getInstance().getToken()
            launchOnlyresult(
                block = {
                    homeRepository.getMedicineUrlLink(map)
                },
                success = {
                    data.value = it
                },
                isShowDialog = false)
            data
        }
}
