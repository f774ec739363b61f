/*
 * Acts as a no-argument factory that returns InjectorUtil's OrderRepository each time it is
 * invoked.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.OrderRepository

internal object OrderRepositoryProvider:() -> OrderRepository{
    override fun invoke() = InjectorUtil.getOrderRepository()
}
