/*
 * Pairs an optional info block with two integer flags and two mutable string lists.
 */
package com.example.module_core.bean

data class AiSwitchANDROID(
    val info: AiSwitchInfo?,
    val switch: Int,
    val userIds: MutableList<String>,
    val version: MutableList<String>,
    val index_switch:Int
)
