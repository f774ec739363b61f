/*
 * Serializable SKU entry with an integer quantity and a nullable price string.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

data class ShareCartInputBean(
    val productSku: String,
    val quantity: Int,
    val price: String?
) : Serializable
