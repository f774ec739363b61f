/*
 * Carries goods detail data, linking group list entries, group info with its GroupDetail items, an
 * optional product detail, and count settings.
 */
package com.alnenex.lichi.ui.goods.bean

data class GoodsDetailsBean(
    val groupList: List<GroupListBean>?,
    val groupInfo: GroupInfoBean,
    val navigation: Navigation,
    val productDetailInfo: ProductDetailInfo?,
    val pdcBuyAllSwitch: Boolean,
    val pdcEnableSkuNum: Int,
    val activityShowQuantity : Int
)
