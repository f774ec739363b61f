/*
 * Publishes a list of String values to the LiveData, replacing the list it held before.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData

internal class ShopCartQueryCallback(private val result: MutableLiveData<List<String>>) : (List<String>) -> Unit {
    override fun invoke(params: List<String>) {
        result.value = params
    }
}
