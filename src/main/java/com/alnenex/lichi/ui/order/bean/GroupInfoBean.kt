/*
 * An immutable record of one group's ids, method, status, stop time, owner and taking users.
 */
package com.alnenex.lichi.ui.order.bean

/**
 * groupMethod is the only non-nullable field, so it is always present.
 */
data class GroupInfoBean(
    val groupId: String?,
    val groupMethod: Int,
    val groupOrderId: String?,
    val groupStatus: String?,
    val id: String?,
    val stopTime: String?,
    val userId: String?,
    val userName: String?,
    val takeUsers: MutableList<String>?
)
