/*
 * Callback that stores any result, null included, into the held LiveData; setValue must run on the
 * main thread.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function1

internal class MainOrderViewModelCancelOrder2(private val result: MutableLiveData<Any?>) :
    Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        result.value = o
    }
}
