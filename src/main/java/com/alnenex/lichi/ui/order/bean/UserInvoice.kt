/*
 * Serializable, mutable holder of a company's invoice details, every field a required non-null
 * String.
 */
package com.alnenex.lichi.ui.order.bean

import java.io.Serializable

data class UserInvoice(
        var address:String,
        var openingBank:String,
        var companyName:String,
        var bankAccount:String,
        var id:String,
        var phone:String,
        var taxNumber:String
):Serializable
