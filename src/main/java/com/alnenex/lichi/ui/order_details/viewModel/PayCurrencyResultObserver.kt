/*
 * Sets payCurrency to whatever untyped value it is invoked with, null included.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData

class PayCurrencyResultObserver(private val payCurrency: MutableLiveData<Any>) : (Any? ) -> Unit {
    override fun invoke(p1: Any?) {
        payCurrency.value = p1
    }
}
