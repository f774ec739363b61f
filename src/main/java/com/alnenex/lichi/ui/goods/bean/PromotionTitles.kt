/*
 * Holds a type string and a title string as immutable values.
 */
package com.alnenex.lichi.ui.goods.bean

data class PromotionTitles(
    val type: String,
    val title: String,
)
