/*
 * Holds a promotion's discount amount, kept as a string.
 */
package com.alnenex.lichi.ui.order.bean

data class SysPromotionBean(
    val discountAmount: String
)
