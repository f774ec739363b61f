package com.alnenex.lichi.ui.ai.bean

/**
 * AI对话内容获取
 */
data class AiChatInfoListBean(
    var label : String,
    val chatToken: String?,
    val chatType: String?,
    val content: String?,
    val createTime: String?,
    val id: String?,
    val userUid: String?,
    var isCheck: Boolean
)
