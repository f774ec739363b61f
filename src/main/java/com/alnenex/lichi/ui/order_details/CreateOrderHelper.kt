/*
 * A singleton factory returning a fresh OrderHelper on every invocation.
 */
package com.alnenex.lichi.ui.order_details

import com.alnenex.lichi.helper.OrderHelper

internal object CreateOrderHelper : () -> OrderHelper {
    override fun invoke(): OrderHelper {
        return OrderHelper()
    }
}
