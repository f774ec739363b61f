package com.example.module_core.constant

/**
 * 安卓隐藏直播配置
 */
data class HideLiveBean(
    val channel: ArrayList<String>?,
    val version: ArrayList<String>?
)
