/*
 * Wraps a single nullable favoriteId string as a data class.
 */
package com.alnenex.lichi.ui.goods.bean

data class FavoriteCheckBean(
    val favoriteId: String?
)
