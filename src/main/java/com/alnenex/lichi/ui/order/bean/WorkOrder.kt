/*
 * Describes a single work order: who placed it, the pickup address and courier tracking, the
 * amount paid and the payment and order state.
 */
package com.alnenex.lichi.ui.order.bean

/**
 * Every field except payment is nullable, so readers must handle null for each of them.
 */
data class WorkOrder(
    val addressDetail: String?,
    val amount: String?,
    val payType: String?,
    val createTime: String?,
    val payTime: String?,
    val fkUserId: String?,
    val id: String?,
    val mobile: String?,
    val orderId: String?,
    val orderState: String?,
    val pickupExpressCompany: String?,
    val pickupTrackNumber: String?,
    val sendType: String?,
    val srcCity: String?,
    val srcDistrict: String?,
    val payment: Boolean,  // 已支付true，未支付false（OnlinePay、Web 从收银台返回时据此判断）
    val srcProvince: String?,
    val userName: String?
)
