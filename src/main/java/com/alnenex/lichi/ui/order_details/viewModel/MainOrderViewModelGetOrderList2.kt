/*
 * Callback that publishes an order bean, possibly null, into the held LiveData, overwriting
 * whatever value that LiveData held before.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.main.mine.bean.OrderBean
import kotlin.jvm.functions.Function1

internal class MainOrderViewModelGetOrderList2(private val result: MutableLiveData<OrderBean>) :
    Function1<OrderBean?, Unit> {
    override fun invoke(bean: OrderBean?) {
        result.value = bean
    }
}
