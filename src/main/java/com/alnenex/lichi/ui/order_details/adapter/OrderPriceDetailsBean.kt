/*
 * Holds one price group: its title, total, child rows, a type and whether it is expanded.
 */
package com.alnenex.lichi.ui.order_details.adapter

import java.util.ArrayList

data class OrderPriceDetailsBean(
    val list: ArrayList<OrderPriceDetailsChildBean>,
    val title: String,
    val price: String?,
    var type: Int,
    var isOpen: Boolean = false,
)
