/*
 * Posts each SaveCouponBean it receives into the given MutableLiveData. Setting value this way
 * must happen on the main thread.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.order.bean.SaveCouponBean

class CanReceiverCouponCallback(private val result: MutableLiveData<SaveCouponBean>) : (SaveCouponBean) -> Unit {
    override fun invoke(p1: SaveCouponBean) {
        result.value = p1
    }
}
