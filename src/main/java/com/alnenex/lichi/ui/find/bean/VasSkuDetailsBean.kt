/*
 * Immutable SKU record holding an integer enqFlag, two Double prices and five strings.
 */
package com.alnenex.lichi.ui.find.bean

data class VasSkuDetailsBean(
    val enqFlag: Int,
    val handPrice: Double,
    val imgPath: String,
    val pdCode: String,
    val productPrice: Double,
    val productSku: String,
    val productSkuName: String,
    val promotion: String
)
