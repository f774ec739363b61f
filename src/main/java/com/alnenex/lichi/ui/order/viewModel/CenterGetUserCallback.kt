/*
 * Forwards each CenterUserBean it receives into the wrapped MutableLiveData, replacing the earlier
 * value. This must be called on the main thread.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.mine.person_center.bean.CenterUserBean

class CenterGetUserCallback(private val result: MutableLiveData<CenterUserBean>) : (CenterUserBean) -> Unit {
    override fun invoke(p1: CenterUserBean) {
        result.value = p1
    }
}
