/*
 * Immutable value pairing an order id with a refund remark.
 */
package com.alnenex.lichi.ui.find.viewmodel

data class RefundSubmitInputBean(val orderId: String, val refundRemark: String)
