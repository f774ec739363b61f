/*
 * Runs an Alipay payment and then always closes the activity. Status "9000" opens the success
 * page; any other status opens order details.
 */
package com.alnenex.lichi.ui.order

import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.alipay.PayResult
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.order.bean.CreateOrderBean

suspend fun NewCreateOrderActivity.payAndFinish(aliPayBean: AliPayBean, bean: CreateOrderBean) {
    // The cast throws ClassCastException if the result is not a String.
    val result = aliPay(aliPayBean) as String
    val payResult = PayResult(result)
    when (payResult.resultStatus) {
        "9000" -> {
            ToastUtils.showShort("支付成功")
            gotoPaySuccess(bean.orderId)
            finish()
        }
        else -> {
            orderHelper.gotoOrderDetails(mContext, orderId)
            finish()
            ToastUtils.showShort("取消支付")
        }
    }
}
