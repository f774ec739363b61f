/*
 * Holds one mutable, non-null invoice title and nothing else.
 */
package com.alnenex.lichi.ui.order.bean

data class UserInvoiceSearchBean(
        var invoiceTitle:String
)
