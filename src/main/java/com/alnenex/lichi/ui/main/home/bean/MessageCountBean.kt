/*
 * Holds four notice counts: arrival, mall, order and promotion.
 */
package com.alnenex.lichi.ui.main.home.bean

data class MessageCountBean(
    val ARRIVAL_NOTICE: Int,
    val MALL_NOTICE: Int,
    val ORDER_NOTICE: Int,
    val PROMOTION_NOTICE: Int
)
