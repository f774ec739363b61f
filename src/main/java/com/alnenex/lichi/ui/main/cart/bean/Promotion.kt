/*
 * Carries one cart promotion's activity, discount texts, gift and purchase SKU groups and
 * products; it is serializable and cloneable.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

data class Promotion (
    val activity: Activity?,
    val fullReductiton: String?,
    val fullDiscount: String?,
    val fullDiscountDetail: String?,
    var fullGiftProductSkus : FullGiftProductSkus?,
    var fullPurchaseSkus: FullPurchaseSkus?,
    val gearsId:Int,
    val productSkus: List<ProductSku>?
) : Cloneable, Serializable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone copies fields only, so nested objects stay shared.
        return super.clone()
    }
}
