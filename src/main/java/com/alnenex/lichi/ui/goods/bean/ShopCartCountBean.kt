/*
 * Wraps a single integer count as a value-compared data class.
 */
package com.alnenex.lichi.ui.goods.bean

data class ShopCartCountBean(
    val count: Int
)
