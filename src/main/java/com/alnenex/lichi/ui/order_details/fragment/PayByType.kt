/*
 * Starts payment of an order in MainOrderFragment by a pay-type code, using the fragment's
 * viewModel, mContext and helpers. Alipay and WeChat each take one of two paths, chosen by a
 * PayHelper flag: a scheme request passed to a handler object, or a server pay call whose LiveData
 * result is handled in an observer. Other codes lead to balance payment, a web page for paying by
 * someone else, or an offline-payment screen. Any code not matched does nothing. Every observer is
 * bound to mContext cast to LifecycleOwner, so the context must be one.
 */
package com.alnenex.lichi.ui.order_details.fragment

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import com.example.module_core.constant.WebUrlString
import com.alnenex.lichi.helper.PayHelper
import com.alnenex.lichi.ui.order.CompanyPaySuccessForChangeActivity
import com.alnenex.lichi.ui.web.WebActivity

fun MainOrderFragment.payByType(payType: String, orderId: String){
        when (payType) {
            "2" -> {
                // 支付宝
                if (PayHelper.isUseZfb()) {
                    // ZfbSchemeHandler is given this fragment so it can act on it when the scheme
                    // arrives.
                    viewModel.getZfbScheme(orderId).observe(mContext as LifecycleOwner, ZfbSchemeHandler(this))
                } else {
                    viewModel.payAlipay(orderId).observe(
                        mContext as LifecycleOwner,
                        {
                            // handleAliPayResult runs inside the viewModel's launchUI block and
                            // gets orderId for the follow-up.
                            viewModel.launchUI { handleAliPayResult(it, orderId) }
                        }
                    )
                }
            }
            "3" -> {
                // 微信
                if (PayHelper.isUseWx()) {
                    viewModel.getWxScheme(orderId).observe(mContext as LifecycleOwner, WxPayCallback(this))
                } else {
                    viewModel.payWxpay(orderId).observe(
                        mContext as LifecycleOwner,
                        {
                            // A null pay response is skipped; only a non-null one builds a WeChat
                            // pay request tagged "pay_order".
                            it?.let {
                                payHelper.genPayReq(it, "pay_order", mContext)
                            }
                        }
                    )
                }
            }
            "5" -> {
                viewModel.payCurrency(orderId).observe(
                    mContext as LifecycleOwner,
                    {
                        // Any emitted value leads to the success screen, because the value itself
                        // is not checked.
                        gotoPaySuccess(orderId)
                    }
                )
            }
            "6" -> {
                // 他人代付
                WebActivity.startActivity(
                    mContext,
                    "示例商店- 他人代付",
                    WebUrlString.getInstance().OTHER_PAY + orderId
                )
            }
            "0" -> {
                // 线下付款
                CompanyPaySuccessForChangeActivity.startActivity(mContext as Activity, orderId)
                // Order data is reloaded right after the offline-payment screen is launched.
                requestData()
            }
        }
}
