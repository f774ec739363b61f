/*
 * Callback that writes an untyped result, possibly null, into the held LiveData, which then
 * notifies its active observers.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function1

internal class MainOrderViewModelReceiveOrder2(private val result: MutableLiveData<Any?>) :
    Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        result.value = o
    }
}
