/*
 * Pairs one day with its pickup hour periods; changing the mutable isChoice flag changes equality.
 */
package com.alnenex.lichi.ui.mine.after_order.bean

data class DayListBean(
    val day: String,
    val pickupTimeHourPeriod: List<PickupTimeHourPeriod>,
    var isChoice: Boolean
)
