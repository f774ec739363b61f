/*
 * Publishes each ZfbSchemeBean it receives to the given MutableLiveData by setting its value on
 * the main thread.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.order.bean.ZfbSchemeBean

class GetZfbSchemeCallback(private val result: MutableLiveData<ZfbSchemeBean>) : (ZfbSchemeBean) -> Unit {
    override fun invoke(p1: ZfbSchemeBean) {
        result.value = p1
    }
}
