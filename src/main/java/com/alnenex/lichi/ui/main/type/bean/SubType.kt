/*
 * Serializable sub-type record with nullable string fields, plus a mutable isChoice flag that
 * starts false and can change after construction.
 */
package com.alnenex.lichi.ui.main.type.bean

import java.io.Serializable

data class SubType(
    val id: String?,
    val imgPath: String?,
    val parentNo: String?,
    val typeName: String?,
    val typeNo: String?,
    val updateTime: String?,
    var isChoice: Boolean = false
) : Serializable {
}
