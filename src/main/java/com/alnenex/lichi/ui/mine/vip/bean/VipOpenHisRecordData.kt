/*
 * One order record with amount, payment and time fields, where only startTime and endTime may be
 * null.
 */
package com.alnenex.lichi.ui.mine.vip.bean

data class VipOpenHisRecordData(
    val amount: String,
    val createdTime: String,
    val electronicInvoiceStatus: Int,
    val endTime: String?,
    val id: String,
    val orderId: String,
    val payTime: String,
    val payType: String,
    val productName: String,
    val remark: String,
    val sourceType: String,
    val startTime: String?,
    val status: Int,
    val userId: String,
    val vipActivityId: String
)
