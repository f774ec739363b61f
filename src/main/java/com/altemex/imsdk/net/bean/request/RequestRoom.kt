/*
 * Same four values as RequestChatHistory, but each defaults to null and may be omitted.
 */
package com.altemex.imsdk.net.bean.request

data class RequestRoom(
    val pageNum: Int? = null,
    val pageSize: Int? = null,
    val roomId: Long? = null,
    val maxId: Long? = null

)
