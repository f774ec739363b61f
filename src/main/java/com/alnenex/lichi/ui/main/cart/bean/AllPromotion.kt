/*
 * Serializable value for one promotion or coupon in the cart, covering its usage range,
 * whole-order discount and general threshold-discount figures.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Money amounts and the used flag are kept as strings, and only the fields from activityRange
 * onward may be null.
 */
data class AllPromotion(val balanceMoney:String, val balanceUnit:String, val promotionTitle:String,
                        val remark:String, val rules:String, val content:String,
                        val status:Int, val title:String, val type:String,
                        val activityRange:String?, // 优惠券使用范围
                        val rangeList:ArrayList<String>?, // 优惠券使用范围
                        val wholeOrderDiscount: String?,// 全单满减
                        val wholeOrderDiscountAmount: String?,// 全单满减
                        // 通用满减
                        val generalCouponUsed: String?, // 是否已使用
                        val generalCouponDifference: String?, // 距离满减差额
                        val generalCouponAmount: String?,// 满减金额
                        ):Serializable
