package com.alnenex.lichi.ui.ai.bean

/**
 * ai联网搜索获取到的搜索关键字
 */
data class AiSearchKeyWordsBean(
    val keywords: MutableList<String>
)
