package com.alnenex.lichi.ui.mine.after_order.bean

/**
 * 售后寄回的收件地址
 */
data class SenderAddrBean(
    val userName: String?,
    val userMobile: String?,
    val provinceName: String?,
    val cityName: String?,
    val countyName: String?,
    val addr: String?
)
