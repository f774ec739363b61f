/*
 * Title and content for the account security reminder dialog; both may be null.
 */
package com.alnenex.lichi.ui.main.bean

data class ResetCheckBean(
    val tipContent: String?,//账户安全提醒弹窗内容
    val tipTitle: String? //账户安全提醒弹窗标题
)
