/*
 * Gift state with mutable fields, where redeemStatus defaults to false when it is omitted at
 * construction.
 */
package com.alnenex.lichi.ui.mine.vip.bean

data class VipGiftDetailBean(
    var receiveUsable: Int,
    var redeemStatus: Boolean = false
)
