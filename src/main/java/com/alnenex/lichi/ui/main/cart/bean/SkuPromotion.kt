/*
 * Holds one SKU promotion or coupon entry, with its price, titles, dialog text and flags, in a
 * Serializable data class whose fields all have defaults.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

data class SkuPromotion (
    var paymentPrice: Double = 0.0,
    var productSku: String = "",
    var couponId: String = "",
    var promotionTitle: String = "",
    var type: String = "",
    var typeTitle: String = "",
    var dialogTitle: String = "",
    var dialogContent: String = "",
    var isCoupon: Boolean = false,
    var isXdyjx: Boolean = false,
    var is114Name: Boolean = false,
    var leftIcon: Int = 0,
    var activityId:String? = null
): Serializable{
    /**
     * Constants whose values equal their own names, read as SkuPromotion.HAND_PRICE and
     * SkuPromotion.CHANGE_PRICE_TYPE.
     */
    companion object{
        const val HAND_PRICE = "HAND_PRICE"
        const val CHANGE_PRICE_TYPE = "CHANGE_PRICE_TYPE"
    }
}
