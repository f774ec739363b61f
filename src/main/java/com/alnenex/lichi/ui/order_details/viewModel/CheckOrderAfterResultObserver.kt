/*
 * Stores the untyped check-order-after response, including null, in the wrapped LiveData when
 * invoked.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData

class CheckOrderAfterResultObserver(private val result: MutableLiveData<Any>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        result.value = p1
    }
}
