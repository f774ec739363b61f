/*
 * Gift record of four read-only strings: id, name, image and value.
 */
package com.alnenex.lichi.ui.mine.vip.bean

data class VipActivityGiftData(
        val giftId: String,
        val giftName: String,
        val appImage: String,
        val value: String
)
