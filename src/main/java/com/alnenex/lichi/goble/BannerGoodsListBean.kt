package com.alnenex.lichi.goble

/**
 * 描述： Banner跳转商品列表参数
 */

data class BannerGoodsListBean(
    val pageTitle: String?,
    val searchInfo: String?,
    val brandInfo: String?,
    val selectType: String?
)
