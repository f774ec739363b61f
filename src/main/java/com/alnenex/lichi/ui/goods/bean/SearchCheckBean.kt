package com.alnenex.lichi.ui.goods.bean

/**
 * 搜索商品审核结果
 */
data class SearchCheckBean(
    val searchCheckType: Int,
    val skipPage: String,
    val skipParam: String?,
    val pdCode: String,
    val sku: String,
    val saleFlag: String
)
