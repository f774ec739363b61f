/*
 * Serializable mutable record tying an invoice type and ID to a user's order.
 */
package com.alnenex.lichi.ui.order_details.bean

import java.io.Serializable

data class ChangeInvoiceBean(
    var userId: String,
    var orderId: String,
    var invoiceType: String,
    var invoiceId: String
): Serializable
