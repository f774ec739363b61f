/*
 * Passes the untyped remove result, null allowed, through to the shopCartRemove LiveData.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData

internal class ShopCartRemoveCallback(private val shopCartRemove: MutableLiveData<Any?>) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        shopCartRemove.value = params
    }
}
