/*
 * Holds one page of product search results, with brand and type filters and counts.
 */
package com.alnenex.lichi.ui.goods.bean

data class SearchPageGoodsBean(
    val pager: Pager,
    val productBrands: List<ProductBrand>,
    val productTypes: List<ProductType>,
    var products: ArrayList<Product>,
    var searchCount: Int,
    val recordCount: Int,
    val searchInfo: String,
    val noResultTip: NoResultTipBean?
)
