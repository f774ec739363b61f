/*
 * Immutable pair of an orderId and a payType string; unlike the other beans, not Serializable.
 */
package com.alnenex.lichi.ui.order_details.bean

data class ModifyPayTypeBean(
    val orderId: String,
    val payType: String
)
