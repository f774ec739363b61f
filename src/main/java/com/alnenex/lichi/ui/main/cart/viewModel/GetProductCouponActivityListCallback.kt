/*
 * Publishes a map from String keys to NewCouponBean lists; the whole map replaces the LiveData's
 * earlier value in one step.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

internal class GetProductCouponActivityListCallback(private val result: MutableLiveData<Map<String, List<NewCouponBean>>>) : (Map<String, List<NewCouponBean>>) -> Unit {
    override fun invoke(params: Map<String, List<NewCouponBean>>) {
        result.value = params
    }
}
