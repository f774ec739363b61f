/*
 * Groups a titled list of product entries so they can be shown together.
 */
package com.alnenex.lichi.ui.ai.bean

data class AiTypeCardContentProductList(
    val title: String,
    val list: List<AiTypeCardContentProduct>
)
