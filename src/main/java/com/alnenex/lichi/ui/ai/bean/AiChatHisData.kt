/*
 * Holds one stored AI chat history message; isUserMessage matches role against "USER" exactly and
 * is case-sensitive.
 */
package com.alnenex.lichi.ui.ai.bean

data class AiChatHisData(
    val cardContent: String,
    val chatToken: String,
    val content: String,
    val createTime: String,
    val feedback: String?,
    val linkToken: String,
    val msgType: String,
    val role: String,
    val thinking: String,
    val userUid: String
){
    fun isUserMessage(): Boolean {
        return role == "USER"
    }
}
