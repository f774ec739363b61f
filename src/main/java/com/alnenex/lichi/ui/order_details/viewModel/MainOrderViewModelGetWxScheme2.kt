/*
 * Callback that stores a nullable string result into the held LiveData; an empty or null string
 * passes through unchanged.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function1

internal class MainOrderViewModelGetWxScheme2(private val result: MutableLiveData<String>) :
    Function1<String?, Unit> {
    override fun invoke(s: String?) {
        result.value = s
    }
}
