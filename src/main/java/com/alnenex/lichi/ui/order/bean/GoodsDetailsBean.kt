/*
 * Mutable, serializable line pairing a product SKU with a quantity and an optional coupon id.
 */
package com.alnenex.lichi.ui.order.bean

import java.io.Serializable

data class GoodsDetailsBean(
    var productSku: String?,
    var quantity: Int,
    var couponId: String? = ""
) : Serializable
