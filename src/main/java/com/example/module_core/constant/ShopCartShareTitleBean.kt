package com.example.module_core.constant

/**
 * 购物车支持分享标题内容配置
 */
data class ShopCartShareTitleBean(
    val title: String?,
    val desc: String?
)
