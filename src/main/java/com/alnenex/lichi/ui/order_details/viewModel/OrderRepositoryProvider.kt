/*
 * Obtains the OrderRepository from InjectorUtil whenever this provider lambda is called.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.OrderRepository

val OrderRepositoryProvider : () -> OrderRepository = {
    InjectorUtil.getOrderRepository()
}
