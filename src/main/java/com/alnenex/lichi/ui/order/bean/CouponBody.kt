/*
 * Wraps one page of CouponRecord entries with its paging numbers and total.
 */
package com.alnenex.lichi.ui.order.bean

data class CouponBody(
    val current: Int,
    val page: Int,
    val pageSize: Int,
    val records: List<CouponRecord>,
    val total: String
)
