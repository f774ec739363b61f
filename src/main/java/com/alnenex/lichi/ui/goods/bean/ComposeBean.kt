/*
 * Holds one product's fields as read-only strings plus an integer quantity, and can be serialized
 * or cloned.
 */
package com.alnenex.lichi.ui.goods.bean

import java.io.Serializable

data class ComposeBean(
    val aloneReturn: String,
    val availableStock: String,
    val barCode: String,
    val bookingStatus: String,
    val imgPath: String,
    val medicalInsuranceNo: String,
    val parentProductSku: String,
    val pdCode: String,
    val primary: String,
    val productBrand: String,
    val productModel: String,
    val productName: String,
    val productSku: String,
    val quantity: Int
): Cloneable, Serializable {
    /**
     * Object.clone succeeds because the class implements Cloneable, and since every field is an
     * immutable String or Int, the copy shares nothing mutable.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()  //浅度复制
    }
}
