/*
 * Keyword chip data; isCheck is mutable so selection can change in place.
 */
package com.alnenex.lichi.ui.find.adapter

data class SearchGoodsKeyWordsBean(
    val keywordStr: String,
    var isCheck: Boolean
)
