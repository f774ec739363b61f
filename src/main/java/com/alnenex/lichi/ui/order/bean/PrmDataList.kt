/*
 * Mutable, Serializable entry tying a step and product SKU to a quantity; all four fields are
 * non-null strings.
 */
package com.alnenex.lichi.ui.order.bean

import java.io.Serializable

data class PrmDataList(
    var doingsId: String,
    var stepNo: String,
    var productSku: String,
    var quantity: String
):Serializable
