/*
 * Forwards each OrderBean result, or null, into the given LiveData; because it calls setValue, it
 * must run on the main thread.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.main.mine.bean.OrderBean

internal class OrderListSetter(
    private val getOrderList: MutableLiveData<OrderBean>
) : Function1<OrderBean?, Unit> {

    override fun invoke(orderBean: OrderBean?) {
        getOrderList.value = orderBean
    }
}
