package com.alnenex.lichi.ui.goods.bean

/**
 * 搜索图片 ORC 识别
 */
data class SearchImageOrcBean(
    val keywords: List<String>
)
