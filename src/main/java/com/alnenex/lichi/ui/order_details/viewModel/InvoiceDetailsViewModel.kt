/*
 * Backs an invoice-details screen: it fetches order, VIP-order and invoice data and sends
 * invoice-change and invoice-delivery requests through two repositories. Callers set orderId
 * first, and every call except the email-settings lookup reads it when the request is built. Each
 * method creates its own LiveData, starts the request through the base class's launchOnlyresult
 * and returns the LiveData at once. Observers get a value only when the result callback assigns
 * it. Every request carries the UserUtils token as userId.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.OrderRepository
import com.alnenex.lichi.http.repository.PersonRepository
import com.alnenex.lichi.ui.mine.send_document.bean.SendRecordGetInfoBean
import com.alnenex.lichi.ui.mine.vip.bean.VipOrderDetailsBean
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.order_details.bean.ChangeInvoiceBean
import com.alnenex.lichi.ui.order_details.bean.OrderInvoiceBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class InvoiceDetailsViewModel : BaseViewModel() {
    /**
     * Each repository is fetched from InjectorUtil only on first use, so a view model that never
     * calls the person endpoints never asks for that repository.
     */
    private val orderRepository: OrderRepository by lazy { InjectorUtil.getOrderRepository() }
    private val personRepository: PersonRepository by lazy { InjectorUtil.getPersonRepository() }


    /**
     * Shared input for the order-scoped calls, which read it once while building each request, so
     * it must hold the id before they are called.
     */
    val orderId = MutableLiveData<String>()
    var orderType = "ORDER_TYPE_GOODS"

    fun orderDetail(): MutableLiveData<OrderDetailsBean> {
        val data = MutableLiveData<OrderDetailsBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        // An unset orderId is sent as an empty string rather than stopping the request.
        map["orderId"] = orderId.value ?: ""
        launchOnlyresult({
            orderRepository.getOrderDetails(map)
        }, {
            data.value = it
        })
        // Returned before the request completes, and a fresh LiveData per call keeps repeated
        // calls' results separate.
        return data
    }
    fun vipOrderInfo(): MutableLiveData<VipOrderDetailsBean> {
        val data = MutableLiveData<VipOrderDetailsBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        map["orderId"] = orderId.value ?: ""
        launchOnlyresult({
            personRepository.vipOrderInfo(map)
        }, {
            data.value = it
        })
        return data
    }
    /*账号-更改开票方式*/
    fun modifyOrderInvoice(invoiceType: String,invoiceId:String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val requestBean =
            ChangeInvoiceBean(
                UserUtils.getInstance().token,
                orderId.value ?: "",
                invoiceType,
                invoiceId
            )
        // Unlike the other calls, this endpoint takes a JSON body: fastjson serializes the bean,
        // which is then sent as a UTF-8 application/json request body.
        val dataStr = JSON.toJSONString(requestBean)
        val body = dataStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult({
            orderRepository.modifyOrderInvoice(body)
        }, {
            data.value = it
        })
        return data
    }
    /*账号-获取订单发票张数*/
    fun invoiceList(): MutableLiveData<ArrayList<OrderInvoiceBean>>{
        val data = MutableLiveData<ArrayList<OrderInvoiceBean>>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        map["orderId"] = orderId.value ?: ""
        launchOnlyresult({
            orderRepository.invoiceList(map)
        }, {
            data.value = it
        })
        return data
    }
    /*会员-获取订单发票张数*/
    fun vipOrderInvoice(): MutableLiveData<ArrayList<OrderInvoiceBean>>{
        val data = MutableLiveData<ArrayList<OrderInvoiceBean>>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        map["orderId"] = orderId.value ?: ""
        launchOnlyresult({
            personRepository.vipOrderInvoice(map)
        }, {
            data.value = it
        })
        return data
    }
    /*开票-获取发票发送邮箱配置*/
    fun sendInvoiceGetInfo(): MutableLiveData<SendRecordGetInfoBean>{
        val data = MutableLiveData<SendRecordGetInfoBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        // Only the token is sent, because this lookup is not tied to orderId.
        launchOnlyresult({
            personRepository.sendInvoiceGetInfo(map)
        }, {
            data.value = it
        })
        return data
    }
    /*开票-发送或下载发票*/
    fun sendInvoiceDownloadCertificate(email:String,defaultEmail:Int,autoSendOrderInvoice:Int): MutableLiveData<Any>{
        val data = MutableLiveData<Any>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        map["orderId"] = orderId.value ?: ""
        // The email argument goes out under the key dataEmail, and the two flags are passed on as
        // the caller's integers unchanged.
        map["dataEmail"] = email
        map["defaultEmail"] = defaultEmail
        map["autoSendOrderInvoice"] = autoSendOrderInvoice
        launchOnlyresult({
            personRepository.sendInvoiceDownloadCertificate(map)
        }, {
            data.value = it
        })
        return data
    }
}
