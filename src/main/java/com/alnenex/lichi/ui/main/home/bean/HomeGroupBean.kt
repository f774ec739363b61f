/*
 * Immutable holder pairing a banner image and time window with its promotion items.
 */
package com.alnenex.lichi.ui.main.home.bean

data class HomeGroupBean(
    val bannerImagePath: String,
    val endTime: String,
    val promotionPros: List<PromotionPro>,
    val startTime: String
)
