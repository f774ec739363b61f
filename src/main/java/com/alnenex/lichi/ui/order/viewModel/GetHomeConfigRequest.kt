/*
 * Fetches the home config through the view model's homeRepository, using the stored map as
 * parameters, and publishes the BaseResult.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.example.module_core.bean.HomeConfigBean
import com.alnenex.common.base.BaseResult

class GetHomeConfigRequest(
    private val getHomeConfig: MutableLiveData<BaseResult<HomeConfigBean>>,
    private val viewModel: CreateOrderViewModel,
    private val map: HashMap<String, Any>
) {
    suspend operator fun invoke() {
        // The value is assigned directly, so the coroutine must resume on the main thread when the
        // call returns.
        getHomeConfig.value = viewModel.homeRepository.getHomeConfig(map)
    }
}
