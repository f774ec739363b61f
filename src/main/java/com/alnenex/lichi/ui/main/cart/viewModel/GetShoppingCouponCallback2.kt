/*
 * Works exactly like GetShoppingCouponCallback, storing the same kind of coupon map in whichever
 * LiveData this instance was built with.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

internal class GetShoppingCouponCallback2(private val result: MutableLiveData<HashMap<String, ArrayList<NewCouponBean>>>) : (HashMap<String, ArrayList<NewCouponBean>>) -> Unit {
    override fun invoke(params: HashMap<String, ArrayList<NewCouponBean>>) {
        result.value = params
    }
}
