/*
 * Describes one home sale entry, where only the hand-price activity may be null.
 */
package com.alnenex.lichi.ui.main.bean

data class HomeSaleBean(
    val activityType: Int,
    val handPriceActivity: HandPriceActivity?,
    val id: String,
    val name: String,
    val style: Int,
    val type: Int
)
