package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.adapter.FilterGoodsListAdapter

internal object FilterGoodsListActivityListAdapter : Function0<FilterGoodsListAdapter> {
    /**
     * Creates the goods list adapter with its flag set to true.
     */
    override fun invoke(): FilterGoodsListAdapter = FilterGoodsListAdapter(true)
}
