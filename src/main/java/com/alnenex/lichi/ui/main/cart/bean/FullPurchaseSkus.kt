/*
 * Serializable cart data holder for a purchase activity's amounts, count and details, with a
 * shallow clone.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

data class FullPurchaseSkus(
    val activityId: String?,
    val fullAmount: String?,
    val id: Int,
    val purchaseCount: Int,
    var purchaseDetails: List<GiftDetail>?,
    val repeatable: Boolean
):Cloneable,Serializable {
    /**
     * The copy shares the same purchaseDetails list with the original.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
