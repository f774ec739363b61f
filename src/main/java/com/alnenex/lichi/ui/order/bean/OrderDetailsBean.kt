/*
 * Holds the details of one order as a data class: the main order record, its line items, money and
 * points totals stored as strings, coupons, promotions, the invoice, and group, route and
 * certificate data.
 */
package com.alnenex.lichi.ui.order.bean

import com.alnenex.lichi.ui.main.mine.bean.GroupActivityInfo
import com.alnenex.lichi.ui.main.mine.bean.RouteInfoBeanListBean
import com.alnenex.lichi.ui.order_details.bean.QueryRouteData

/**
 * Only routeInfoList, packageStatus, routeContent and groupActivityInfo are var, so these four can
 * be reassigned after construction; nullable fields may be absent.
 */
data class OrderDetailsBean(
    val couponInfo: MutableList<CouponInfoBean>?,
    val orderItems: List<OrderItem>,
    val orderMain: OrderMain,
    val sysPromotion: SysPromotionBean?,
    val promotionMoney: String,
    val couponMoney: String,
    val integralMoney: String,
    val orderIntegral: String,
    val orderPromotion: List<OrderPromotion>?,
    val total: String,
    val predictIntegral: String,
    val showCountDownTime: Boolean,
    val separateOrder:Boolean,
    val parentOrderTotalAmount:String,
    val userInvoice:UserInvoice,
    val groupInfo: GroupInfoBean?,
    val routeInfo: List<QueryRouteData>?,
    var routeInfoList: ArrayList<RouteInfoBeanListBean>?,
    val certificateList: ArrayList<CertificateListData>?,
    var packageStatus: Int,
    var routeContent: String?,
    var groupActivityInfo: GroupActivityInfo?
)
