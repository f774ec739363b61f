/*
 * Describes a hand-price activity for one SKU, with its times and prices kept as strings; status,
 * timeLimit, limitNum and userLimitNum stay mutable after construction.
 */
package com.alnenex.lichi.ui.main.cart.bean

data class OftenBuyHandPriceActivity(
    val activityId: String?,
    val productSku: String?,
    val slogan: String?,
    val beginTime: String?,
    val endTime: String?,
    val preheatTime: String?,
    val systemTime: String?,
    val productPrice: String?,
    val handPrice: String?,
    var status: Int,
    var timeLimit: Int = 0,
    val overLimitType: Int,
    var limitNum: String?,
    var userLimitNum: Int
)
