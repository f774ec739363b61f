/*
 * Sorts coupons in ascending order of fullAmount, converted to Int, using a plain comparison
 * function.
 */
package com.alnenex.lichi.ui.order

import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

object CouponHintComparator : (NewCouponBean, NewCouponBean) -> Int {
    override fun invoke(first: NewCouponBean, second: NewCouponBean): Int {
        return first.fullAmount.toInt() - second.fullAmount.toInt()
    }
}
