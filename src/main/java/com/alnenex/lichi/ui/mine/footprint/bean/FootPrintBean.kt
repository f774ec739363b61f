/*
 * Holds one browsed product read by FootPrintAdapter: browseDate groups rows, and the flags and
 * prices pick the price text and tag. isCheck is the only mutable field, holding selection state
 * and defaulting to false.
 */
package com.alnenex.lichi.ui.mine.footprint.bean

data class FootPrintBean(
    val availableStock: Boolean,
    val browseDate: String,
    val delFlag: String,
    val enqFlag: Int,
    val promotion: Int,
    val promotionType: String,
    val handPrice: Double,
    val displayPrice: Double?,
    val id: String,
    val imgPath: String,
    val pdCode: String,
    val pdcDelFlag: String,
    val pdcSaleFlag: String,
    val productModel: String,
    val productName: String,
    val productPrice: Double,
    val productSku: String,
    val saleFlag: Int,
    var isCheck: Boolean = false
)
