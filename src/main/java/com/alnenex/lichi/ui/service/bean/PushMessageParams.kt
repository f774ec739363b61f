/*
 * Holds the nested params object of a push message; every field is a nullable string, so keys
 * missing from the JSON stay null.
 */
package com.alnenex.lichi.ui.service.bean

data class PushMessageParams(
    val amount: String?,
    val appOpenid: String?,
    val createTime: String?,
    val miniOpenid: String?,
    val orderId: String?, // 订单id
    val pdCode: String?,
    val productSku: String?, // 产品SKU
    val afterId: String?,
    val userId: String?, // 客户用户id
    val userMobile: String?, // 用户手机号
    val goContent: String?
)
