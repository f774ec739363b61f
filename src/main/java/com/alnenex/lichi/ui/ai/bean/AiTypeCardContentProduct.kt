/*
 * Holds one product's SKU, image path, price text and name as plain strings.
 */
package com.alnenex.lichi.ui.ai.bean

data class AiTypeCardContentProduct(
    val productSku: String,
    val imgPath: String,
    val finalPrice: String,
    val productName: String
)
