/*
 * Pairs a product SKU with an integer quantity; it is not Serializable.
 */
package com.alnenex.lichi.ui.main.cart.bean

data class ShopCartUpdate(
    val productSku: String,
    val quantity: Int
)
