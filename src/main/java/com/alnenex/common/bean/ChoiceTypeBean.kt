package com.alnenex.common.bean

/**
 * 选择器的一项：显示的文字和是否选中
 */
data class ChoiceTypeBean(
    var content: String?,
    var isCheck: Boolean = false
)
