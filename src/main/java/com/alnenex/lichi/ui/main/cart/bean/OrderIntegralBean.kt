/*
 * Holds an integral string and an amount; clone returns a shallow field copy.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

data class OrderIntegralBean(
    val integral: String?,
    val amount: Double

) : Cloneable, Serializable {


    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

}
