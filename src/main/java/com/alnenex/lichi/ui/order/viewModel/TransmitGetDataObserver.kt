/*
 * Callback that stores each received WebToAppCreateOrderData in a LiveData for its observers; it
 * must be invoked on the main thread.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.order.bean.WebToAppCreateOrderData

private class TransmitGetDataObserver(
    private val result: MutableLiveData<WebToAppCreateOrderData>
) : Function1<WebToAppCreateOrderData, Unit> {
    override fun invoke(quantity: WebToAppCreateOrderData) {
        result.value = quantity
    }
}
