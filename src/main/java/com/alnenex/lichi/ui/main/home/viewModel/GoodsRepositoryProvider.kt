/*
 * Function object that returns the goods repository from InjectorUtil on every invoke, adding no
 * caching of its own.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import com.alnenex.lichi.http.repository.GoodsRepository
import com.alnenex.lichi.http.repository.InjectorUtil

/**
 * 商品
 */
private object GoodsRepositoryProvider : () -> GoodsRepository {
    override fun invoke(): GoodsRepository = InjectorUtil.getGoodsRepository()
}
