/*
 * Holds one user's saved invoice details, with every field nullable; being Serializable lets it be
 * put into Intent or Bundle extras.
 */
package com.alnenex.lichi.ui.mine.make_invoice.bean

import java.io.Serializable

data class UserInvoiceBeanItem(
    val address: String?,
    val bankAccount: String?,
    val companyName: String?,
    val createTime: String?,
    val id: String?,
    val openingBank: String?,
    val phone: String?,
    val taxNumber: String?,
    val updateTime: String?,
    val webUserId: String?
):Serializable
