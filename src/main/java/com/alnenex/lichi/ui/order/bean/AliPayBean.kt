/*
 * Holds two nullable strings, body and outTradeNo, neither with a default.
 */
package com.alnenex.lichi.ui.order.bean

data class AliPayBean(
    val body: String?,
    val outTradeNo: String?
)
