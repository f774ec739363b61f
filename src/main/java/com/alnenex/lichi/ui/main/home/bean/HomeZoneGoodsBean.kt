package com.alnenex.lichi.ui.main.home.bean

/**
 * 首页专区的商品
 */
data class HomeZoneGoodsBean(
    val skuList: List<SkuListBean>?
) {
    /**
     * 专区商品：enqFlag 为 1 时询价；promotion 为 1 且 promotionType 为 DEDUCTION_PROMOTION 时显示 displayPrice，
     * 否则有 handPrice 时显示 handPrice，再否则显示 money
     */
    data class SkuListBean(
        val pdCode: String?,
        val sku: String?,
        val imgPath: String?,
        val enqFlag: Int?,
        val promotion: Int?,
        val promotionType: String?,
        val displayPrice: String?,
        val handPrice: String?,
        val money: Double?,
        val proName: String? = null
    )
}
