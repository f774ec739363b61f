package com.alnenex.lichi.ui.ai.bean

/**
 * @Description AI群组聊天信息实体
 */

data class AiChatInfoBean(
    val code: String,
    val `data`: List<AiChatInfoData>,
    val message: String,
    val status: String
)
