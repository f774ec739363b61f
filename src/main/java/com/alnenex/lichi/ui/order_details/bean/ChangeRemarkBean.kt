/*
 * Serializable mutable record carrying a remark string for one user's order.
 */
package com.alnenex.lichi.ui.order_details.bean

import java.io.Serializable

data class ChangeRemarkBean(
    var userId: String,
    var orderId: String,
    var remark: String
): Serializable
