/*
 * Pairs a link token with an integer feedback value to send together.
 */
package com.alnenex.lichi.ui.ai.bean

data class FeedBackInputBean(
    val linkToken: String,
    val feedback: Int
)
