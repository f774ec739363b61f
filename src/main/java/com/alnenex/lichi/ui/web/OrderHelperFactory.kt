package com.alnenex.lichi.ui.web

import com.alnenex.lichi.helper.OrderHelper

/**
 * Singleton factory that returns a new OrderHelper on every call.
 */
object OrderHelperFactory : () -> OrderHelper {
    override fun invoke(): OrderHelper = OrderHelper()
}
