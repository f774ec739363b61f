/*
 * A factory object that returns a newly built SearchGoodsTextAdapter on every invocation.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.adapter.SearchGoodsTextAdapter

object SearchGoodsTextAdapterInitializer : () -> SearchGoodsTextAdapter {
    override fun invoke(): SearchGoodsTextAdapter {
        return SearchGoodsTextAdapter()
    }
}
