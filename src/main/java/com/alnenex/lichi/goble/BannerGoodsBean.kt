/*
 * Holds a product code and SKU pair, either of which may be null.
 */
package com.alnenex.lichi.goble

data class BannerGoodsBean(
    val pdCode: String?,
    val sku: String?
)
