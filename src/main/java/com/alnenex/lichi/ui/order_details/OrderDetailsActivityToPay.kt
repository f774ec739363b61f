/*
 * Starts payment for an order, picking a route by payment-type code and using the activity's
 * viewModel, payHelper and mContext. Wallet codes observe view-model LiveData, then open a cashier
 * URL when PayHelper says so, or else pay in-app. Other codes open screens directly. The casts
 * need mContext to be an Activity and a LifecycleOwner.
 */
package com.alnenex.lichi.ui.order_details

import android.app.Activity
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner

import com.example.module_core.constant.WebUrlString
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.lichi.alipay.PayResult
import com.alnenex.lichi.helper.PayHelper
import com.alnenex.lichi.ui.order.CompanyPaySuccessForChangeActivity
import com.alnenex.lichi.ui.web.WebActivity

fun OrderDetailsActivity.toPay(
    payType: String,
    orderId: String
) {
    // Codes other than "2", "3", "0", "6" and "5" match no branch and do nothing.
    when (payType) {
        "2" -> {//支付宝支付
            if (PayHelper.isUseZfb()) {
                // 跳转到收钱吧支付
                viewModel.getZfbScheme(orderId).observe(mContext as LifecycleOwner) {
                    if (null != it) {
                        // The flag is set only when a scheme arrived; null emissions are ignored
                        // here.
                        isGotoShouqianba = true
                        payHelper.gotoShouQianBaForZfb(it.cashierUrl)
                    }
                }
            } else {
                viewModel.payAlipay(orderId).observe(mContext as LifecycleOwner) {
                    // 跳转到支付宝支付
                    viewModel.launchUI {
                        // The result is cast to String for PayResult, so a non-String result
                        // throws.
                        val result = aliPay(it)
                        val resultStatus =
                            PayResult(result as String).resultStatus

                        // Only status "9000" navigates to success; any other status just shows the
                        // failure toast.
                        if (resultStatus == "9000") {
                            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT)
                                .show()
                            gotoPaySuccess(orderId)
                        } else {
                            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }


            }
        }
        "3" -> {//微信支付

            if (PayHelper.isUseWx()) {
                // 跳转到收钱吧支付
                viewModel.getWxScheme(orderId).observe(mContext as LifecycleOwner) {
                    // A null scheme still calls gotoWxSizeWeb with an empty string and sets the
                    // flag.
                    payHelper.gotoWxSizeWeb(mContext, it ?: "")
                    isGotoShouqianba = true
                }
            } else {
                viewModel.payWxpay(orderId).observe(mContext as LifecycleOwner) {

                    //跳转微信支付
                    it?.let {
                        payHelper.genPayReq(it, "pay_order", mContext)
                    }
                }
            }
        }
        "0" -> {
            CompanyPaySuccessForChangeActivity.startActivity(mContext as Activity, orderId)
            // The posted id comes from viewModel.orderId, not the orderId parameter.
            LiveEventBus.get<String>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST")
                .post(viewModel.orderId.value)
        }
        "6" -> {//他人代付
            WebActivity.startActivity(
                mContext,
                "示例应用- 他人代付",
                WebUrlString.instance.OTHER_PAY + orderId
            )
        }
        "5" -> {//货币支付
            viewModel.payCurrency().observe(mContext as LifecycleOwner) {
                // Any emission, whatever its value, leads to the success screen.
                gotoPaySuccess(orderId)
            }
        }
    }
}
