/*
 * Builds a fresh AiSearchWordAdapter on every call, so callers never share one instance.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.adapter.AiSearchWordAdapter

object AiSearchWordAdapterInitializer : () -> AiSearchWordAdapter {
    override fun invoke(): AiSearchWordAdapter {
        return AiSearchWordAdapter()
    }
}
