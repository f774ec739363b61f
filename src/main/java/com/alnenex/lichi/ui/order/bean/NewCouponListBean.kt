/*
 * Holds a current number, a list of nested records of this same type, and a total.
 */
package com.alnenex.lichi.ui.order.bean

data class NewCouponListBean(
    val current: Int,
    val records: List<NewCouponListBean>,
    val total: Int
)
