/*
 * Delivers each received OrderDetailsBean to the getOrderDetails LiveData, overwriting the
 * previous details. It must be called on the main thread.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.order.bean.OrderDetailsBean

class GetOrderDetailsCallback(
    private val getOrderDetails: MutableLiveData<OrderDetailsBean>
) : (OrderDetailsBean) -> Unit {
    override fun invoke(p1: OrderDetailsBean) {
        getOrderDetails.value = p1
    }
}
