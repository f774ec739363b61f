/*
 * Holds two independent Boolean flags, QiYu and YunZhiSheng; both may be true at once.
 */
package com.example.module_core.bean

data class CustomServiceConfigData(
    val QiYu: Boolean,
    val YunZhiSheng: Boolean
)
