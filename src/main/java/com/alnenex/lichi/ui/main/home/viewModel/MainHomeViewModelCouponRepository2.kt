/*
 * No-argument factory that returns a CouponRepository taken from InjectorUtil.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import com.alnenex.lichi.http.repository.CouponRepository
import com.alnenex.lichi.http.repository.InjectorUtil

internal object MainHomeViewModelCouponRepository2 : Function0<CouponRepository> {
    override fun invoke(): CouponRepository {
        // Every invocation asks InjectorUtil again; whether that yields one shared instance
        // depends on InjectorUtil.
        return InjectorUtil.getCouponRepository()
    }
}
