/*
 * One line inside a price group, with an optional title and price string.
 */
package com.alnenex.lichi.ui.order_details.adapter

data class OrderPriceDetailsChildBean(
    val title: String?,
    val price: String?,
)
