package com.alnenex.lichi.ui.ai.bean

/**
 * AI对话内容获取
 */
data class AiChatInfoListBean(
    var label : String,
    val chatToken: String? = null,
    val chatType: String? = null,
    val content: String? = null,
    val createTime: String? = null,
    val id: String? = null,
    val userUid: String? = null,
    var isCheck: Boolean = false
)
