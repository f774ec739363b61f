/*
 * Replaces the given LiveData's value with each received list of NewCouponBean, so observers see
 * the latest list. It must be called on the main thread.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

class GetAllCurrencyCouponActivityCallback(private val result: MutableLiveData<List<NewCouponBean>>) : (List<NewCouponBean>) -> Unit {
    override fun invoke(p1: List<NewCouponBean>) {
        result.value = p1
    }

}
