/*
 * Click handler for an order's "more" popup: maps the tapped row's key to the matching fragment
 * action, or to a toast when an after-sale is in progress, then closes the popup.
 */
package com.alnenex.lichi.ui.order_details.fragment

import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.ui.main.mine.bean.OrderData
import com.alnenex.lichi.view.pop.MoreListPopupWindow

internal class OrderMoreListClick(private val checkData: OrderData, private val fragment: MainOrderFragment, private val pop: MoreListPopupWindow) : MoreListPopupWindow.OnClick {

    override fun check(pos: Int) {
        // moreList must be non-null and hold index pos, or this throws before the popup is
        // dismissed; unknown keys do nothing.
        when (checkData.moreList!![pos].key) {
            "ON_PAY" -> fragment.pay(checkData)
            "BUY_AGAIN" -> fragment.rePay(checkData)
            "OFF_ORDER" -> fragment.cancelOrder(checkData)
            "AFTER_SALES" -> fragment.afterSale(checkData)
            "VIEW_INVOICE" -> fragment.getInvoice(checkData)
            "VIEW_ROUTE" -> fragment.getRoute(checkData, "")
            "DELETE_ORDER" -> fragment.deleteOrder(checkData)
            "AFTER_SALE_ING" -> ToastUtils.showShort("该订单有进行中的售后单，需处理完成才可以申请新的售后。")
            "CONFIRM_GOODS" -> fragment.confirmOrder(checkData)
            "DELIVERY_ORDER" -> fragment.exportDeliveryOrder(checkData)
            "VIEW_CERTIEICATE" -> fragment.getRegistration(checkData)
            "EXPORT_ORDER" -> fragment.exportOrder(checkData)
        }
        // Reached for every key, matched or not.
        pop.dismiss()
    }
}
