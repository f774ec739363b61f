/*
 * Callback that writes the cancel-order response, null included, straight into the wrapped
 * LiveData.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData

class CancelOrderResultObserver(private val result: MutableLiveData<Any>) : (Any?) -> Unit{
    override fun invoke(p1: Any?) {
        result.value = p1
    }
}
