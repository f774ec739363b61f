/*
 * Describes one ordered product in which every property is nullable, so any of them may be
 * missing.
 */
package com.alnenex.lichi.ui.order.bean

/**
 * Amounts and prices are kept as strings, so arithmetic needs parsing first.
 */
data class OrderProduct(
    val extendField: List<ExtendField>?,
    val extendFieldValue: List<ExtendFieldValue>?,
    val extendInfo: String?,
    val id: String?,
    val machiningNum: String?,
    val machiningRemark: String?,
    val productAmount: String?,
    val productId: String?,
    val productName: String?,
    val productPrice: String?,
    val productTypeId: String?
)
