/*
 * Holds one message record with every field nullable, so any absent value stays null; being
 * Serializable, it and its Date timestamps can pass through Java object serialization.
 */
package com.altemex.imsdk.net.bean.response

import java.io.Serializable
import java.util.Date

data class Message(
    val id: Long?,
    val roomId: Long?,
    val sendId: String?,
    val sendNickName: String?,
    val recvIds: String?,
    val content: String?,
    val atUserIds: String?,
    val receipt: Int?,
    val receiptOk: Int?,
    val type: String?,
    val status: Int?,
    val sendTime: Date?,
    val groupId: Long?,
    val tenantId: Long?,
    val createTime: Date?,
    val createUser: Long?,
    val updateUser: Long?,
    val updateTime: Date?
): Serializable
