/*
 * Publishes each warehouse-switch result to its LiveData as received, including null, because
 * invoke accepts Any?.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

/**
 * 切换到指定仓库
 */
class SaveSwitchWarehouseHandler(
    private val result: MutableLiveData<Any>
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        result.value = it
    }
}
