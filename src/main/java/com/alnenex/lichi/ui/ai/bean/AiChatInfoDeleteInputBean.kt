package com.alnenex.lichi.ui.ai.bean

/**
 * Identifies which chat group to delete: the user's UID together with the group's chat token.
 */
data class AiChatInfoDeleteInputBean(
    val userUid: String,//UUID
    val chatToken: String //token ID群组
)
