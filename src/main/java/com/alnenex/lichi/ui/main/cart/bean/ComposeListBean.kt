/*
 * Holds one product's stock, pricing, quantity and status fields as read-only values that can be
 * serialized or cloned.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

data class ComposeListBean(
    val aloneReturn: String,
    val availableStock: String,
    val bookingStatus: Int,
    val medicalInsuranceNo: String,
    val parentProductSku: String,
    val pdCode: String,
    val imgPath: String,
    val primary: String,
    val productBrand: String,
    val productModel: String,
    val productName: String,
    val productSku: String,
        val paymentPrice: String,
        val quantity: Int,
    val totalQuantity: Int,
    val separateBillStatus: Int,
) : Cloneable, Serializable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow field-by-field copy, and callers must cast the returned Any
        // back to ComposeListBean.
        return super.clone()
    }
}
