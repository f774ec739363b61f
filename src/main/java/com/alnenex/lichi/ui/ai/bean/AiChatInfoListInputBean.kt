/*
 * Pairs a user uid with a chat area; both are required, non-null strings.
 */
package com.alnenex.lichi.ui.ai.bean

data class AiChatInfoListInputBean(
    val userUid: String,
    val chatArea: String
)
