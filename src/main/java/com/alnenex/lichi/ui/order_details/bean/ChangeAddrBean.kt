/*
 * Serializable mutable record of user, order and recName, recTel and recAddr strings.
 */
package com.alnenex.lichi.ui.order_details.bean

import java.io.Serializable

data class ChangeAddrBean(
    var userId: String,
    var orderId: String,
    var recName: String,
    var recTel: String,
    var recAddr: String
): Serializable
