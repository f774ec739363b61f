/*
 * Stores any received result, untyped, in the payCurrency LiveData on the main thread.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

class PayCurrencyCallback(private val payCurrency: MutableLiveData<Any>) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        payCurrency.value = p1
    }
}
