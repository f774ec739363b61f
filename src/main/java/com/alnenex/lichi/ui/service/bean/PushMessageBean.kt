/*
 * Holds one push message parsed by Gson from the JSON payload; every field except id may be null.
 */
package com.alnenex.lichi.ui.service.bean

data class PushMessageBean(
    val params: PushMessageParams?,
    val pushContent: String?,
    val skipParam: String?,
    val pushTitle: String?,
    val skipLink: String?,
    val skipPage: String?,
    val pushNode: String?,
    val pushType: Int?,
    val skipType: Int?,
    val id: Int
)
