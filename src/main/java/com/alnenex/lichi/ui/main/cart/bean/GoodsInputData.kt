/*
 * Mutable cart input, where only activityId may be null.
 */
package com.alnenex.lichi.ui.main.cart.bean

data class GoodsInputData(
    var productSku: String,
    var quantity: Int,
    var type: Int,
    var activityId: String?,
    var couponId:String
)
