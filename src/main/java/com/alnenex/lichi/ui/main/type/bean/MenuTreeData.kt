/*
 * One menu node: nullable type info and subtypes, and a mutable choice flag.
 */
package com.alnenex.lichi.ui.main.type.bean

import java.io.Serializable

data class MenuTreeData(
    val subTypes: ArrayList<SubType>?,
    val typeInfo: TypeInfo?,
    var isChoice: Boolean = false//是否选中
) : Serializable
