/*
 * Groups a list of AI chat entries under one label.
 */
package com.alnenex.lichi.ui.ai.bean

data class AiChatInfoData(
    val label: String,
    val list: List<AiChatInfoListBean>
)
