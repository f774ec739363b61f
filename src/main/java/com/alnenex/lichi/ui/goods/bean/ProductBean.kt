/*
 * Groups a list of ProductTypeBean entries under one type name and type number, with an id.
 */
package com.alnenex.lichi.ui.goods.bean

data class ProductBean(
    val id: String,
    val productTypeList: List<ProductTypeBean>,
    val typeName: String,
    val typeNo: String
)
