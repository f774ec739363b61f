/*
 * Tip and quantity pair, both nullable, that can be serialized or shallow-copied.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

data class BuyPointCouponData(val tip: String?, val quantity: String?):Cloneable, Serializable{
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
