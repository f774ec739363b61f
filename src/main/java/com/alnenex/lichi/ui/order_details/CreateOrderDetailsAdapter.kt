/*
 * A stateless singleton that builds a new OrderDetailsAdapter on each invocation.
 */
package com.alnenex.lichi.ui.order_details

import com.alnenex.lichi.ui.order_details.adapter.OrderDetailsAdapter

internal object CreateOrderDetailsAdapter : () -> OrderDetailsAdapter {
    override fun invoke(): OrderDetailsAdapter {
        return OrderDetailsAdapter()
    }
}
