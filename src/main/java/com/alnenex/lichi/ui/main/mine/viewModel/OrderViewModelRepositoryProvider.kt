/*
 * Calls the same InjectorUtil getter as orderRepositoryProvider whenever invoked; which instance
 * it returns depends on InjectorUtil.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.OrderRepository

internal val orderViewModelRepositoryProvider: () -> OrderRepository = InjectorUtil::getOrderRepository
