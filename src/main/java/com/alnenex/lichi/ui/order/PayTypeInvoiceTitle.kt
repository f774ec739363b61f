/*
 * Builds an invoice title from the pay type text followed by the company name in parentheses.
 */
package com.alnenex.lichi.ui.order

import com.blankj.utilcode.util.StringUtils
import com.alnenex.lichi.ui.order.bean.PayTypeBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean

class PayTypeInvoiceTitle :
    (PayTypeBean?, UserInvoiceBean?) -> String {
    override fun invoke(
        payType: PayTypeBean?,
        userInvoice: UserInvoiceBean?
    ): String {
        var payTypeToInvoiceTitle = ""
        // If either value is null or empty, the result is an empty string; for example, text "A"
        // and company "B" give "A(B)".
        if (!StringUtils.isEmpty(payType?.text) && !StringUtils.isEmpty(
                userInvoice?.companyName
            )
        ) {
            payTypeToInvoiceTitle =
                payType?.text + "(" + userInvoice?.companyName + ")"
        }
        return payTypeToInvoiceTitle
    }
}
