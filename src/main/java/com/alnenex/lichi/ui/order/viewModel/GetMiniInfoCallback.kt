/*
 * Writes each received MainCartBean into the given MutableLiveData, so its observers get the
 * newest cart data. It must run on the main thread.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.cart.bean.MainCartBean

class GetMiniInfoCallback(private val result: MutableLiveData<MainCartBean>) : (MainCartBean) -> Unit {
    override fun invoke(p1: MainCartBean) {
         result.value = p1
    }
}
