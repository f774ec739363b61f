package com.alnenex.lichi.ui.mine.after_order.bean

/**
 * 售后信息
 */
data class AfterSaleOrderBean(
    val id: String?,
    val no: String?,
    val orderId: String?,
    val refundAmount: String?, // 退款金额
    val refundStatus: Int?, // 退款状态
    val expressStatus: Int?, // 快递状态
    val expressMethod: Int?, // 发货方式
    val applyStatus: Int?, // 申请状态
    val operationType: Int?, // 操作类型
    val refundType: String?, // 售后类型
    val saleDetails: List<SaleDetail>?,
    val status: Int?, // 状态
    val expressShipStatus: Int, // 发货状态
    val type: String?, // 申请类型
    val showStatusName: String?,
    val saleReturnOrderUrl: String?,
    val channelType: Int
)
