/*
 * Holds one product row of the home listing, with prices, stock, promotion and cart data, plus a
 * derived VIP price string for display.
 */
package com.alnenex.lichi.ui.main.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.alnenex.lichi.ui.goods.bean.ProductPriceDayDTOBean

/**
 * Implementing MultiItemEntity lets a multi-type list adapter choose the row layout from itemType;
 * couponTitle, shopcartCouunt and itemType are var so they can change after parsing.
 */
data class Product(
    val enqFlag: Int,
    val pdCode: String,
    val money: Double,
    val imgPath: String,
    val availableStock: Boolean,
    val handPrice: Double,
    val proSku: String,
    val proName: String,
    val isGroup: Boolean,
    val preorder: Boolean,
    val promotion: Int,
    val promotionType: String,
    val displayPrice: Double,
    val productPrice: Double,
    val skuQuantity: String,
    val mainLabel: String,
    val activityType: Int,
    val price: String,
    var couponTitle: String,
    val promotionActivitys: MutableList<String>?,
    val showAddShoppingCart: Boolean,
    var shopcartCouunt: Int,
    val vipPrice: String?,
    val isVip: Boolean,
    val productPriceDayDTO: ProductPriceDayDTOBean?,
    override var itemType: Int,
) : MultiItemEntity {
    // VIP users see their hand price, everyone else the VIP price if one is set
    val showVipPrice: String get() {
        // handPrice is formatted with Double.toString, so 12.0 shows as "12.0"; a null vipPrice
        // yields an empty string.
        return if (isVip) handPrice.toString()
        else (vipPrice ?: "")
    }
}
