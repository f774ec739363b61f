/*
 * Serializable, immutable pair of an id string and a value string.
 */
package com.alnenex.lichi.ui.order.bean

import java.io.Serializable

data class DefaultInvoiceBean(
    val id: String,
    val value: String
) : Serializable
