/*
 * Four entry points each customer-service backend implements: plain chat, or chat opened from a
 * product, an order or an after-sale order.
 */
package com.alnenex.lichi.helper.customservice

import android.content.Context

interface CustomerServiceInterface {
    fun gotoCustomerService(context: Context, sourceUrl: String)
    fun gotoCustomerServiceForGoods(context: Context, sourceUrl: String, productSku: String, pdCode: String)
    fun gotoCustomerServiceForOrder(context: Context, sourceUrl: String, orderId: String)
    fun gotoCustomerServiceForAfterSaleOrder(context: Context, sourceUrl: String, orderId: String)
}
