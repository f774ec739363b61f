/*
 * Delivers a String-keyed HashMap of ShopCartShopAllBean to the LiveData, replacing its value and
 * notifying active observers on the main thread.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.bean.ShopCartShopAllBean

internal class GetShopCartShopAllCallback(private val result: MutableLiveData<HashMap<String, ShopCartShopAllBean>>) : (HashMap<String, ShopCartShopAllBean>) -> Unit {

    override fun invoke(params: HashMap<String, ShopCartShopAllBean>) {
        result.value = params
    }

}
