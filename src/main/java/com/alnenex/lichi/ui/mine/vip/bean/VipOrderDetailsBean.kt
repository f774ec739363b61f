/*
 * Holds one VIP order's details as read-only values covering payment, validity period and invoice
 * data, all non-null strings except the integer electronic-invoice status.
 */
package com.alnenex.lichi.ui.mine.vip.bean

/**
 * As a data class, instances with equal fields compare equal, and copy() derives a changed order
 * without mutating this one.
 */
data class VipOrderDetailsBean(
    val address: String,
    val amount: String,
    val bankAccount: String,
    val createdTime: String,
    val electronicInvoiceStatus: Int,
    val endTime: String,
    val id: String,
    val invoiceTitle: String,
    val invoiceType: String,
    val openingBank: String,
    val orderId: String,
    val payTime: String,
    val payType: String,
    val phone: String,
    val productName: String,
    val remark: String,
    val sourceType: String,
    val startTime: String,
    val status: String,
    val taxNumber: String,
    val userId: String,
    val vipActivityId: String
)
