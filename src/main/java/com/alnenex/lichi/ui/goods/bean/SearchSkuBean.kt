/*
 * Immutable holder for a nullable product code, sale flag and SKU.
 */
package com.alnenex.lichi.ui.goods.bean

data class SearchSkuBean(
    val pdCode: String?,
    val saleFlag: String?,
    val sku: String?
)
