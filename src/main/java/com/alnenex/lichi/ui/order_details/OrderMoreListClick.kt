/*
 * Handles a tap in the more-actions popup. The key at the tapped position picks the order action
 * the activity runs, and the popup is then dismissed. The list must be the one the popup shows, so
 * that positions line up.
 */
package com.alnenex.lichi.ui.order_details

import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.ui.main.mine.bean.RegularData
import com.alnenex.lichi.view.pop.MoreListPopupWindow
import java.util.ArrayList

class OrderMoreListClick(private val list: ArrayList<RegularData>, private val activity: OrderDetailsActivity, private val pop: MoreListPopupWindow) : MoreListPopupWindow.OnClick {
    override fun check(pos: Int) {
        // pos indexes the list directly, so a position out of range throws. A key with no matching
        // branch runs nothing but still closes the popup.
        when (list[pos].key) {
            "DELETE_ORDER" -> {
                activity.deleteOrder()
            }
            "OFF_ORDER" -> {
                activity.cancelOrder()
            }
            "ON_PAY" -> {
                activity.pay()
            }
            "BUY_AGAIN" -> {
                activity.rePay()
            }
            "AFTER_SALES" -> {
                activity.afterSale()
            }
            "VIEW_INVOICE" -> {
                activity.getInvoice()
            }
            "VIEW_ROUTE" -> {
                activity.getRoute()
            }
            "VIEW_CERTIEICATE" -> {
                activity.getRegistration()
            }
            "CONFIRM_GOODS" -> {
                activity.confirmOrder()
            }
            "AFTER_SALE_ING" -> {
                ToastUtils.showShort("该订单有进行中的售后单，需处理完成才可以申请新的售后。")
            }
            "EXPORT_ORDER" -> {
                activity.exportOrder()
            }
            "DELIVERY_ORDER" -> {
                activity.exportDeliveryOrder()
            }
        }
        // Reached after any branch, including the toast-only one.
        pop.dismiss()
    }
}
