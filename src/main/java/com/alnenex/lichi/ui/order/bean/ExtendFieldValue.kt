package com.alnenex.lichi.ui.order.bean

/**
 *  描述：商品扩展属性的模型
 *
 */
data class ExtendFieldValue(
    val name: String?,
    val value: String?
)
