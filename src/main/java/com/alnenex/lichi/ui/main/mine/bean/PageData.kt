package com.alnenex.lichi.ui.main.mine.bean

/**
 * 页码数据模型
 * @property pageSize Int
 * @property pageCount Int
 * @property recordCount Int
 * @property page Int
 */
data class PageData(
    val pageSize: Int,
    val pageCount: Int,
    val recordCount: Int,
    val page: Int
)
