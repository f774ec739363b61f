package com.example.module_core.bean

/**
 * 注销账号页的说明：标题和内容
 */
data class SignOutTextBean(
    val title: String?,
    val content: String?
)
