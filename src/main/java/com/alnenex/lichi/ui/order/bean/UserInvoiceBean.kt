/*
 * Serializable invoice profile whose every field has a default, so it can be built empty. Two
 * helpers read it: one checks the audit state, and one checks whether the six company details are
 * all filled in.
 */
package com.alnenex.lichi.ui.order.bean

import com.blankj.utilcode.util.StringUtils
import java.io.Serializable

data class UserInvoiceBean(
        var address: String? = "",
        var bankAccount: String? = "",
         var companyName: String? = "",
        val createTime: String? = "",
        var id: String? = "",
        var openingBank: String? = "",
        var phone: String? = "",
        var taxNumber: String? = "",
        val updateTime: String? = "",
        val webUserId: String? = "",
        val authInvoice: Int = 0,
        val auditStatus: Int = 0,
        var isChoice: Boolean = false,
        var invoiceTitle: String? = "",
        var businessCode: String? = "",
        val billType: String? = "",
        val appName: String? = "",
        var isSpecialInvoice: Int = 0
):Serializable{
    /**
     * Only auditStatus 2 returns true; the default 0 and every other value return false.
     */
    fun isAuditSuccess():Boolean{
        return auditStatus == 2
    }

    /**
     * Each of the six fields must be non-null and non-empty; a string of spaces still passes, and
     * invoiceTitle is not checked.
     */
    fun isComplete() : Boolean{
        return !StringUtils.isEmpty(companyName)&& !StringUtils.isEmpty(taxNumber) && !StringUtils.isEmpty(bankAccount)
                && !StringUtils.isEmpty(openingBank) && !StringUtils.isEmpty(address) && !StringUtils.isEmpty(phone)
    }
}
