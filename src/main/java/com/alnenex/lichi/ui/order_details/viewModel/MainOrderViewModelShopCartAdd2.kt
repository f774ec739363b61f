/*
 * Callback that passes an untyped result, possibly null, straight into the held LiveData,
 * replacing its previous value.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function1

internal class MainOrderViewModelShopCartAdd2(private val shopCartAdd: MutableLiveData<Any?>) :
    Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        shopCartAdd.value = o
    }
}
