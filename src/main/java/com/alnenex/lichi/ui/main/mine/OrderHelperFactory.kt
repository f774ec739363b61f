/*
 * Each call returns a new OrderHelper, usable wherever a factory function is expected.
 */
package com.alnenex.lichi.ui.main.mine

import com.alnenex.lichi.helper.OrderHelper

object OrderHelperFactory : () -> OrderHelper {
    override fun invoke(): OrderHelper = OrderHelper()
}
