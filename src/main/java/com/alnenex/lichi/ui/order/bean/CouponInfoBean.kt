package com.alnenex.lichi.ui.order.bean

/**
 * Holds a coupon's title, integer useRange, reductionAmount as text, and a nullable
 * exclusiveTitle.
 */
data class CouponInfoBean(
    val title: String,
    val useRange: Int,
    val reductionAmount: String,
    val exclusiveTitle: String?
)
