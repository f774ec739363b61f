/*
 * Pairs a product SKU with an integer quantity as an immutable value object.
 */
package com.alnenex.lichi.ui.main.home.bean

data class ShoppingCouponInputBean (
    val productSku: String,
    val quantity: Int
)
