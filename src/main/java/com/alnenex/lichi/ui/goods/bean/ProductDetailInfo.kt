/*
 * Holds one product's detail data as a plain data class: image and video lists may be null, and
 * blackListFlag is the only var, so it alone can be reassigned.
 */
package com.alnenex.lichi.ui.goods.bean

data class ProductDetailInfo(
    val brandProductQuantity: Int,
    val pdCode: String,
    val brandImg: String,
    val productBrand: String,
    val productModels: ArrayList<ProductModel>,
    val productName: String,
    val productPicDetails: List<Img>?,
    val productVideos: List<Img>?,
    val productType: String,
    val productTypeNo: String,
    val typeImg: String,
    var blackListFlag: Int,
    val typeProductQuantity: String
)
