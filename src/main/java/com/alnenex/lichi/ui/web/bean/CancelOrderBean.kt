/*
 * Carries a single mutable order id.
 */
package com.alnenex.lichi.ui.web.bean

data class CancelOrderBean(
    var orderId: String
)
