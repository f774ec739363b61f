/*
 * Backs the order screens with network calls for listing, inspecting, cancelling, receiving,
 * removing and re-buying orders. It also pays orders through several channels and loads user,
 * account, warehouse, invoice and group-activity data. Every request method builds its own
 * parameter map or JSON body and hands a repository call to the inherited launchOnlyresult. It
 * returns a new MutableLiveData that only the success lambda fills, so callers must observe the
 * object each call returns. getOrderList reads the shared searchStr, subUserId and orderScreenBean
 * at call time, and orderDetail reads subUserId, so these must be set before the request.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.bean.ShopCartInput
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.common.event.SingleLiveEvent
import com.alnenex.lichi.extension.isNoEmpty
import com.alnenex.lichi.helper.AppWechat
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.OrderRepository
import com.alnenex.lichi.http.repository.PersonRepository
import com.alnenex.lichi.ui.main.bean.WareHouseBean
import com.alnenex.lichi.ui.main.mine.bean.OrderBean
import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean
import com.alnenex.lichi.ui.mine.person_center.bean.CenterUserBean
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.order.bean.ZfbSchemeBean
import com.alnenex.lichi.ui.order_details.bean.ModifyPayTypeBean
import com.alnenex.lichi.ui.order_details.bean.MultipleGroupActivityBean
import com.alnenex.lichi.ui.order_details.bean.OrderInvoiceBean
import com.alnenex.lichi.ui.order_details.bean.OrderScreenBean
import com.alnenex.lichi.view.dialog.bean.SubAccountBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MainOrderViewModel : BaseViewModel() {

    /**
     * Each repository is created on first use and then shared by every request in this view model.
     */
    private val orderRepository: OrderRepository by lazy { OrderRepository() }

    private val personRepository: PersonRepository by lazy { PersonRepository() }

    private val homeRepository: HomeRepository by lazy { HomeRepository() }

    /**
     * 搜索字符串
     */
    val searchStr = MutableLiveData<String>()

    /**
     * 回传给后台的子账号ID
     */
    val subUserId = MutableLiveData<String>()

    /**
     * 订单筛选
     */
    var orderScreenBean = OrderScreenBean()

    /**
     * Receives every warehouse result from getAreaWareHouse, in addition to that call's own
     * LiveData, and is exposed through the getter below.
     */
    private val areaWareHouseLiveData: SingleLiveEvent<WareHouseBean> = SingleLiveEvent()

    fun getAreaWareHouseLiveData(): SingleLiveEvent<WareHouseBean> {
        return areaWareHouseLiveData
    }
