/*
 * Callback that forwards an untyped result, null included, into the held LiveData without
 * inspecting it.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function1

internal class MainOrderViewModelPayCurrency2(private val payCurrency: MutableLiveData<Any?>) :
    Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        payCurrency.value = o
    }
}
