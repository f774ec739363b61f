/*
 * Pushes a received AddressListBean list into the LiveData through setValue, so invoke must run on
 * the main thread.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.order.bean.AddressListBean

internal class GetAddressListCallback(private val result: MutableLiveData<List<AddressListBean>>) : (List<AddressListBean>) -> Unit {
    override fun invoke(params: List<AddressListBean>) {
        result.value = params
    }
}
