/*
 * Carries an integer hight and switch plus a non-null title, matching its sibling option beans.
 */
package com.example.module_core.bean

data class AiSwitchOnlineSearch(
    val hight: Int,
    val switch: Int,
    val title: String
)
