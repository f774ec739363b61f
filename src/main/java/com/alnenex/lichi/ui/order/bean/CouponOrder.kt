/*
 * Coupon list with full and integral discount amounts, total and express fee as doubles.
 */
package com.alnenex.lichi.ui.order.bean

data class CouponOrder(
    val couponList: List<Coupon>,
    val fullDiscounted: Double,
    val integralDiscounted: Double,
    val total: Double,
    val expressFee: Double
)
