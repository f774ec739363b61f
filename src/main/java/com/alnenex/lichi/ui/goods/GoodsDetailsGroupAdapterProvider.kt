/*
 * Returns a new GoodsDetailsGroupAdapter each time it is invoked; instances are never shared.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.adapter.GoodsDetailsGroupAdapter

object GoodsDetailsGroupAdapterProvider : () -> GoodsDetailsGroupAdapter {
    override fun invoke(): GoodsDetailsGroupAdapter {
        return GoodsDetailsGroupAdapter()
    }
}
