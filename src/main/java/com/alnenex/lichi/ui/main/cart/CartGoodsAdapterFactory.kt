/*
 * Supplies a new, empty CartGoodsAdapter on each call.
 */
package com.alnenex.lichi.ui.main.cart

import com.alnenex.lichi.ui.main.cart.adapter.CartGoodsAdapter

internal object CartGoodsAdapterFactory: () -> CartGoodsAdapter {

    override fun invoke() = CartGoodsAdapter()
}
