/*
 * Pushes a received invoice list into the wrapped LiveData. The list is stored by reference, not
 * copied, so later changes to it show through the value.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.order_details.bean.OrderInvoiceBean

class InvoiceListResultObserver(private val result: MutableLiveData<ArrayList<OrderInvoiceBean>>) : (ArrayList<OrderInvoiceBean>?) -> Unit {
    override fun invoke(p1: ArrayList<OrderInvoiceBean>?) {
        result.value = p1
    }
}
