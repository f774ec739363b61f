/*
 * Holds one after-sale order item with every field nullable; buyQuantity is a Double, while
 * quantity and productPrice are Strings.
 */
package com.alnenex.lichi.ui.mine.after_order.bean

data class AfterSaleOrderDetailsData(
    val afterSaleOrderId: String?,
    val afterSaleType: String?,
    val buyQuantity: Double?,
    val id: String?,
    val pdCode: String?,
    val productImgPath: String?,
    val productModel: String?,
    val productName: String?,
    val productPrice: String?,
    val productSku: String?,
    val quantity: String?
)
