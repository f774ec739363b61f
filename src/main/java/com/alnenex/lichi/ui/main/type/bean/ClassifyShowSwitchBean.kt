/*
 * Holds show flags and sort values for brand and promotion sections.
 */
package com.alnenex.lichi.ui.main.type.bean

data class ClassifyShowSwitchBean(
    val brandShow: Boolean,
    val brandSort: Int,
    val promotionShow: Boolean,
    val promotionSort: Int,
)
