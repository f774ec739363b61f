package com.alnenex.lichi.ui.find.viewmodel

/**
 * 课程订单开具发票的请求体：订单号，抬头（公司名）、发票类型及其名称、税号。
 */
data class CourseOrderBlueInputBean(
    val orderId: String,
    val invoiceTitle: String?,
    val invoiceType: String?,
    val taxNumber: String?,
    val invoiceTypeName: String?
)
