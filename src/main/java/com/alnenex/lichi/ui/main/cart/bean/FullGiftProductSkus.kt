/*
 * Serializable cart data holder for a gift activity's amounts, counts and gift list, with a
 * shallow clone.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

data class FullGiftProductSkus(
    val activityId: Int,
    val fullAmount: String?,
    val giftCount: Int,
    var giftDetails: ArrayList<GiftDetail>?,
    val giftType: Int,
    val id: Int,
    val repeatable: Boolean,
    val selectQuantity: Int
):Cloneable,Serializable{
    /**
     * Object.clone copies fields shallowly, so the clone shares the same giftDetails list
     * instance.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
