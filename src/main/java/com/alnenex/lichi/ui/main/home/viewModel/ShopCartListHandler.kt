/*
 * Hands each received cart list directly to the shopCartList LiveData, replacing the previous
 * value; an empty list is published as it is.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean

/**
 *购物车列表
 */

class ShopCartListHandler(
    private val shopCartList: MutableLiveData<List<MainCartBean>>
) : (List<MainCartBean>) -> Unit {

    override fun invoke(it: List<MainCartBean>) {
        shopCartList.value = it
    }
}
