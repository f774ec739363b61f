/*
 * Success callback that publishes the lower auction list to the given LiveData, replacing its
 * value; setValue requires the main thread.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.bean.HomeSaleBean

/**
 *  查询降价拍卖（下）
 */
private class SaleForBottomSuccessHandler(
    private val result: MutableLiveData<List<HomeSaleBean>>
) : (List<HomeSaleBean>) -> Unit {
    override fun invoke(list: List<HomeSaleBean>) {
        result.value = list
    }
}
