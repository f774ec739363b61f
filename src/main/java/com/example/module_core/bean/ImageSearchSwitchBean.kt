/*
 * Carries a single required Boolean, imageSearchSwitch, with no default value.
 */
package com.example.module_core.bean

data class ImageSearchSwitchBean(
    val imageSearchSwitch: Boolean
)
