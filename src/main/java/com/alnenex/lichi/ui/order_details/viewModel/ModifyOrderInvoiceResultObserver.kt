/*
 * Writes the untyped modify-invoice response into the wrapped LiveData exactly as received, null
 * included.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData

class ModifyOrderInvoiceResultObserver(private val result: MutableLiveData<Any>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        result.value = p1
    }
}
