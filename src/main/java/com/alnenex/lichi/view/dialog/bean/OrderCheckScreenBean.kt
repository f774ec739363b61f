/*
 * Holds one filter option, with a title, a mutable checked state and an optional value.
 */
package com.alnenex.lichi.view.dialog.bean

data class OrderCheckScreenBean(
    val title: String,
    var isCheck: Boolean,
    var value: String = ""
)
