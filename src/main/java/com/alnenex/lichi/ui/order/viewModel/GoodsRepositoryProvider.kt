/*
 * Supplies a GoodsRepository by delegating to InjectorUtil each time this zero-argument function
 * is invoked.
 */
package com.alnenex.lichi.ui.order.viewModel

import com.alnenex.lichi.http.repository.GoodsRepository
import com.alnenex.lichi.http.repository.InjectorUtil

object GoodsRepositoryProvider : () -> GoodsRepository {
    override fun invoke() = InjectorUtil.getGoodsRepository()
}
