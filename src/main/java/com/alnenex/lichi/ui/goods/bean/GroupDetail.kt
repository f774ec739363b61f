/*
 * Describes one group item's price, quantity and SKU; after construction, only productModel,
 * isCheck and checkNum can change.
 */
package com.alnenex.lichi.ui.goods.bean

import java.io.Serializable

/**
 * Java serialization also writes productModel, so a non-null ProductModel must itself be
 * Serializable or writing fails.
 */
data class GroupDetail(
    val groupId: String?,
    val groupPrice: Double,
    val groupQuantity: Int,
    val id: String?,
    val productPrice: String?,
    val productSku: String?,
    val state: String?,
    var productModel: ProductModel?,
    var isCheck: Boolean,
    var checkNum: Int
): Serializable
