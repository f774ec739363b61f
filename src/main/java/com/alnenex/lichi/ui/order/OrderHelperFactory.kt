/*
 * Factory function that returns a fresh OrderHelper on every call.
 */
package com.alnenex.lichi.ui.order

import com.alnenex.lichi.helper.OrderHelper

class OrderHelperFactory : () -> OrderHelper {
    override fun invoke(): OrderHelper = OrderHelper()
}
