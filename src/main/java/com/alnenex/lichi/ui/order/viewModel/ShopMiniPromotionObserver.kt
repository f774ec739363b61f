/*
 * Callback object that forwards each ShopCartPromotionBean it receives into a LiveData, so that
 * LiveData's observers see it.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean

private class ShopMiniPromotionObserver(
    private val shopCartPromotion: MutableLiveData<ShopCartPromotionBean>
) : Function1<ShopCartPromotionBean, Unit> {
    override fun invoke(quantity: ShopCartPromotionBean) {
        // Setting value directly means invoke must run on the main thread.
        shopCartPromotion.value = quantity
    }
}
