/*
 * Wraps one nullable AutoCouponDate, so callers must null-check date first.
 */
package com.alnenex.lichi.ui.order.bean

data class AutoCouponBean(
    val date: AutoCouponDate?
)
