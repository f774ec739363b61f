/*
 * Holds after-sale detail values that are all nullable Strings; here buyQuantity is a String,
 * unlike the Double in AfterSaleOrderDetailsData.
 */
package com.alnenex.lichi.ui.mine.after_order.bean

data class SaleDetail(
    val afterSaleType: String?,
    val buyQuantity: String?,
    val date: String?,
    val orderId: String?,
    val productImgPath: String?,
    val productName: String?,
    val productModel: String?,
    val productSku: String?,
    val quantity: String?,
    val userMobile: String?,
    val userName: String?
)
