package com.alnenex.lichi.ui.order.bean

import java.io.Serializable

/**
 * 下单、算价时选用的优惠券：id 为用户的优惠券记录 id（CouponRecord.id）
 */
data class CouponBean(
    var id: String?
) : Serializable
