/*
 * Publishes a String-keyed HashMap of NewCouponBean ArrayLists to the LiveData; invoke uses
 * setValue, so it must be called on the main thread.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

internal class GetShoppingCouponCallback(private val result: MutableLiveData<HashMap<String, ArrayList<NewCouponBean>>>) : (HashMap<String, ArrayList<NewCouponBean>>) -> Unit {
    override fun invoke(params: HashMap<String, ArrayList<NewCouponBean>>) {
        result.value = params
    }
}
