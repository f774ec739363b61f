package com.alnenex.lichi.ui.ai.bean

/**
 * @Description AI群组聊天记录信息实体
 */
data class AiChatHisBean(
    val code: String,
    val `data`: List<AiChatHisData>,
    val message: String,
    val status: Int
)
