package com.alnenex.lichi.goble

/**
 * 描述：课程/视频跳转参数解析
 */

data class NewDetailsBean(
    val id: String,
    val title: String,
    val labelName: String,
    val productSku: String,
    val productName: String
)
