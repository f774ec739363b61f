/*
 * Pairs a CouponBody with a code, a message and a success flag.
 */
package com.alnenex.lichi.ui.order.bean

data class CouponListDate(
    val body: CouponBody,
    val code: String,
    val msg: String,
    val success: Boolean
)
