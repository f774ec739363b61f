/*
 * Immutable data holder for an order's amount text, two identifiers, integer status and payPull
 * flag.
 */
package com.alnenex.lichi.ui.order.bean

data class CreateOrderBean(
    val amount: String,
    val id: String,
    val orderId: String,
    val orderStatus: Int,
    val payPull: Boolean
)
