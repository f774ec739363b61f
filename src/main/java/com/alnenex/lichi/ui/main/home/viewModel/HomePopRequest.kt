/*
 * Requests the home popup by posting the fixed key "getHomePop" to the supplied LiveData, which
 * observers react to.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

private class HomePopRequest(
    private val showMainPopupRequest: MutableLiveData<String>
) : () -> Unit {
    override fun invoke() {
        //弹窗
        showMainPopupRequest.value = "getHomePop"
    }
}
