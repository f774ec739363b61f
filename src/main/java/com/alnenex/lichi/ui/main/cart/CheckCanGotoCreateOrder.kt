/*
 * Opens the address screen with true and the promotion's user address id, passing "" when the
 * promotion or its address is null.
 */
package com.alnenex.lichi.ui.main.cart

import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.mine.address.AddressActivity

internal class CheckCanGotoCreateOrder(
    private val fragment: MainCartFragment,
    private val it: ShopCartPromotionBean?,
): () -> Unit {

    override fun invoke() {
        AddressActivity.startActivity(fragment.mContext, true, it?.userAddr?.id ?: "")
    }
}
