/*
 * Holds the state for an invoice list screen and loads an order's invoices. Callers set orderId
 * before calling a loader. Each loader builds a request map from the user token and the order id,
 * runs a repository call through launchOnlyresult, and returns a new MutableLiveData that receives
 * the list when the call completes. invoiceList picks the course or goods endpoint from the id
 * prefix, while vipOrderInvoice uses the person repository.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData

import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.OrderRepository
import com.alnenex.lichi.http.repository.PersonRepository
import com.alnenex.lichi.ui.order_details.bean.OrderInvoiceBean

class InvoiceListViewModel : BaseViewModel() {

    /**
     * Both repositories are created on first use.
     */
    private val orderRepository: OrderRepository by lazy { InjectorUtil.getOrderRepository() }
    private val personRepository: PersonRepository by lazy { InjectorUtil.getPersonRepository() }

    val orderId = MutableLiveData<String>()
    var orderType = "ORDER_TYPE_GOODS"
    val subUserId = MutableLiveData<String>()


    fun invoiceList(): MutableLiveData<ArrayList<OrderInvoiceBean>> {
        val data = MutableLiveData<ArrayList<OrderInvoiceBean>>()
        val map = HashMap<String, Any>()
        // The "userId" key carries the token value.
        map["userId"] = UserUtils.getInstance().token
        // A missing order id is sent as an empty string instead of being left out.
        map["orderId"] = orderId.value ?: ""

        launchOnlyresult(
            {
                // Course orders are identified by the "KT" prefix
                when {
                    // For example, "KT123" goes to the course endpoint, while "OR123" or a null id
                    // goes to invoiceList.
                    orderId.value?.startsWith("KT") == true -> {
                        orderRepository.orderInvoiceListForCourse(map)
                    }
                    else -> {
                        orderRepository.invoiceList(map)
                    }
                }
            },
            {
                data.value = it
            }
        )
        // The LiveData is returned before the request finishes and stays empty until the result is
        // set. Each call makes a new one, so callers must observe the returned object.
        return data
    }

    fun vipOrderInvoice(): MutableLiveData<ArrayList<OrderInvoiceBean>> {
        val data = MutableLiveData<ArrayList<OrderInvoiceBean>>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        map["orderId"] = orderId.value ?: ""

        launchOnlyresult(
            {
                personRepository.vipOrderInvoice(map)
            },
            {
                data.value = it
            }
        )
        return data
    }

}
