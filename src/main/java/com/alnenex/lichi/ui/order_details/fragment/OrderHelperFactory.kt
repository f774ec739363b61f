/*
 * Singleton provider that builds a new OrderHelper on every invocation.
 */
package com.alnenex.lichi.ui.order_details.fragment

import com.alnenex.lichi.helper.OrderHelper

internal object OrderHelperFactory : () -> OrderHelper {
    override fun invoke(): OrderHelper {
        return OrderHelper()
    }
}
