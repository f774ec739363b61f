/*
 * Returns a fresh AdvertImageAdapter on every call; no instance is shared.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.adapter.AdvertImageAdapter

object AdvertAdapterProvider : () -> AdvertImageAdapter {
    override fun invoke(): AdvertImageAdapter {
        return AdvertImageAdapter()
    }
}
