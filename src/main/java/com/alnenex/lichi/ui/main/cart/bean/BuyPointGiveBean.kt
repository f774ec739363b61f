/*
 * Groups the show and hide tip texts with an optional list of coupon entries; all fields may be
 * null.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable
import java.util.ArrayList

data class BuyPointGiveBean(val unShowTips: String?,
                            val showTips: String?,
                            val satisfiedTips: ArrayList<BuyPointCouponData>?
                           ) : Cloneable, Serializable {
    /**
     * Shallow copy: the clone shares the same satisfiedTips list and its entries with the
     * original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
