package com.alnenex.lichi.ui.mine.send_document.bean

/**
 * Send-record settings: both email addresses, the two auto-send switches and the failed sends.
 */
data class SendRecordGetInfoBean(
    val autoSendOrderCertificate: Int, // 自动同步按钮 订单证件
    val autoSendOrderInvoice: Int, // 自动同步按钮 订单发票
    val folderType: Int, // 导航默认选中模块
    val dataEmail: String, // 商品证件邮件
    val invoiceDataEmail: String, // 订单发票邮件
    val failRecords: List<FailRecord>,
)
