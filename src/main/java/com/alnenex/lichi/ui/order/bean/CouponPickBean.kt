/*
 * Wraps exactly one CouponOrder, its only field.
 */
package com.alnenex.lichi.ui.order.bean

data class CouponPickBean(
    val couponOrder: CouponOrder
)
