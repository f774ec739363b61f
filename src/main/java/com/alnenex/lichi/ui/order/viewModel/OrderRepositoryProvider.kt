/*
 * Supplies an OrderRepository by delegating to InjectorUtil each time this zero-argument function
 * is invoked.
 */
package com.alnenex.lichi.ui.order.viewModel

import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.OrderRepository

object OrderRepositoryProvider : () -> OrderRepository{
    override fun invoke() = InjectorUtil.getOrderRepository()
}
