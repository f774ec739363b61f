/*
 * Describes one tag; type and src are mutable, src defaults 0.
 */
package com.alnenex.lichi.ui.main.type.bean

data class HomeTagData(
    val enable: Boolean,//是否展示
    val imgPath: String,//标签图
    val name: String,//类型名称
    val style: String,
    var type: String,
    var src: Int = 0,
)
