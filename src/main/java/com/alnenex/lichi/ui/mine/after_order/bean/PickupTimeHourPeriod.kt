/*
 * Describes a pickup window with String start and end times and a mutable isChoice selection flag.
 */
package com.alnenex.lichi.ui.mine.after_order.bean

data class PickupTimeHourPeriod(
    val endTime: String,
    val startTime: String,
    var isChoice: Boolean
)
