/*
 * Sets goodNumCache to the confirm label built from the result's record count; a recordCount of 7
 * gives "确定(7件商品)", and a null result leaves it untouched.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.bean.SearchPageGoodsBean

internal class FilterGoodsListActivityGoodNumUpdate16Second(private val activity: FilterGoodsListActivity) : Function1<SearchPageGoodsBean?, Unit> {
    override fun invoke(it: SearchPageGoodsBean?) {
        it?.let {
            activity.viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
        }
    }
}
