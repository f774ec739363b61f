/*
 * Delivers the order detail bean to the wrapped LiveData. It uses setValue, so it must be called
 * on the main thread.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean

class OrderDetailResultObserver(private val result: MutableLiveData<OrderDetailsBean>) : (OrderDetailsBean?) -> Unit {
    override fun invoke(p1: OrderDetailsBean?) {
        result.value = p1
    }
}
