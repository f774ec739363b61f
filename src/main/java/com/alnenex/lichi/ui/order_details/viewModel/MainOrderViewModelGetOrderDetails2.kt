/*
 * Callback that places a loaded order details bean, or null, into the LiveData passed in, so
 * observers see the newest value.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import kotlin.jvm.functions.Function1

internal class MainOrderViewModelGetOrderDetails2(private val getOrderDetails: MutableLiveData<OrderDetailsBean>) :
    Function1<OrderDetailsBean?, Unit> {
    override fun invoke(bean: OrderDetailsBean?) {
        getOrderDetails.value = bean
    }
}
