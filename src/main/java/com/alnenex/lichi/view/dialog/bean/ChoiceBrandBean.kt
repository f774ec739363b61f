/*
 * Holds one brand entry for a dialog list, with a mutable selection flag.
 */
package com.alnenex.lichi.view.dialog.bean

data class ChoiceBrandBean(
    /** 品牌ID */
    val id: String?,
    /** 品牌名称 */
    val name: String?,
    var isCheck: Boolean = false
)
