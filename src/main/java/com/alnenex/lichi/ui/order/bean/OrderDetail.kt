/*
 * Carries one order's product, fault description and destination address fields; every field,
 * including the quantity, is nullable, so each reader must handle missing values.
 */
package com.alnenex.lichi.ui.order.bean

data class OrderDetail(
    val addressDetail: String?,
    val brandNo: String?,
    val destCity: String?,
    val destDistrict: String?,
    val destProvince: String?,
    val faultDescription: String?,
    val id: String?,
    val orderId: String?,
    val productBrand: String?,
    val productName: String?,
    val productSku: String?,
    val productType: String?,
    val quantity: Int?,
    val typeNo: String?
)
