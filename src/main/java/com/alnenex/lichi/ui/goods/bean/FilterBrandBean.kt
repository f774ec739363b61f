/*
 * Pairs content with a mutable isCheck flag, which also counts in equals.
 */
package com.alnenex.lichi.ui.goods.bean

data class FilterBrandBean(
    val content: String,
    var isCheck: Boolean
)
