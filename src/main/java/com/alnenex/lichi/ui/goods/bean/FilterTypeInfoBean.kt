/*
 * Pairs typeInfo text with a mutable isCheck flag, unchecked by default.
 */
package com.alnenex.lichi.ui.goods.bean

import java.io.Serializable

data class FilterTypeInfoBean(
    val typeInfo: String,
    var isCheck: Boolean = false
) : Serializable
