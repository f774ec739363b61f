/*
 * Mutable holder pairing nullable tip text and a nullable RpblGoodsBean list with a rpblGiveAll
 * flag.
 */
package com.alnenex.lichi.ui.order.bean

import com.alnenex.lichi.ui.main.cart.bean.RpblGoodsBean

data class CreateOrderForRpblData(
    var rpblTip: String?,
    var rpblList: List<RpblGoodsBean>?,
    var rpblGiveAll: Boolean
)
