/*
 * Acts as a no-argument factory that returns InjectorUtil's CouponRepository each time it is
 * invoked.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import com.alnenex.lichi.http.repository.CouponRepository
import com.alnenex.lichi.http.repository.InjectorUtil

internal object CouponRepositoryProvider : () -> CouponRepository {
    override fun invoke() = InjectorUtil.getCouponRepository()
}
