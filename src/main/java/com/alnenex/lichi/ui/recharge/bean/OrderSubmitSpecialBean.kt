/*
 * Holds the amount, order id and status of a submitted order, all as strings.
 */
package com.alnenex.lichi.ui.recharge.bean

data class OrderSubmitSpecialBean(
    val amount: String,
    val orderId: String,
    val orderStatus: String
)
