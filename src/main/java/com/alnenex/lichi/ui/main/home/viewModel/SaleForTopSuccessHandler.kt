/*
 * Publishes the upper auction list into the given LiveData, replacing its value, so it must be
 * called on the main thread.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.bean.HomeSaleBean

/**
 *  查询降价拍卖（上）
 */
private class SaleForTopSuccessHandler(
    private val result: MutableLiveData<List<HomeSaleBean>>
) : (List<HomeSaleBean>) -> Unit {
    override fun invoke(it: List<HomeSaleBean>) {
        result.value = it
    }
}
