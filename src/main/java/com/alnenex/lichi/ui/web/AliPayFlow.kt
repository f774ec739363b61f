/*
 * Suspends while Alipay pays the bean, then on status "9000" shows a success toast and opens the
 * success page for orderId.
 */
package com.alnenex.lichi.ui.web

import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.alipay.PayResult
import com.alnenex.lichi.ui.order.bean.AliPayBean

suspend fun WebActivity.payWithAliPay(bean: AliPayBean, orderId: String) {
    val result = PayResult(aliPay(bean))
    val resultStatus = result.resultStatus
    // "9000" 表示支付成功
    if (resultStatus == "9000") {
        ToastUtils.showShort("支付成功")
        gotoPaySuccess(orderId)
    } else {
        // Any other status, including a failure, shows the cancel toast.
        ToastUtils.showShort("取消支付")
    }
}
