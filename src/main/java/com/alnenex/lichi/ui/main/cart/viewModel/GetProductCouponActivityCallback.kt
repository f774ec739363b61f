/*
 * Publishes a NewCouponBean list to the LiveData; each invoke replaces the previous value instead
 * of adding to it.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

internal class GetProductCouponActivityCallback(private val result: MutableLiveData<List<NewCouponBean>>) : (List<NewCouponBean>) -> Unit {
    override fun invoke(params: List<NewCouponBean>) {
        result.value = params
    }

}
