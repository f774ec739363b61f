/*
 * Holds a nullable name and typeNo, an isAll flag and an unchecked-by-default isCheck.
 */
package com.alnenex.lichi.ui.goods.bean

import java.io.Serializable

data class FilterTypeBean(
    val name: String?,
    val typeNo: String?,
    val isAll: Boolean,
    var isCheck: Boolean = false
) : Serializable
