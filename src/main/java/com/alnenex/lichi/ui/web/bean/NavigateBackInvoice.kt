/*
 * Holds an invoice's company name, id and tax number, all nullable.
 */
package com.alnenex.lichi.ui.web.bean

data class NavigateBackInvoice(
    var companyName: String?,
    var id: String?,
    var taxNumber: String?
)
