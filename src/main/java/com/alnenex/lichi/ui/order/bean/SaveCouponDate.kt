/*
 * Response envelope holding a CouponRecord list, code, message and success flag; every field may
 * be null.
 */
package com.alnenex.lichi.ui.order.bean

data class SaveCouponDate(
    val body: List<CouponRecord>?,
    val code: String?,
    val msg: String?,
    val success: Boolean?
)
