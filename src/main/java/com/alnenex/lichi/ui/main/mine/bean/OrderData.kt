/*
 * Holds one order's identity, items, payment, delivery address, logistics and group-buy details.
 * Identity fields such as orderId, orderItems and createTime are fixed, while payment, address and
 * route fields are var so refreshData can update an existing instance from a newer copy;
 * isPaySuccess then reads the refreshed payStatus.
 */
package com.alnenex.lichi.ui.main.mine.bean

import com.alnenex.lichi.ui.order_details.bean.QueryRouteData

/**
 * 订单数据
 */
data class OrderData(
    val batchNum: String,
    val clinicName: String,
    val createTime: String,
    val electronicInvoiceStatus: String,
    val enqFlag: String,
    val expireTime: String,
    /**
     * 团单信息
     */
    val groupOrderInfo: String,
    var invoiceType: String,
    val orderId: String,
    val orderItems: List<OrderItem>,
    var payStatus: String,
    var paymentType: String,
    var recAddr:String,
    var recName:String,
    var recTel:String,
    val remainPayExpireTimeMillis: Long,
    val showCountDownTime: String,
    var state: String,
    var subtotal: String,
    var updateTime: String,
    //	物流单号
    var trackNumber:String?,
    var deliveryOrderFile:String?,
    var payType:String,
    var regularList:ArrayList<RegularData>?,
    var moreList:ArrayList<RegularData>?,
    var routeInfo: ArrayList<QueryRouteData>?,
    /**
     * 物流信息
     */
    var routeInfoList: ArrayList<RouteInfoBeanListBean>?,
    //发货包状态 0,包已发齐, 1包未发齐
    var packageStatus:Int,

    /**
     * 渠道类型
     */
    var channelType : Int,

    /**
     * 植牙牙冠假牙合成单标识，true 代表是合成单
     */
    var implantDentureComposeFlag: Boolean,

    /**
     * 植牙假牙相关单ID列表
     */
    var implantDentureRelatedOrderIds: List<String>?,

    /**
     * 拼团信息
     */
    var groupActivityInfo: GroupActivityInfo?,

) {
    /**
     * Copies only the listed fields from inData, so trackNumber, deliveryOrderFile, routeInfo,
     * packageStatus and the implant fields keep their old values. Lists are assigned by reference
     * and end up shared with inData.
     */
    fun refreshData(inData: OrderData) {
        payType = inData.payType
        regularList = inData.regularList
        moreList = inData.moreList
        updateTime = inData.updateTime
        subtotal = inData.subtotal
        state = inData.state
        recTel=inData.recTel
        recName=inData.recName
        recAddr=inData.recAddr
        paymentType = inData.paymentType
        payStatus = inData.payStatus
        invoiceType = inData.invoiceType
        routeInfoList = inData.routeInfoList
        channelType = inData.channelType
        groupActivityInfo = inData.groupActivityInfo
    }

    /**
     * True only for the exact string "1"; "0", "" or " 1" all give false.
     */
    fun isPaySuccess(): Boolean {
        return payStatus == "1"
    }
}
