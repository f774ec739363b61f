/*
 * Holds an order's status, which may be null, as a string.
 */
package com.alnenex.lichi.goble

data class OrderBean(
    var orderStatus: String?,
)
