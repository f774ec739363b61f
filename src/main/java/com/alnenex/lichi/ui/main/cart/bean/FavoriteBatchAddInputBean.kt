/*
 * Holds a nullable user id and a nullable list of nullable SKU strings.
 */
package com.alnenex.lichi.ui.main.cart.bean

data class FavoriteBatchAddInputBean(
    val productSkuList: List<String?>?,
    val userId: String?
)
