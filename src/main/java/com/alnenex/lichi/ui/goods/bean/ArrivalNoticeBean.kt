/*
 * Holds an arrival notice id and its needInfoStatus value.
 */
package com.alnenex.lichi.ui.goods.bean

data class ArrivalNoticeBean(
    val id: String,
    val needInfoStatus: Int
)
