/*
 * Builds request maps for an order's payment and detail calls and passes each to the order
 * repository through launchOnlyresult. Each method returns its own new MutableLiveData, and the
 * result is written into it from the callback, so callers must observe the returned object. The
 * orderType field is shared state: set it before calling payAlipay or payWxpay if it should be
 * sent. The two scheme methods take their own orderType parameter and ignore the field.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.extension.isNoEmpty
import com.alnenex.lichi.helper.AppWechat
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.OrderRepository
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.order.bean.MaintenanceOrderBean
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.order.bean.ZfbSchemeBean

/**
 * 在线支付
 */
class OnlinePayViewModel : BaseViewModel() {

    /**
     * Empty by default; payAlipay and payWxpay send it only when it is non-empty.
     */
    var orderType: String = ""    //订单类型

    /**
     * Obtained once, on first use, and reused by every request from this view model.
     */
    private val orderViewModel: OrderRepository by lazy { InjectorUtil.getOrderRepository() }


    /**
     * 阿里支付
     */
    fun payAlipay(orderId: String): MutableLiveData<AliPayBean> {
        val data = MutableLiveData<AliPayBean>()
        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        map["payType"] = "ALIPAY_APP"
        // When orderType is empty the key is left out of the map rather than sent as an empty
        // string.
        if(!StringUtils.isEmpty(orderType)) {
            map["orderType"] = orderType
        }
        // data changes only when this callback runs, so observers see no value until then.
        launchOnlyresult({ orderViewModel.payAlipay(map) }, {
            data.value = it
        })
        return data
    }


    /**
     * 微信支付
     */
    fun payWxpay(orderId: String): MutableLiveData<AppWechat> {
        val data = MutableLiveData<AppWechat>()
        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        map["payType"] = "WXPAY_APP"
        if(!StringUtils.isEmpty(orderType)) {
            map["orderType"] = orderType
        }
        launchOnlyresult({ orderViewModel.payWxpay(map) }, {
            data.value = it
        })
        return data
    }

    /**
     * 获取订单详情
     */
    fun getOrderDetails(orderId: String?): MutableLiveData<OrderDetailsBean?> {
        val data = MutableLiveData<OrderDetailsBean?>()
        val map = HashMap<String, Any>()
        // A null orderId is sent as an empty string, so the request is still made.
        map["orderId"] = orderId ?: ""
        launchOnlyresult({ orderViewModel.getOrderDetails(map) }, {
            data.value = it
        })
        return data
    }


    /**
     * 获取订单详情
     */
    fun getMaintenanceOrderDetails(orderId: String?): MutableLiveData<MaintenanceOrderBean?> {
        val data = MutableLiveData<MaintenanceOrderBean?>()
        val map = HashMap<String, Any>()
        // Same null handling as getOrderDetails: null becomes an empty orderId.
        map["orderId"] = orderId ?: ""
        launchOnlyresult({ orderViewModel.getMaintenanceOrderDetails(map) }, {
            data.value = it
        })
        return data
    }


    /**
     * 微信支付跳转小程序
     */
    fun getWxScheme(orderId: String, orderType: String = "", agentPayTag: String = ""): MutableLiveData<String> {
        // The orderType parameter shadows the field. Empty defaults still appear in the query:
        // with orderId "12" it ends in "orderId=12&from=android&version=<app
        // version>&orderType=&agentPayTag=".
        val data = MutableLiveData<String>()
        val map = HashMap<String, Any>()
        //小程序目标页面路径
        map["path"] = "package2/appPay/appPay"
        //小程序目标页面参数
        map["query"] = "orderId=$orderId&" +
                "from=android&" +
                "version=${AppUtils.getAppVersionName()}&" +
                "orderType=$orderType&" +
                "agentPayTag=$agentPayTag"
        launchOnlyresult({ orderViewModel.getWxScheme(map) }, {
            data.value = it
        })
        return data
    }


    /**
     * 支付宝支付
     */
    fun getZfbScheme(orderId: String, orderType: String = ""): MutableLiveData<ZfbSchemeBean> {
        val data = MutableLiveData<ZfbSchemeBean>()
        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        // This payType differs from payAlipay's "ALIPAY_APP". The orderType parameter, not the
        // field, is added only when non-empty.
        map["payType"] = "ANDROID_ALIPAY_APP"
        if(orderType.isNoEmpty()){
            map["orderType"] = orderType
        }
        launchOnlyresult({ orderViewModel.getZfbScheme(map) }, {
            data.value = it
        })
        return data
    }
}
