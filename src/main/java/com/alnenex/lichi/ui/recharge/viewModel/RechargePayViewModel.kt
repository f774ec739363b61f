/*
 * Builds request payloads for special recharge orders, payment, order detail and mini-program
 * schemes, and runs each request through launchOnlyresult. Each method makes its own
 * MutableLiveData, starts the call and returns that LiveData right away. Its value is set later,
 * inside the result callback. Callers must observe the instance returned by each call, because
 * later calls never reuse it.
 */
package com.alnenex.lichi.ui.recharge.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.extension.isNoEmpty
import com.alnenex.lichi.helper.AppWechat
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.OrderRepository
import com.alnenex.lichi.http.repository.RechargeRepository
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.order.bean.ZfbSchemeBean
import com.alnenex.lichi.ui.recharge.bean.OrderSpecialDetailBean
import com.alnenex.lichi.ui.recharge.bean.OrderSubmitSpecialBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class RechargePayViewModel : BaseViewModel() {
    /**
     * Both repositories are created lazily on first use and then reused by every call on this view
     * model.
     */
    private val rechargeRepository: RechargeRepository by lazy { InjectorUtil.getRechargeRepository() }
    /**
     * Despite its name, this holds the order repository, which serves the payment and scheme
     * requests.
     */
    private val orderViewModel: OrderRepository by lazy { InjectorUtil.getOrderRepository() }

    /**
     * 提交订单特殊充值
     */

    fun orderSubmitSpecial(specialId: String): MutableLiveData<OrderSubmitSpecialBean> {
        // A fresh LiveData per call means observers of an earlier submission never receive this
        // result.
        val data = MutableLiveData<OrderSubmitSpecialBean>()

        val obj = JSONObject()
        obj["specialId"] = specialId  // 特殊充值 ID
        obj["orderType"] = "PAY"
        // The "userId" field is given the session token from UserUtils.
        obj["userId"] = UserUtils.getInstance().token
        // The recharge submit endpoint takes a serialized JSON RequestBody, whereas the payment
        // and detail calls pass plain maps.
        val body = obj.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        launchOnlyresult({
            rechargeRepository.orderSubmitSpecial(body)
        }, {
            data.value = it
        })

        return data
    }

    /**
     * 提交订单特殊充值-其他金额
     */

    fun orderSubmitSpecialForOtherPrice(otherPrice: Int): MutableLiveData<OrderSubmitSpecialBean> {
        val data = MutableLiveData<OrderSubmitSpecialBean>()

        val obj = JSONObject()
        // Uses the same endpoint as orderSubmitSpecial but sends an amount instead of a specialId,
        // e.g. otherPrice 50 sends {"specialValue":50,"orderType":"PAY",...}.
        obj["specialValue"] = otherPrice  // 金额
        obj["orderType"] = "PAY"
        obj["userId"] = UserUtils.getInstance().token
        val body = obj.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        launchOnlyresult({
            rechargeRepository.orderSubmitSpecial(body)
        }, {
            data.value = it
        })

        return data
    }

    /**
     * 支付宝支付
     */
    fun payAlipay(orderId: String?): MutableLiveData<AliPayBean> {
        val data = MutableLiveData<AliPayBean>()
        val map = HashMap<String, Any>()
        // A null orderId becomes an empty string, so the request is still sent with a blank id.
        map["orderId"] = orderId ?: ""
        map["orderType"] = "PAY"
        // Only payType differs from the map that payWxpay builds.
        map["payType"] = "ALIPAY_APP"
        launchOnlyresult({
            orderViewModel.payAlipay(map)
        }, {

            data.value = it

        })
        return data
    }

    /**
     * 微信支付
     */
    fun payWxpay(orderId: String?): MutableLiveData<AppWechat> {
        val data = MutableLiveData<AppWechat>()
        val map = HashMap<String, Any>()
        map["orderId"] = orderId ?: ""
        map["orderType"] = "PAY"
        map["payType"] = "WXPAY_APP"
        launchOnlyresult({
            orderViewModel.payWxpay(map)
        }, {
            data.value = it
        })
        return data
    }

    /**
     * 查询订单详情
     */
    fun orderSpecialDetail(orderId: String?): MutableLiveData<OrderSpecialDetailBean> {
        val data = MutableLiveData<OrderSpecialDetailBean>()

        val map = HashMap<String, Any>()
        // Same null-to-empty mapping as the payment calls.
        map["orderId"] = orderId ?: ""

        launchOnlyresult({
            rechargeRepository.orderSpecialDetail(map)
        }, {
            data.value = it
        })

        return data
    }

    /**
     * 微信小程序支付
     */
    fun getWxScheme(
        orderId: String,
        orderType: String = "",
        agentPayTag: String = ""
    ): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        val map = HashMap<String, Any>()
        map["path"] = "package2/appPay/appPay"
        // With the defaults, orderId "A1" and version "1.2" give
        // "orderId=A1&from=android&version=1.2&orderType=&agentPayTag=", so empty keys are still
        // present.
        map["query"] =
            "orderId=" + orderId + "&from=android&version=" + AppUtils.getAppVersionName() + "&orderType=" + orderType + "&agentPayTag=" + agentPayTag

        launchOnlyresult({
            orderViewModel.getWxScheme(map)
        }, {
            data.value = it
        })
        return data
    }

    /**
     * 支付宝小程序支付
     */
    fun getZfbScheme(orderId: String, orderType: String = ""): MutableLiveData<ZfbSchemeBean> {
        val data = MutableLiveData<ZfbSchemeBean>()

        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        map["payType"] = "ANDROID_ALIPAY_APP"
        // The key is omitted entirely when orderType is empty, unlike getWxScheme, which always
        // includes it.
        if (isNoEmpty(orderType)) {
            map["orderType"] = orderType
        }

        launchOnlyresult({
            orderViewModel.getZfbScheme(map)
        }, {
            data.value = it
        })
        return data
    }

}
