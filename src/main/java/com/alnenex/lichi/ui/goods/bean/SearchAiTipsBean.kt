/*
 * Holds a content string with an integer sort number and type.
 */
package com.alnenex.lichi.ui.goods.bean

data class SearchAiTipsBean(
    val content: String,
    val sortNo: Int,
    val type: Int
)
