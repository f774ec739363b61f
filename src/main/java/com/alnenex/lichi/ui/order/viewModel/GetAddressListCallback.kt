/*
 * Stores each received list of AddressListBean in the given MutableLiveData, replacing the
 * previous list whole. It must be called on the main thread.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.order.bean.AddressListBean

class GetAddressListCallback(private val result: MutableLiveData<List<AddressListBean>>) : (List<AddressListBean>) -> Unit {
    override fun invoke(p1: List<AddressListBean>) {
        result.value = p1
    }

}
