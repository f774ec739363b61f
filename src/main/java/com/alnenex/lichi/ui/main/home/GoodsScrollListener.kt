/*
 * Calls the fragment's goods-list report once scrolling comes to rest. Dragging and settling
 * states are ignored, so a fling reports only once, at its end.
 */
package com.alnenex.lichi.ui.main.home

import androidx.recyclerview.widget.RecyclerView

/** 首页商品列表滚动监听：滚动停下后上报新进入可见区域的商品 */
internal class GoodsScrollListener(
    private val fragment: MainHomeFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.upGoodsListSensorEvent()
        }
    }
}
