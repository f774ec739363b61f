/*
 * Writes each order-details result, null included, into the LiveData passed in; observers of that
 * LiveData get the new value at once on the main thread.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean

internal class OrderDetailsSetter(
    private val getOrderDetails: MutableLiveData<OrderDetailsBean>
) : Function1<OrderDetailsBean?, Unit> {

    override fun invoke(orderDetailsBean: OrderDetailsBean?) {
        getOrderDetails.value = orderDetailsBean
    }
}
