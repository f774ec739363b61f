/*
 * Publishes a MainCartBean list to the shopCartList LiveData; calling invoke off the main thread
 * makes setValue throw.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.cart.bean.MainCartBean

internal class ShopCartListCallback(private val shopCartList: MutableLiveData<List<MainCartBean>>) : (List<MainCartBean>) -> Unit {

    override fun invoke(params: List<MainCartBean>) {
        shopCartList.value = params
    }
}
