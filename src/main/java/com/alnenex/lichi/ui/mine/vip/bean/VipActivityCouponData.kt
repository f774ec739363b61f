/*
 * Coupon record with read-only properties; the use range comes as an integer code plus description
 * text, and only rangeList may be null.
 */
package com.alnenex.lichi.ui.mine.vip.bean

data class VipActivityCouponData(
        val areaCode: String,
        val useRange: Int,
        val id: String,
        val title: String,
        val enableUseMoney: String,
        val fullAmountExplain: String,
        val useRangeDesc: String,
        val rangeList: ArrayList<String>?
)
