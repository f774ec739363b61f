/*
 * Forwards each received string into a LiveData; setting value requires main-thread callers.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

private class SubmitOrderAutoCouponObserver(
    private val result: MutableLiveData<String>
) : Function1<String, Unit> {
    override fun invoke(quantity: String) {
        result.value = quantity
    }
}
