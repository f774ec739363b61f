/*
 * Groups three required, read-only strings: orderId, payType and orderType, with none allowed to
 * be null.
 */
package com.alnenex.lichi.ui.web.bean

data class OpenPayType(val orderId:String,val payType:String,val orderType:String)
