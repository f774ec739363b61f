/*
 * Holds one promoted product as an immutable data class; every field is non-null, and money and
 * price values are kept as String text.
 */
package com.alnenex.lichi.ui.main.home.bean

data class PromotionPro (
    val activityType: String,
    val conceRate: String,
    val displayPrice: String,
    val enqFlag: Int,
    val imgPath: String,
    val isGroup: Boolean,
    val money: String,
    /** 提货价   */
    val handPrice: String,
    val pdCode: String,
    val proModel: String,
    val proName: String,
    val proSku: String,
    val promotionType: String,
    /** 秒杀量  */
    val promotion: Int
)
