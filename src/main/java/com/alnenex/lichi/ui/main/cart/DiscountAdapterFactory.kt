/*
 * Supplies a new DiscountAdapter on each call.
 */
package com.alnenex.lichi.ui.main.cart

import com.alnenex.lichi.ui.main.cart.adapter.DiscountAdapter

internal object DiscountAdapterFactory: () -> DiscountAdapter {

    override fun invoke() = DiscountAdapter()
}
