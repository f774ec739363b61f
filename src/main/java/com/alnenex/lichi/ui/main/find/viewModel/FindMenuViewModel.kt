/*
 * Holds a GoodsRepository that InjectorUtil creates lazily on first access.
 */
package com.alnenex.lichi.ui.main.find.viewModel

import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.GoodsRepository
import com.alnenex.lichi.http.repository.InjectorUtil

class FindMenuViewModel : BaseViewModel() {
    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }

}
