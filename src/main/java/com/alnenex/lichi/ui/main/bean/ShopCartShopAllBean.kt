/*
 * Wraps a single integer quantity value for the shopping cart.
 */
package com.alnenex.lichi.ui.main.bean

data class ShopCartShopAllBean(
    val quantity: Int
)
