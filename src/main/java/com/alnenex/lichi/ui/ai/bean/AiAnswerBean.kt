/*
 * Holds one AI chat answer as content and a type string, with companion constants for the field
 * keys and the known type values.
 */
package com.alnenex.lichi.ui.ai.bean

/**
 * @Description Ai聊天消息回答实体
 */
data class AiAnswerBean(
    val content: String,
    val type: String
){
    companion object {
        const val TYPE_KEY_CONTENT = "content"
        const val TYPE_KEY_TYPE = "type"

        //缓冲状态
        const val TYPE_TEXT = "text"
        const val TYPE_THINKING = "thinking"
        //结束状态
        const val TYPE_DONE = "done"
        const val TYPE_ACT = "act"
        //卡片信息展示
        const val TYPE_CARD = "card"
        const val TYPE_RID = "rid"
    }
}
