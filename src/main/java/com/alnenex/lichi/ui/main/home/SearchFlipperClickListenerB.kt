/*
 * Click listener for search hot-word flipper items: it opens goods search for the clicked keyword
 * with the top-of-home source label, then logs a top-navigation search click event.
 */
package com.alnenex.lichi.ui.main.home

import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.SearchGoodsActivity
import com.alnenex.lichi.ui.main.home.adapter.SearchViewsFlipperAdapter

/** 搜索热词 ViewFlipper item 点击跳转监听器入参 -B */
internal class SearchFlipperClickListenerB(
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
