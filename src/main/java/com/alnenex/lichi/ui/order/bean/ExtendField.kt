/*
 * Holds a field's name, type and length as nullable strings, plus a required flag.
 */
package com.alnenex.lichi.ui.order.bean

data class ExtendField(
    val length: String?,
    val name: String?,
    val required: Boolean,
    val type: String?
)
