/*
 * Tab entry of a title and orderStatus, with a mutable isCheck that defaults to false.
 */
package com.alnenex.lichi.ui.order_details.bean

data class MainOrderTabBean(
    val title: String,
    val orderStatus: String,
    var isCheck: Boolean = false
)
