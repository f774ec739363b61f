/*
 * Click listener for search hot-word flipper items: it opens goods search with the clicked word
 * and source "首页顶部", then records a top-navigation search click.
 */
package com.alnenex.lichi.ui.main.home

import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.SearchGoodsActivity
import com.alnenex.lichi.ui.main.home.adapter.SearchViewsFlipperAdapter

/** 搜索热词 ViewFlipper item 点击跳转监听器入参 -A */
internal class SearchFlipperClickListenerA(
    private val fragment: MainHomeFragment,
    private val searchAdapter: SearchViewsFlipperAdapter
) : SearchViewsFlipperAdapter.OnClickItem {
    override fun clickItem(pos: Int) {
        SearchGoodsActivity.startActivity(
            fragment.mContext ,
            "首页顶部",
            searchAdapter.getData()[pos] as String
        )
        NewSensorEventHelper.flowClick(
            "首页", "首页", "Home_View", "顶部导航", "-", "3", "搜索"
        )
    }
}
