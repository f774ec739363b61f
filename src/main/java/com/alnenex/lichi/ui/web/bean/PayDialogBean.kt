/*
 * Holds four non-null, reassignable strings; unlike OpenPayType it also carries payResultPath, and
 * every field can change after construction.
 */
package com.alnenex.lichi.ui.web.bean

data class PayDialogBean(var orderId:String,var orderType:String,var payType:String,var payResultPath:String)
