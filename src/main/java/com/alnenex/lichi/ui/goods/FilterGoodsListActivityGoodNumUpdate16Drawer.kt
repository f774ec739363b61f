/*
 * Updates the confirm button label in goodNumCache from a search result; a recordCount of 25 gives
 * "确定(25件商品)", and a null result keeps the old label.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.bean.SearchPageGoodsBean

internal class FilterGoodsListActivityGoodNumUpdate16Drawer(private val activity: FilterGoodsListActivity) : Function1<SearchPageGoodsBean?, Unit> {
    override fun invoke(it: SearchPageGoodsBean?) {
        it?.let {
            activity.viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
        }
    }
}
