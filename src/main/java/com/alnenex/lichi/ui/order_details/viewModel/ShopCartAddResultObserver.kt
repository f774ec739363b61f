/*
 * Writes whatever value it is invoked with, including null, into the shopCartAdd LiveData.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData

class ShopCartAddResultObserver(private val shopCartAdd: MutableLiveData<Any>) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        shopCartAdd.value = it
    }
}
