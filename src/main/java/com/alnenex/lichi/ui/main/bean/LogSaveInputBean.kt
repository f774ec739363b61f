/*
 * Carries one log entry as three non-null strings: area, event and event data.
 */
package com.alnenex.lichi.ui.main.bean

data class LogSaveInputBean(
    val area: String,
    val event: String,
    val eventData: String
)
