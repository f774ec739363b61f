/*
 * Holds one gift offered with a cart item, with var fields for selection state, chosen count and
 * stock flag; it is Serializable, and clone gives copies whose var fields can change apart from
 * the original.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

data class GiftDetail(
    var isChoice: Boolean = false,//已选中的
    val availableStock: Boolean,
    val giftId: Int,
    val giftQuantity: Int,
    var isNoMore: Boolean = false,//没货了
    val bookingStatus: Int,
    val separateBillStatus: Int,
    val id: String?,
    val imgPath: String?,
    val pdCode: String?,//商品的code
    val preorder: Boolean,
    var type: String?,
    val proModel: String?,
    val proName: String?,
    val proSku: String?,
    val productCode: String?,//赠品的id
    val productModel: String?,
    val productName: String?,
    val productSku: String?,
    val productPrice: String?,//赠品原价
    val promotionPrice: String?,//赠品折扣后的价格
    val economize: String?,//差价
    val purchaseId: Int,
    var choiceNum: Int = 1,
    var purchaseQuantity: Int,
) : Cloneable, Serializable {
    /**
     * Object.clone makes a shallow field-by-field copy, allowed because the class implements
     * Cloneable; callers cast the Any result back to GiftDetail.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

}
