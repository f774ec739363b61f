/*
 * Callback that writes a nullable Boolean result into the LiveData; a null reaches observers as
 * null, not as false.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function1

internal class MainOrderViewModelCheckMonthPayType2(private val result: MutableLiveData<Boolean>) :
    Function1<Boolean?, Unit> {
    override fun invoke(b: Boolean?) {
        result.value = b
    }
}
