/*
 * Callback that stores each received list of HomeZoneGoodsBean into the LiveData passed to its
 * constructor.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.home.bean.HomeZoneGoodsBean

internal class MainHomeViewModelGetHomeGoodsList2(private val result: MutableLiveData<List<HomeZoneGoodsBean>>) : Function1<List<HomeZoneGoodsBean>, Unit> {
    override fun invoke(p1: List<HomeZoneGoodsBean>) {
        // Each call overwrites the prior list, so only the latest result is visible.
        result.value = p1
    }
}
