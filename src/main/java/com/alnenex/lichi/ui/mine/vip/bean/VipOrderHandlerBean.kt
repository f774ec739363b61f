/*
 * Wraps a single order ID as an immutable data value.
 */
package com.alnenex.lichi.ui.mine.vip.bean

data class VipOrderHandlerBean(
    val orderId: String
)
