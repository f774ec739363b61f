/*
 * Suspending loader that fetches the home config through the view model's repository with the
 * given parameters, then publishes the whole BaseResult to the LiveData.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.bean.HomeConfigBean
import com.alnenex.common.base.BaseResult

internal suspend fun loadHomeConfig(
    liveData: MutableLiveData<BaseResult<HomeConfigBean>>,
    viewModel: MainMineViewModel,
    map: HashMap<String, Any>
) {
    val config = viewModel.homeRepository.getHomeConfig(map)
    liveData.value = config
}
