package com.alnenex.lichi.ui.order.bean

/**
 * 算价结果（CouponOrder）中选用的优惠券，与下单时提交的 CouponBean 相同
 */
typealias Coupon = CouponBean
