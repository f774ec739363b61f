/*
 * Paging, room and maxId values for a request; all four must be passed, null allowed.
 */
package com.altemex.imsdk.net.bean.request

data class RequestChatHistory(
    val pageNum: Int?,
    val pageSize: Int?,
    val roomId: Long?,
    val maxId: Long?
)
