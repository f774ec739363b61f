/*
 * Turns a goods search result into the confirm button label in goodNumCache; for example, a
 * recordCount of 3 gives "确定(3件商品)", and a null result changes nothing.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.bean.SearchPageGoodsBean

internal class FilterGoodsListActivityGoodNumUpdate14(private val activity: FilterGoodsListActivity) : Function1<SearchPageGoodsBean?, Unit> {
    override fun invoke(it: SearchPageGoodsBean?) {
        it?.let {
            activity.viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
        }
    }
}
