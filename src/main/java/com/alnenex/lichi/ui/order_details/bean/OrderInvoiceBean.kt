package com.alnenex.lichi.ui.order_details.bean

//发票列表
data class OrderInvoiceBean(
    val id: String,
    val fpLsh: String,
    val invoiceFile: String,
    val orderId: String,
    val status: String
)
