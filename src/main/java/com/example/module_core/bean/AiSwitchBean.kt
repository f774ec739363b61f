/*
 * Combines integer flags and nullable text fields with two optional nested beans, ANDROID and
 * work_line, either of which may be null.
 */
package com.example.module_core.bean

data class AiSwitchBean(
    val ANDROID: AiSwitchANDROID?,
    val tip: String?,
    val switch: Int,
    val product_tip: String?,
    val welcome_message: String?,
    val help_button_title: String?,
    val index_switch:Int,
    val close: Int,
    val index_welcome: String?,
    val work_line: AiWorkLineBean?
)
