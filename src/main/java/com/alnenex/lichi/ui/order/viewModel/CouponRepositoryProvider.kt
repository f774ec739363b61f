/*
 * Supplies a CouponRepository by delegating to InjectorUtil each time this zero-argument function
 * is invoked.
 */
package com.alnenex.lichi.ui.order.viewModel

import com.alnenex.lichi.http.repository.CouponRepository
import com.alnenex.lichi.http.repository.InjectorUtil

object CouponRepositoryProvider : () -> CouponRepository {
    override fun invoke() = InjectorUtil.getCouponRepository()
}
