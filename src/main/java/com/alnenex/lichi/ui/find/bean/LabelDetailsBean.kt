package com.alnenex.lichi.ui.find.bean

/**
 * 标签详情
 */
data class LabelDetailsBean(
    val id: String,
    val labelName: String
)
