/*
 * Holds one group list entry with ids, gapCount, stopTime, takeUsers and userName; every field is
 * mutable and non-null.
 */
package com.alnenex.lichi.ui.goods.bean

data class GroupListBean(
    var gapCount: String,
    var groupId: String,
    var groupOrderId: String,
    var id: String,
    var stopTime: String,
    var takeUsers: List<String>,
    var userId: String,
    var userName: String
)
