/*
 * Copies the untyped modify-address response, which may be null, into the wrapped LiveData on
 * invocation.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData

class ModifyOrderAddrResultObserver(private val result: MutableLiveData<Any>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        result.value = p1
    }
}
