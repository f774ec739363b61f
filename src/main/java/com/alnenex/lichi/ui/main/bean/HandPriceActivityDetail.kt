package com.alnenex.lichi.ui.main.bean

/**
 * One product in a hand-price activity, with its hand price and original price held as strings.
 */
data class HandPriceActivityDetail(
    val handPrice: String,//手价
    val imgPath: String,//商品图片地址
    val limitNum: Int,//限售数量
    val productBrand: String,//品牌名
    val productName: String,//商品名
    val productPrice: String,//商品原价
    val productSku: String,//规格
    val pdCode: String
)
