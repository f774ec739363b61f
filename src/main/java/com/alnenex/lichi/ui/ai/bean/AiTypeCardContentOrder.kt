/*
 * Carries an order id and its creation time, both as non-null strings.
 */
package com.alnenex.lichi.ui.ai.bean

data class AiTypeCardContentOrder(
    val orderId: String,
    val createdTime: String
)
