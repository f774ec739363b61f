/*
 * Publishes each DefaultInvoiceBean it receives to the given MutableLiveData by direct assignment.
 * It must run on the main thread.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.order.bean.DefaultInvoiceBean

class GetDefaultInvoiceTypeCallback(private val result: MutableLiveData<DefaultInvoiceBean>) : (DefaultInvoiceBean) -> Unit {
    override fun invoke(p1: DefaultInvoiceBean) {
        result.value = p1
    }
}
