package com.alnenex.lichi.ui.find.bean

/**
 * Poster type entry; isCheck is mutable so the page can toggle selection without copying the bean.
 */
data class PosterTypeBean(
    val id: String,           // id
    val name: String,         // 名称
    val imageId: String,      // 图标ID
    val imageUrl: String,     // 海报样本
    var isCheck: Boolean      // 是否选中(页面使用)
)
