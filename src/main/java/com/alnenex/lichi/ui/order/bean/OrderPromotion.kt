/*
 * Immutable record of one order promotion; amounts and SKU lists are held as strings, and only
 * labelStr is nullable.
 */
package com.alnenex.lichi.ui.order.bean

data class OrderPromotion(
    val activityId: Int,
    val fullGiftSkus: String,
    val fullReduction: String,
    val fullDiscount: String,
    val fullPurchaseSkus: String,
    val id: Int,
    val orderId: String,
    val rule: String,
    val title: String,
    val labelStr:String?,
    val type: String
)
