/*
 * Returns a new GoodsDetailsCouponAdapter each time it is invoked; instances are never shared.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.adapter.GoodsDetailsCouponAdapter

object GoodsDetailsCouponAdapterProvider : () -> GoodsDetailsCouponAdapter {
    override fun invoke(): GoodsDetailsCouponAdapter {
        return GoodsDetailsCouponAdapter()
    }
}
