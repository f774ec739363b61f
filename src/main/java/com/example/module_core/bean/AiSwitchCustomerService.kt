package com.example.module_core.bean

/**
 * Carries an integer hight, an integer switch value and a required title.
 */
data class AiSwitchCustomerService(
    val hight: Int,
    val switch: Int,
    val title: String
)
