/*
 * Immutable data holder that carries only a single non-null remark string.
 */
package com.alnenex.lichi.ui.order.bean

data class CreateOrderErrorBean(
    val remark: String
)
