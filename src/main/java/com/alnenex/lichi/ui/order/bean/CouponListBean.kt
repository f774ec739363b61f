/*
 * Wraps a single CouponListDate, held in the field named date.
 */
package com.alnenex.lichi.ui.order.bean

data class CouponListBean(
    val date: CouponListDate
)
