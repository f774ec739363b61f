/*
 * Same three fields as the other option beans: hight, switch and a non-null title.
 */
package com.example.module_core.bean

data class AiSwitchDeepThinking(
    val hight: Int,
    val switch: Int,
    val title: String
)
