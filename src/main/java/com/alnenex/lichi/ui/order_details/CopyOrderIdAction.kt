/*
 * A callback that copies the bean's order id to the clipboard and then shows a short confirmation
 * toast.
 */
package com.alnenex.lichi.ui.order_details

import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean

internal class CopyOrderIdAction(private val bean: OrderDetailsBean) : () -> Unit {
    override fun invoke() {
        AppUtils.copyToClipboard(bean.orderMain.orderId)
        ToastUtils.showShort("订单编号复制成功")
    }
}
