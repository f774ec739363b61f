/*
 * Turns a goods search result into the confirm button label held in goodNumCache; a recordCount of
 * 12 gives "确定(12件商品)", and a null result leaves the label unchanged.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.bean.SearchPageGoodsBean

internal class FilterGoodsListActivityGoodNumUpdate13(private val activity: FilterGoodsListActivity) : Function1<SearchPageGoodsBean?, Unit> {
    override fun invoke(it: SearchPageGoodsBean?) {
        it?.let {
            activity.viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
        }
    }
}
