/*
 * Pairs a list of type strings with a separate list of brand strings.
 */
package com.alnenex.lichi.ui.mine.vip.bean

data class VipFixedBrandTypeBean(
    val type: List<String>,
    val brand: List<String>
)
