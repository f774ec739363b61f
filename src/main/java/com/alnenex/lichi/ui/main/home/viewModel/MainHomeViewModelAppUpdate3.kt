/*
 * Suspend step that sets the given LiveData to the fixed string "appUpdate", so its observers
 * receive that value.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.MainHomeViewModelAppUpdate3(appUpdateRequest: MutableLiveData<String>) {
    appUpdateRequest.value = "appUpdate"
}
