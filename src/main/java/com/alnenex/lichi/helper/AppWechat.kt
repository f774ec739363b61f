/*
 * Carries the nullable string parameters of one payment request, such as prepay id, nonce,
 * timestamp, sign type and signature.
 */
package com.alnenex.lichi.helper

data class AppWechat(
    val appId: String?,
    val mchId: String?,
    val nonceStr: String?,
    val outTradeNo: String?,
    val `package`: String?,
    val paySign: String?,
    val prepayId: String?,
    val signType: String?,
    val timeStamp: String?
)
