package com.example.module_core.bean

/**
 * Ai工作流
 */
data class AiWorkLineBean(
    val icon: String,
    val name: String,
    val time: String,
    val tip: String
)
