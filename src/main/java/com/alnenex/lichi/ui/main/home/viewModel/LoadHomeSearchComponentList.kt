/*
 * Suspends on the home repository's search component query with the given map, then publishes the
 * wrapped result to the LiveData.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.common.base.BaseResult
import com.alnenex.lichi.ui.main.home.bean.HomeSearchComponentBea

/**
 * 加载首页搜索数据
 * @param result MutableLiveData<BaseResult<ArrayList<HomeSearchComponentBea>>>
 * @param model MainHomeViewModel
 * @param map HashMap<String, Any>
 */
private suspend fun loadHomeSearchComponentList(
    result: MutableLiveData<BaseResult<ArrayList<HomeSearchComponentBea>>>,
    model: MainHomeViewModel,
    map: HashMap<String, Any>
) {
    result.run {
        // The assignment runs only after the call returns, so if the call throws, the old value
        // stays; the coroutine must resume on the main thread for setValue.
        value = model.homeRepository.getHomeSearchComponentList(map)
    }
}
