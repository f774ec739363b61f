/*
 * Unlike the three immutable strings, switch is a var, so it can be toggled in place.
 */
package com.example.module_core.bean

data class ShowFindBean(
    val disable: String,
    val enable: String,
    val name: String,
    var switch: Boolean
)
