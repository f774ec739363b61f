package com.alnenex.lichi.ui.main.bean

/**
 * 客服二维码
 */
data class CustomerServiceQrCode(
    val mobile: String,// 手机号
    val qr_code: String,
)
