/*
 * Immutable value holding an order id plus nullable invoice id and type.
 */
package com.alnenex.lichi.ui.find.viewmodel

data class VipOrderBlueInputBean(
    val orderId: String,
    val invoiceId: String?,
    val invoiceType: String?
)
