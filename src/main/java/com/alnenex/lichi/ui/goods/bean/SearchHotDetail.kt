/*
 * Describes one hot-search entry shown as a row of a multi-type list.
 */
package com.alnenex.lichi.ui.goods.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.alnenex.lichi.ui.main.home.bean.HomeZoneGoodsBean

/**
 * itemType picks the row layout; productDetail may be null.
 */
data class SearchHotDetail(
    val imageUrl: String,
    val searchComponentId: String,
    val searchHot: String,
    var searchKey: String,
    val searchType: Int,
    val serialNumber: String,
    val skipPage: String,
    val skipParam: String,
    val productDetail: HomeZoneGoodsBean.SkuListBean?,
    override var itemType: Int
) : MultiItemEntity
