/*
 * Supplies a HomeRepository through InjectorUtil each time this zero-argument function is called.
 */
package com.alnenex.lichi.ui.order.viewModel

import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil

object HomeRepositoryProvider : () -> HomeRepository {
    override fun invoke() = InjectorUtil.getHomeRepository()
}
