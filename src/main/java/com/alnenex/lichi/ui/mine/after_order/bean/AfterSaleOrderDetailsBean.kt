/*
 * Carries one after-sale order's details as a single value, grouping its item list, refund amount
 * and status, logistics and pickup fields, sender address and display text.
 */
package com.alnenex.lichi.ui.mine.after_order.bean

/**
 * No parameter has a default, so every constructor call must pass all of them. The seven non-null
 * fields (the refund, express and channel Ints plus supportExpressPickup) can never be null, while
 * status, applyStatus and operationType can. Generated equals compares detailList by its element
 * contents.
 */
data class AfterSaleOrderDetailsBean(
        val approTime: String?,
        val approUser: String?,
        val date: String?,//申请时间
        val detailList: ArrayList<AfterSaleOrderDetailsData>?,
        val expressCompany: String?,//物流公司
        val id: String?,
        val no: String?,//售后订单号
        val orderId: String?,//订单号
        val refundAmount: String?,//退款金额
        val showStatusName: String?,//展示状态名称
        val refundStatus: Int,//退款状态
        val refundType: Int,//退款类型
        val remark: String?,
        val reason: String?,//申请原因
        val status: Int?,//订单状态
        val trackNumber: String?,//物流单号
        val rejectReason: String?,
        val type: String?,
        val supportExpressPickup: Boolean,
        val userId: String?,
        val userMobile: String?,
        val expressMethod: Int,//物流配送
        val expressStatus: Int,
        val applyStatus: Int?,
        val operationType: Int?,//订单操作类型
        val expressShipStatus: Int,
        val userName: String?,
        val courierPhone: String?,
        val pickupEndTime: String?,
        val pickupStartTime: String?,
        val senderAddr: SenderAddrBean?,
        val unableAutoCancelExpressTips: String?,
        val saleReturnOrderUrl: String?,
        val channelType: Int
)
