/*
 * Carries the options a web page sends when asking the app to create an order: discount toggles,
 * products, and guess and organizer ids; a null Boolean means the choice was not given.
 */
package com.alnenex.lichi.ui.order.bean

import com.alnenex.lichi.ui.goods.bean.ProductModel

data class WebToAppCreateOrderData(
    val isUserIntegral: Boolean?,//是否使用小鱼干
    val isUseCoupon: Boolean?,//是否使用优惠券
    val isUseLcCoins: Boolean?,//是否使用利奇币
    val productModels: List<ProductModel>?,
    val activityId: String?,///竞猜id
    val roundId: String?,///竞猜轮id
    val organizerId: String?//活动机构id
)
