package com.alnenex.lichi.ui.ai.bean

// 快递信息
data class AiTypeCardContentExpress(
    val telPhone: String,//收货电话
    val consignee: String,// 收货人
    val trackNumber: String,//快递单号
    val orderId: String,//订单ID
    val expressCompany: String,//快递公司
    val receivingAddress: String,//收货地址
    val orderExpress: MutableList<AiTypeCardContentOrderExpress>?//快递信息
)
