/*
 * Carries the settings for the frequently bought section: an enable flag and two titles.
 */
package com.alnenex.lichi.ui.main.cart.bean

data class OftenBuyConfigBean(
    val enable: Int,
    val title: String,
    val promotionTitle: String
)
