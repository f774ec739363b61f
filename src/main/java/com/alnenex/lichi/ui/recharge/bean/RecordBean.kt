/*
 * Serializable holder of nullable string fields plus a mutable isCheck flag that defaults to
 * false.
 */
package com.alnenex.lichi.ui.recharge.bean

import java.io.Serializable

data class RecordBean(
    val endTime: String?,
    val giftDetail: String?,
    val giftType: String?,
    val id: String?,
    val payTitle: String?,
    val payValue: String?,
    var isCheck: Boolean = false,
    val sortNo: String?,
    val startTime: String?
): Serializable
