/*
 * Pairs a non-null show flag with a non-null url string.
 */
package com.alnenex.lichi.ui.order.bean

data class OfficialAccountBean(
    val show: Boolean,
    val url: String
)
