/*
 * An empty completion callback for the shopping-cart list request; invoking it does nothing.
 */
package com.alnenex.lichi.ui.main.home.viewModel

/**
 *购物车列表
 */
object ShopCartListCallback : () -> Unit {

    override fun invoke() {
    }
}
