/*
 * Serializable goods row: quantity and price stay strings, and only imgPath is nullable.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

data class RpblGoodsBean(
    val productSku: String,
    val productName: String,
    val imgPath: String?,
    val quantity: String,
    val paymentPrice: String,
    val type:Int
) : Serializable
