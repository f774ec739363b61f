/*
 * Suspend step that fetches the home configuration through the view model's homeRepository, using
 * the given parameter map.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.example.module_core.bean.HomeConfigBean
import com.alnenex.common.base.BaseResult

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.MainHomeViewModelGetHomeConfig1(getHomeConfig: MutableLiveData<BaseResult<HomeConfigBean>>, viewModel: MainHomeViewModel, map: HashMap<String, Any>) {
    // Observers get the whole BaseResult. If the call throws, the assignment never runs and the
    // LiveData keeps its previous value.
    getHomeConfig.value = viewModel.homeRepository.getHomeConfig(map)
}
