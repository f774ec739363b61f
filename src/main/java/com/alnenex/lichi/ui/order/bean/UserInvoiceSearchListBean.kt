/*
 * Read-only record of invoice details, all non-null; unlike UserInvoice, not Serializable.
 */
package com.alnenex.lichi.ui.order.bean

data class UserInvoiceSearchListBean(
        val address: String,
        val bankAccount: String,
        val bankName: String,
        val invoiceTitle: String,
        val phone: String,
        val taxNumber: String
)
