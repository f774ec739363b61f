/*
 * Pairs a nullable CouponRecord body with nullable code, msg and success.
 */
package com.alnenex.lichi.ui.order.bean

data class AutoCouponDate(
    val body: CouponRecord?,
    val code: String?,
    val msg: String?,
    val success: Boolean?
)
