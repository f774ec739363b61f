package com.alnenex.lichi.ui.main.home.bean

/**
 * 首页专区（运营位）：homeZone 为各专区，position 区分所在位置
 */
data class HomeZoneBean(
    val homeZone: List<HomeZoneData>?
) {
    /**
     * 一个专区：type 为跳转类型，tagName/tagUrl 为名称和图标，skuList 为专区下的商品
     */
    data class HomeZoneData(
        val id: String,
        val type: String,
        val tagName: String,
        val tagUrl: String,
        val tagRemark: String,
        val corner: String,
        val bannerUrl: String,
        val pmdLinkUrl: String,
        val vasVideoParam: String,
        val vasProductParam: String,
        val position: Int?,
        val showFlag: Int?,
        val skuList: List<HomeZoneGoodsBean.SkuListBean>?,
        var index_pos: String? = null // 埋点用的位置（行-列）
    )
}
