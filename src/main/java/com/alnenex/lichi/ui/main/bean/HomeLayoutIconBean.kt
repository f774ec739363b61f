package com.alnenex.lichi.ui.main.bean

/**
 * 首页 icon 数据
 */
data class HomeLayoutIconBean(
    val createTime: String,
    val iconUrl: String,
    val id: String,
    val lastUpdateTime: String,
    val layoutType: String,
    val layoutTypeDesc: String,
    val layoutTypeTitle: String,
    val sortNo: String,
    val valid: String
)
