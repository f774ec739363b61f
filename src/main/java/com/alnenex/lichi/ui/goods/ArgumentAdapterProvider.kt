/*
 * Returns a fresh GoodsDetailsArgumentAdapter on each invocation, so callers never share one
 * adapter instance.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.adapter.GoodsDetailsArgumentAdapter

object ArgumentAdapterProvider : () -> GoodsDetailsArgumentAdapter {
    override fun invoke(): GoodsDetailsArgumentAdapter {
        return GoodsDetailsArgumentAdapter()
    }
}
