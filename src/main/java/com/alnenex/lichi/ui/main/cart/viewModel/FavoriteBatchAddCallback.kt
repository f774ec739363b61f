/*
 * Publishes whatever result it is invoked with, null included, to the wrapped LiveData.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData

internal class FavoriteBatchAddCallback(private val result: MutableLiveData<Any?>) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        result.value = params
    }
}
