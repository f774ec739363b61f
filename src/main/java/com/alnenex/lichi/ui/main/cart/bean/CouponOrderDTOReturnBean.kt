/*
 * Carries mutable totals and a nullable coupon list that can be serialized or cloned.
 */
package com.alnenex.lichi.ui.main.cart.bean

import com.alnenex.lichi.ui.order.bean.CouponBean
import java.io.Serializable

data class CouponOrderDTOReturnBean(
    var total: Double,
    var fullDiscounted: Double,
    var couponList: MutableList<CouponBean>?
) : Cloneable, Serializable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // The copy shares the same couponList instance, so changes to that list show in both
        // objects.
        return super.clone()
    }
}