//-------------------------------     网络请求     --------------------------------

    fun getOrderList(
        page: Int,
        mOrderStatus: String,
        finishLoad: () -> Unit
    ): MutableLiveData<OrderBean> {
        // A new LiveData is made per call, so each page load is observed separately, and it only
        // gets a value from the success lambda.
        val orderList = MutableLiveData<OrderBean>()
        val params = HashMap<String, Any>()
        // userId carries the login token from UserUtils. pageSize is fixed at 20 and vaildFlag at
        // 1 for every page.
        params["userId"] = UserUtils.getInstance().getToken()
        params["orderStatus"] = mOrderStatus
        params["page"] = page
        params["pageSize"] = 20
        params["vaildFlag"] = 1

        // Optional keys are added only when non-empty. StringUtils.isEmpty treats null and ""
        // alike, so an empty search box sends no searchKey at all, and the !! reads a value just
        // checked as non-null.
        if (!StringUtils.isEmpty(searchStr.value))
            params["searchKey"] = searchStr.value!!
        if (!StringUtils.isEmpty(subUserId.value))
            params["subUserId"] = subUserId.value!!

        // Screen filters follow the same skip-if-empty rule, but two keys differ from their field
        // names: payType is sent as type and submitOrderWarehouse as sendOutWarehouse. Example:
        // with only minAmount "100" set, the map gains just minAmount=100.
        orderScreenBean.apply {
            if (!StringUtils.isEmpty(createTimeStart))
                params["createTimeStart"] = createTimeStart
            if (!StringUtils.isEmpty(createTimeEnd))
                params["createTimeEnd"] = createTimeEnd
            if (!StringUtils.isEmpty(payType))
                params["type"] = payType
            if (!StringUtils.isEmpty(electronicInvoiceStatus))
                params["electronicInvoiceStatus"] = electronicInvoiceStatus
            if (!StringUtils.isEmpty(minAmount))
                params["minAmount"] = minAmount
            if (!StringUtils.isEmpty(maxAmount))
                params["maxAmount"] = maxAmount
            if (!StringUtils.isEmpty(submitOrderWarehouse))
                params["sendOutWarehouse"] = submitOrderWarehouse
        }

        // finishLoad goes in the fourth slot of launchOnlyresult, where the other requests pass
        // null. When it is invoked is decided inside launchOnlyresult, not here.
        launchOnlyresult(
            { orderRepository.getOrderList(params) },
            { orderList.value = it },
            null,
            { finishLoad() },
            false
        )
        return orderList
    }

    fun centerGetUser(): MutableLiveData<CenterUserBean> {
        val details = MutableLiveData<CenterUserBean>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.getInstance().getToken()
        // Passes the same trailing null, null, false as orderDetail and getAreaWareHouse, unlike
        // the two-argument calls such as cancelOrder.
        launchOnlyresult({ personRepository.centerGetUser(params) },
            { details.value = it },null,null,false)
        return details
    }

    fun getUserSubAccount(): MutableLiveData<SubAccountBean> {
        val activity = MutableLiveData<SubAccountBean>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.getInstance().getToken()
        // The third argument here is an empty lambda rather than null, so launchOnlyresult
        // receives a no-op handler in that slot.
        launchOnlyresult(
            { personRepository.getUserSubAccount(params) },
            { activity.value = it }, { }, null, false
        )
        return activity
    }

    fun cancelOrder(orderId: String): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.getInstance().getToken()
        params["orderId"] = orderId
        launchOnlyresult(
            { orderRepository.cancelOrder(params) },
            { result.value = it }
        )
        return result
    }

    /**
     * Returns the products of a past order. The list type matches shopCartAdd's parameter, so the
     * result can be passed straight into it.
     */
    fun buyAgain(orderId: String): MutableLiveData<java.util.ArrayList<ShopCartProduct>> {
        val result = MutableLiveData<java.util.ArrayList<ShopCartProduct>>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.getInstance().getToken()
        params["orderId"] = orderId
        launchOnlyresult(
            { orderRepository.buyAgain(params) },
            { result.value = it }
        )
        return result
    }

    fun shopCartAdd(shopCartProducts: java.util.ArrayList<ShopCartProduct>): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        // The cart is sent as a JSON body, not a parameter map. fastjson serializes ShopCartInput
        // (token plus products), and the string is wrapped with an application/json UTF-8 media
        // type.
        val shopCartInput = ShopCartInput(UserUtils.getInstance().getToken(), shopCartProducts)
        val paramsV2: String = JSON.toJSONString(shopCartInput)
        val body = paramsV2.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        launchOnlyresult(
            { orderRepository.shopCartAdd(body) },
            { result.value = it }, { }
        )
        return result
    }

    fun payAlipay(orderId: String): MutableLiveData<AliPayBean> {
        val payResult = MutableLiveData<AliPayBean>()
        val params = HashMap<String, Any>()
        // Sends only the order id and the fixed payType ALIPAY_APP; unlike most requests here, no
        // userId is added.
        params["orderId"] = orderId
        params["payType"] = "ALIPAY_APP"
        launchOnlyresult(
            { orderRepository.payAlipay(params) },
            { payResult.value = it }
        )
        return payResult
    }

    fun getWxScheme(orderId: String, orderType: String = "", agentPayTag: String = ""): MutableLiveData<String> {
        val payResult = MutableLiveData<String>()
        val params = HashMap<String, Any>()
        params["path"] = "package2/appPay/appPay"
        // Values are interpolated into the query as given. With the default empty arguments the
        // query ends in orderType=&agentPayTag=, so those keys are always present. The version
        // name is read from AppUtils at call time.
        params["query"] = "orderId=${orderId}&from=android&version=${AppUtils.getAppVersionName()}&orderType=${orderType}&agentPayTag=${agentPayTag}"
        launchOnlyresult(
                { orderRepository.getWxScheme(params) },
                { payResult.value = it }
        )
        return payResult
    }

    fun getZfbScheme(orderId: String, orderType:String = ""): MutableLiveData<ZfbSchemeBean> {
        val payResult = MutableLiveData<ZfbSchemeBean>()
        val params = HashMap<String, Any>()
        params["orderId"] = orderId
        params["payType"] = "ANDROID_ALIPAY_APP"
        // orderType is added only when the isNoEmpty extension accepts it, whereas getWxScheme
        // always includes its orderType key, even when empty.
        if (orderType.isNoEmpty()) {
            params["orderType"] = orderType
        }
        launchOnlyresult(
                { orderRepository.getZfbScheme(params) },
                { payResult.value = it }
        )
        return payResult
    }


    fun payWxpay(orderId: String): MutableLiveData<AppWechat> {
        val payResult = MutableLiveData<AppWechat>()
        val params = HashMap<String, Any>()
        params["orderId"] = orderId
        // Same shape as payAlipay but with WXPAY_APP, and the result is typed as AppWechat.
        params["payType"] = "WXPAY_APP"
        launchOnlyresult(
            { orderRepository.payWxpay(params) },
            { payResult.value = it }
        )
        return payResult
    }

    fun orderDetail(orderId: String): MutableLiveData<OrderDetailsBean> {
        val orderDetails = MutableLiveData<OrderDetailsBean>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.getInstance().getToken()
        params["orderId"] = orderId
        // Sends subUserId when it is set, as getOrderList does. getOrderDetails below calls the
        // same repository method with only orderId and no userId.
        if (!StringUtils.isEmpty(subUserId.value))
            params["subUserId"] = subUserId.value!!
        launchOnlyresult(
            { orderRepository.getOrderDetails(params) },
            { orderDetails.value = it },null,null,false
        )
        return orderDetails
    }

    fun removeOrder(orderId: String): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.getInstance().getToken()
        params["orderId"] = orderId
        launchOnlyresult(
            { orderRepository.removeOrder(params) },
            { result.value = it }
        )
        return result
    }

    fun receiveOrder(orderId: String): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.getInstance().getToken()
        params["orderId"] = orderId
        launchOnlyresult(
            { orderRepository.receiveOrder(params) },
            { result.value = it }
        )
        return result
    }

    fun invoiceList(orderId: String): MutableLiveData<java.util.ArrayList<OrderInvoiceBean>> {
        val result = MutableLiveData<java.util.ArrayList<OrderInvoiceBean>>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.getInstance().getToken()
        params["orderId"] = orderId
        launchOnlyresult(
            { orderRepository.invoiceList(params) },
            { result.value = it }
        )
        return result
    }

    fun getAreaWareHouse(): MutableLiveData<WareHouseBean> {
        val areaWareHouse = MutableLiveData<WareHouseBean>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.getInstance().getToken()
        // The success lambda writes both the shared areaWareHouseLiveData and this call's own
        // LiveData, so observers of either receive the same WareHouseBean.
        launchOnlyresult({ homeRepository.areaWareHouse(params) }, {
            areaWareHouseLiveData.value = it
            areaWareHouse.value = it
        }, null, null, false)
        return areaWareHouse
    }

    fun checkOrderAfter(orderId: String): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.getInstance().getToken()
        params["orderId"] = orderId
        launchOnlyresult(
            { orderRepository.checkOrderAfter(params) },
            { result.value = it }
        )

        return result
    }

    fun payCurrency(orderId: String?): MutableLiveData<Any> {
        val orderData = MutableLiveData<Any>()
        val params = HashMap<String, Any>()
        // A null orderId is sent as an empty string rather than omitted, so the orderId key is
        // always present.
        params["orderId"] = orderId ?: ""
        params["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { orderRepository.payCurrency(params) },
            { orderData.value = it }
        )
        return orderData
    }

    fun getUserAccount(): MutableLiveData<UserAccountBean> {
        val data = MutableLiveData<UserAccountBean>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { homeRepository.getUserAccount(params) },
            { data.value = it }
        )
        return data
    }

    fun getOrderDetails(orderId: String?): MutableLiveData<OrderDetailsBean> {
        val details = MutableLiveData<OrderDetailsBean>()
        val params = HashMap<String, Any>()
        // Same null-to-empty rule as payCurrency. Only orderId is sent here, with no userId or
        // subUserId, unlike orderDetail.
        params["orderId"] = orderId?:""
        launchOnlyresult(
            { orderRepository.getOrderDetails(params) },
            { details.value = it }
        )
        return details
    }

    fun checkMonthPayType(): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        val param = HashMap<String, Any>()
        param["userId"] = UserUtils.getInstance().getToken()
        // Only the success lambda sets the Boolean, so if the request does not succeed the
        // LiveData stays without a value.
        launchOnlyresult({ orderRepository.checkMonthPayType(param) },
            { data.value = it }, null, null, false)
        return data
    }

    fun modifyPayType2(orderId: String, payType: String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // Like shopCartAdd, this posts a JSON body: a ModifyPayTypeBean built from orderId and
        // payType is serialized by fastjson.
        val bean = ModifyPayTypeBean(orderId, payType)
        val paramsV2: String = JSON.toJSONString(bean)
        val params = paramsV2.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult({ orderRepository.modifyPayType2(params) },
            { data.value = it }, null, null, false)
        return data
    }

    fun multipleGroupActivityDetail(activityId: String, roundId: String): MutableLiveData<MultipleGroupActivityBean> {
        val result = MutableLiveData<MultipleGroupActivityBean>()
        val params = HashMap<String, Any>()
        // The activity is looked up by activityId and roundId only; no user token is sent.
        params["activityId"] = activityId
        params["roundId"] = roundId
        launchOnlyresult({ orderRepository.multipleGroupActivityDetail(params) },
            { result.value = it }, null, null, false)
        return result
    }

}
