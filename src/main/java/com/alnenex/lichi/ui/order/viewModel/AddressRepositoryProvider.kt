/*
 * Supplies an AddressRepository by delegating to InjectorUtil each time this zero-argument
 * function is invoked.
 */
package com.alnenex.lichi.ui.order.viewModel

import com.alnenex.lichi.http.repository.AddressRepository
import com.alnenex.lichi.http.repository.InjectorUtil

object AddressRepositoryProvider : () -> AddressRepository {
    override fun invoke() = InjectorUtil.getAddressRepository()
}
