/*
 * Publishes each received AutoCouponBean to the wrapped MutableLiveData by setting its value. It
 * must run on the main thread.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.order.bean.AutoCouponBean

class GetAutoCouponCallback(private val result: MutableLiveData<AutoCouponBean>) : (AutoCouponBean) -> Unit {
    override fun invoke(p1: AutoCouponBean) {
        result.value = p1
    }
}
