/*
 * Each call publishes the list of search scroll-text strings to the result LiveData unchanged,
 * including an empty list.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

/**
 *首页搜索滚动字处理
 */
class HomeSearchScrollHandler(
    private val result: MutableLiveData<List<String>>
) : (List<String>) -> Unit {

    override fun invoke(it: List<String>) {
        result.value = it
    }
}
