/*
 * Serializable holder of a title and tip string, both nullable.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

data class PromotionTagBean(
    val title: String?,
    val tip: String?
) : Serializable
