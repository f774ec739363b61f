/*
 * Callback that publishes an order details bean, or null, into the LiveData it wraps, overwriting
 * the value observers last saw.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import kotlin.jvm.functions.Function1

internal class MainOrderViewModelOrderDetail2(private val result: MutableLiveData<OrderDetailsBean>) :
    Function1<OrderDetailsBean?, Unit> {
    override fun invoke(bean: OrderDetailsBean?) {
        result.value = bean
    }
}
