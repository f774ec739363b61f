/*
 * Holds display fields for one goods item, with quantity and price kept as strings.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

data class DisAbleUseCouponGoodsBean(
    val productSku: String,
    val productName: String,
    val productModel: String,
    val quantity: String,
    val paymentPrice: String,
    val imageUrl: String,
    val tag: String
) : Cloneable, Serializable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Shallow copy, but every field is an immutable String, so the copy cannot be changed
        // through the original.
        return super.clone()
    }
}
