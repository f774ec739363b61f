package com.alnenex.lichi.ui.main.home.bean

/**
 *
 * @ClassName: CouponActivityIndexBean
 */
data class CouponActivityIndexBean(val hasNewReceive: Boolean, val newcomer: List<NewCouponBean>)
