/*
 * Wraps a nullable SaveCouponDate, so date must be null-checked before reading the response inside
 * it.
 */
package com.alnenex.lichi.ui.order.bean

data class SaveCouponBean(
    val date: SaveCouponDate?
)
