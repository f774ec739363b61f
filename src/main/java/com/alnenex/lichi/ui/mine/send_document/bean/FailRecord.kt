/*
 * Holds one failed send: its record id, order number and reason.
 */
package com.alnenex.lichi.ui.mine.send_document.bean

data class FailRecord(
    val id: String, // 发送失败记录
    val orderId: String, // 订单号
    val failedReason: String // 失败原因
)
