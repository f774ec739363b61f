/*
 * Creates a new FilterGoodsBrandAdapter on each call, so no two callers share one instance.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.adapter.FilterGoodsBrandAdapter

internal object FilterGoodsListActivityBrandListAdapter : Function0<FilterGoodsBrandAdapter> {
    override fun invoke(): FilterGoodsBrandAdapter = FilterGoodsBrandAdapter()

}
