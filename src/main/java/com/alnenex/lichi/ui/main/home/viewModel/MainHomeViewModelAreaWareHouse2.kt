/*
 * Callback that forwards each received WareHouseBean into the LiveData passed to its constructor.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.bean.WareHouseBean

internal class MainHomeViewModelAreaWareHouse2(private val result: MutableLiveData<WareHouseBean>) : Function1<WareHouseBean, Unit> {
    override fun invoke(p1: WareHouseBean) {
        // Each call replaces the previous value, so observers only see the latest bean.
        result.value = p1
    }
}
