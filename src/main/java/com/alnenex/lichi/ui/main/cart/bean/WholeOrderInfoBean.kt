/*
 * Serializable discount record whose clone returns a shallow field-by-field copy through
 * Object.clone.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

data class WholeOrderInfoBean(
    var discountAmount: String?,
    var discount: String?,
    var status: Int
) : Cloneable, Serializable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
