/*
 * Holds one goods entry; the data class equality compares all fifteen fields.
 */
package com.alnenex.lichi.ui.mine.vip.bean

data class VipActivityGoodsData(
    val productSku: String,
    val pdCode: String,
    val productName: String,
    val productModel: String,
    val imgPath: String,
    val price: String,
    val handlePrice: Double,
    val productPrice: Double,
    val availableStock: Boolean,
    val brandNo: String,
    val productBrand: String,
    val productType: String,
    val productTypeName: String,
    val enqFlag: Int,
    val couponTitle: String
)
