/*
 * Holds a type's name and number, plus an isCheck flag that can be reassigned.
 */
package com.alnenex.lichi.ui.goods.bean

data class ProductType(
    val typeName: String,
    val typeNo: String,
    var isCheck: Boolean
)
