package com.alnenex.lichi.ui.goods.bean

/**
 * 热点搜索
 */
data class SearchHotBean(
    val detailList: ArrayList<SearchHotDetail>,
    val id: String,
    val name: String,
    val title: String,
    val position: Int,
    val style: String,
    val type: String
)
