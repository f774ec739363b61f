/*
 * Extension on the order fragment that runs an Alipay payment for the bean and wraps the returned
 * string in a PayResult. It then shows a success or failure toast, and only on success moves on to
 * the pay-success screen for the given order id.
 */
package com.alnenex.lichi.ui.order_details.fragment

import android.widget.Toast

import com.alnenex.lichi.alipay.PayResult
import com.alnenex.lichi.ui.order.bean.AliPayBean

internal suspend fun MainOrderFragment.handleAliPayResult(bean: AliPayBean, orderId: String) {
    val orderInfo   = aliPay(bean)
    val payresult   = PayResult(orderInfo)
    // "9000" is the Alipay status for a successful payment
    if (payresult.resultStatus == "9000") {
        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show()
        gotoPaySuccess(orderId)
    } else {
        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show()
    }
}
