/*
 * Holds one type entry: its number, name, three check flags and an optional child MenuTreeData
 * list.
 */
package com.alnenex.lichi.ui.main.type.adapter

import com.alnenex.lichi.ui.main.type.bean.MenuTreeData

data class MainTypeBean(
    val typeNo: String,
    var typeName: String,
    var isCheckTop: Boolean,
    var isCheck: Boolean,
    var isCheckBottom: Boolean,

    var treeBean: List<MenuTreeData>?
)
