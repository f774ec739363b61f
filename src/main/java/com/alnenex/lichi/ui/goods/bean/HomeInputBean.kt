package com.alnenex.lichi.ui.goods.bean

/**
 * 首页曝光埋点的一项：id 和展示的内容（名称或位置）
 */
data class HomeInputBean(
    val id: String,
    val content: String
)
