/*
 * Groups a list of ProductType entries under one named type, with a reassignable isShowType flag.
 */
package com.alnenex.lichi.ui.goods.bean

data class ProductTypeBean(
    val id: String,
    val productTypeList: List<ProductType>,
    val typeName: String,
    val typeNo: String,
    var isShowType:Boolean
)
