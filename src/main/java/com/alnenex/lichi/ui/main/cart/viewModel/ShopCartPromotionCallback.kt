/*
 * Sets the given ShopCartPromotionBean on the shopCartPromotion LiveData, which hands it to active
 * observers before invoke returns.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean

internal class ShopCartPromotionCallback(private val shopCartPromotion: MutableLiveData<ShopCartPromotionBean>) : (ShopCartPromotionBean) -> Unit {
    override fun invoke(params: ShopCartPromotionBean) {
        shopCartPromotion.value = params
    }
}
