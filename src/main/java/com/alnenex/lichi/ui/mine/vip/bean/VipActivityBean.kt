/*
 * Immutable VIP activity entry whose price and end time are kept as strings.
 */
package com.alnenex.lichi.ui.mine.vip.bean

data class VipActivityBean(
        val subscript: String,
        val endTime: String,
        val id: String,
        val price: String,
        val title: String
)
