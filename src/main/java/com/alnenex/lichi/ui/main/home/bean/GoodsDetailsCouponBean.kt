/*
 * Holds a coupon list with a boolean flag. Calling clone makes a shallow copy that shares the same
 * ArrayList.
 */
package com.alnenex.lichi.ui.main.home.bean

import java.io.Serializable

/**
 *
 * @ClassName: GoodsDetailsCouponBean
 */
data class GoodsDetailsCouponBean(
    val generalBlack: Boolean,
    val list: ArrayList<NewCouponBean>
) :
    Cloneable, Serializable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
