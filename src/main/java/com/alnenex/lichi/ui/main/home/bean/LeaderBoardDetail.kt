/*
 * One entry of LeaderBoardBean.details: a product's brand, name, SKU, image path, price fields and
 * promotion values, held as plain data.
 */
package com.alnenex.lichi.ui.main.home.bean

data class LeaderBoardDetail(
        val displayPrice: String,
        val enqFlag: Int,
        val handPrice: Double,
        val imgPath: String,
        val money: Double,
        val pdCode: String,
        val productBrand: String, // 品牌
        val productName: String, // 名称
        val productSku: String,
        val promotion: Int,
        val promotionType: String
)
