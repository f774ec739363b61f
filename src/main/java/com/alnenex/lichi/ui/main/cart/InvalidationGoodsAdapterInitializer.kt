/*
 * Factory object that returns a new InvalidationGoodsAdapter on every invocation, with no caching.
 */
package com.alnenex.lichi.ui.main.cart

import com.alnenex.lichi.ui.main.cart.adapter.InvalidationGoodsAdapter

private object InvalidationGoodsAdapterInitializer : () -> InvalidationGoodsAdapter {
    override fun invoke(): InvalidationGoodsAdapter = InvalidationGoodsAdapter()
}
