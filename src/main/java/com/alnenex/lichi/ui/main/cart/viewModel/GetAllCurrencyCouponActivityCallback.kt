/*
 * Stores a NewCouponBean list in the wrapped LiveData; setValue needs the main thread and notifies
 * the active observers.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

internal class GetAllCurrencyCouponActivityCallback(private val result: MutableLiveData<List<NewCouponBean>>) : (List<NewCouponBean>) -> Unit {
    override fun invoke(params: List<NewCouponBean>) {
        result.value = params
    }
}
