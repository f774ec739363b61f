/*
 * Object that asks InjectorUtil for the OrderRepository each time it is invoked, so it fits any ()
 * -> OrderRepository parameter.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.OrderRepository

internal object MainOrderViewModelOrderRepository2 : () -> OrderRepository {
    override fun invoke(): OrderRepository = InjectorUtil.getOrderRepository()
}
