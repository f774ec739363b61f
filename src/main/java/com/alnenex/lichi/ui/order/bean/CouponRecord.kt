package com.alnenex.lichi.ui.order.bean

import java.io.Serializable

/**
 * 优惠券记录
 */
data class CouponRecord(
    val beginTime: String?,
    val canUse: Int,
    val clinic: String,
    val couponId: String,
    val couponNo: String,
    val couponType: Int,
    val createTime: String,
    val endTime: String?,
    var isCheck: Boolean,
    val fullAmount: Double,
    val id: String,
    val mobile: String,
    val reductionAmount: Double,
    val state: Int,
    val title: String
) : Serializable
