/*
 * Returns a new GoodsDetailsImageAdapter each time it is invoked; instances are never shared.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.adapter.GoodsDetailsImageAdapter

object GoodsDetailsAdapterProvider : () -> GoodsDetailsImageAdapter {
    override fun invoke(): GoodsDetailsImageAdapter {
        return GoodsDetailsImageAdapter()
    }
}
