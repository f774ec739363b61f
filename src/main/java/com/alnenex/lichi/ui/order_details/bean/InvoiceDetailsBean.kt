/*
 * Serializable invoice data for one order; only userInvoice may be null, and
 * electronicInvoiceStatus, an Int, is the only field that cannot be reassigned.
 */
package com.alnenex.lichi.ui.order_details.bean

import com.alnenex.lichi.ui.order.bean.UserInvoice
import java.io.Serializable

data class InvoiceDetailsBean(
    var price: String,
    var invoiceName: String,
    var invoiceTitle: String,
    var invoiceType: String,
    var userInvoice: UserInvoice?,
    var isHaceZfGoods: Boolean,
    var orderStatus: String,
    var channel: String,
    val electronicInvoiceStatus: Int,
): Serializable
