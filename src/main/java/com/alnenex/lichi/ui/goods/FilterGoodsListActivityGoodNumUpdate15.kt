/*
 * Writes the search result's record count into the goodNumCache confirm label; a recordCount of 0
 * gives "确定(0件商品)", and a null result is skipped.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.bean.SearchPageGoodsBean

internal class FilterGoodsListActivityGoodNumUpdate15(private val activity: FilterGoodsListActivity) : Function1<SearchPageGoodsBean?, Unit> {
    override fun invoke(it: SearchPageGoodsBean?) {
        it?.let {
            activity.viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
        }
    }
}
