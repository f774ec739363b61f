/*
 * Mutable, Serializable purchase line with a nullable purchaseId and a non-null integer quantity.
 */
package com.alnenex.lichi.ui.order.bean

import java.io.Serializable

data class PurchaseDetailBean(
    var purchaseId: String?,
    var quantity: Int
) :Serializable
