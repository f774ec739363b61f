package com.example.module_core.constant

/**
 * 新的安卓上架开关
 * 主要用于待发布的开关
 * androidSwitch 主开关 控制排序的展示和隐藏  如果主开关关闭排序无效不显示  如果主开关是开启的那么对于排序对此进行处理
 * SortSalesSwitch 销排序开关
 * SortPriceSwitch 价格排序开启开关
 */
data class NewAndroidSwitchBean(
    val androidSwitch: Boolean,
    val SortSalesSwitch: Boolean,
    val SortPriceSwitch: Boolean
)
