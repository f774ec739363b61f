/*
 * Object that, when invoked, returns the HomeRepository supplied by InjectorUtil, so it fits
 * wherever a () -> HomeRepository is expected, such as lazy.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil

internal object MainOrderViewModelHomeRepository2 : () -> HomeRepository {
    override fun invoke(): HomeRepository = InjectorUtil.getHomeRepository()
}
