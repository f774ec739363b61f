package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

/**
 * 结算页中商品数据信息-结构体
 */
data class PaymentDetailList(
    val promotionTitle: String, //优惠子标题
    val skus: MutableList<String>?, //商品列表
    var imgs: ArrayList<String>? //图片列表
) : Serializable
