/*
 * Pairs a string key with a display name and a mutable checked flag. The companion object keeps
 * the key values for order actions as constants, and each constant's value matches its own name.
 */
package com.alnenex.lichi.ui.main.mine.bean

/**
 * Because isCheck is in the primary constructor, equals and hashCode use it, so toggling it makes
 * two otherwise equal items unequal.
 */
data class RegularData(
    val key: String,
    val name: String,
    var isCheck: Boolean = false,
) {
    companion object {
        // 待支付
        const val ON_PAY: String = "ON_PAY"

        // 取消订单
        const val OFF_ORDER: String = "OFF_ORDER"

        // 发货订单
        const val DELIVERY_ORDER: String = "DELIVERY_ORDER"

        // 确认收货
        const val CONFIRM_GOODS: String = "CONFIRM_GOODS"

        // 售后
        const val AFTER_SALES: String = "AFTER_SALES"

        // 售后中
        const val AFTER_SALE_ING: String = "AFTER_SALE_ING"

        // 再次购买
        const val BUY_AGAIN: String = "BUY_AGAIN"

        // 导出订单
        const val EXPORT_ORDER: String = "EXPORT_ORDER"

        // 查看物流
        const val VIEW_ROUTE: String = "VIEW_ROUTE"

        // 查看发票
        const val VIEW_INVOICE: String = "VIEW_INVOICE"

        // 查看证书
        const val VIEW_CERTIEICATE: String = "VIEW_CERTIEICATE"

        // 删除订单
        const val DELETE_ORDER: String = "DELETE_ORDER"
    }
}
