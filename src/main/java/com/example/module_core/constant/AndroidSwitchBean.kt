package com.example.module_core.constant

/**
 * 安卓上架开关
 */
data class AndroidSwitchBean(
    val ANDROID_SWITCH: Boolean,
    val ANDROID_VERSION: List<String>
)
