/*
 * Callback that stores a received list of invoice beans, null included, into the held LiveData; an
 * empty list is published like any other.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.order_details.bean.OrderInvoiceBean
import kotlin.jvm.functions.Function1

internal class MainOrderViewModelInvoiceList2(private val result: MutableLiveData<ArrayList<OrderInvoiceBean>>) :
    Function1<ArrayList<OrderInvoiceBean>?, Unit> {
    override fun invoke(list: ArrayList<OrderInvoiceBean>?) {
        result.value = list
    }
}
