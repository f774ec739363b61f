/*
 * Order detail in which payTime is a Long millisecond count and payType an integer code; every
 * other field is a string.
 */
package com.alnenex.lichi.ui.recharge.bean

data class OrderSpecialDetailBean(
    val amount: String,
    val createTime: String,
    val expireTime: String,
    val giftInfo: String,
    val id: String,
    val orderId: String,
    val orderInfo: String,
    val orderStatus: String,
    val orderType: String,
    val payStatus: String,
    val payTime: Long,
    val payType: Int,
    val successTime: String,
    val userId: String,
    val userName: String
)
