/*
 * Routes a web page's payment request to the matching payment path by a pay-type code, inside a UI
 * coroutine started on the activity's view model. The Wechat and Alipay paths check a PayHelper
 * flag to pick either a scheme handler or a request built from order data. Each result arrives as
 * LiveData, observed with mContext as the lifecycle owner.
 */
package com.alnenex.lichi.ui.web

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.example.module_core.constant.WebUrlString
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.lichi.helper.PayHelper
import com.alnenex.lichi.ui.order.CompanyPaySuccessForChangeActivity

/**
 * Codes handled: "3" Wechat, "2" Alipay, "5" currency, "0" corporate, "6" paid by another person;
 * any other code does nothing. mContext must be a LifecycleOwner, a Context and, for "0", an
 * Activity, or a cast throws ClassCastException.
 */
fun WebActivity.toPayCoroutine(payType: String, orderId: String, orderType: String) {
    viewModel.launchUI {
        when (payType)
        {
            // 微信支付
            "3" ->{
                if (PayHelper.isUseWx()) {

                    // The scheme result is passed to WxSizeWebAction.
                    viewModel.getWxScheme(orderId, viewModel.orderType).observe(mContext as LifecycleOwner) {
                        WxSizeWebAction(this@toPayCoroutine)(it)
                    }
                }else{
                    // A null result is ignored, so no pay request is built.
                    viewModel.payWxpay(orderId).observe(mContext as LifecycleOwner) {
                        it?.let { it1 ->
                            payHelper.genPayReq(it1, "pay_order_web", mContext as Context)
                        }
                    }
                }
            }

            //支付宝支付
            "2" -> {
                if (PayHelper.isUseZfb()) {

                    viewModel.getZfbScheme(orderId, orderType).observe(mContext as LifecycleOwner) {
                        ZfbSchemeHandler(this@toPayCoroutine)(it)
                    }

                }else{
                    viewModel.payAlipay(orderId).observe(mContext as LifecycleOwner) {
                        // payWithAliPay runs in its own launchUI block, started from inside the
                        // observer.
                        it?.let { bean -> viewModel.launchUI { payWithAliPay(bean, orderId) } }
                    }
                }

            }
            // 使用币种进行支付
            "5" ->{
                viewModel.payCurrency(orderId).observe(mContext as LifecycleOwner) {
                    // The observer ignores the emitted value, so the success screen opens on any
                    // emission.
                    gotoPaySuccess(orderId)
                }
            }
            "0" ->{
                // 对公支付
                if (viewModel.orderType == "EMO"){
                    // For "EMO" orders the pay type is updated before the success screen is shown.
                    viewModel.updatePayType(orderId).observe(mContext as LifecycleOwner, Observer {
                        gotoPaySuccess(orderId)
                    })
                }else{
                    CompanyPaySuccessForChangeActivity.startActivity(mContext as Activity,orderId)
                    // Posts the order id on this bus key so that listening order lists refresh.
                    LiveEventBus.get<String>("LE_ORDER_DETAILS_REFRESH_OERDER_LIST").post(orderId)

                }

            }
            // 他人代付
            "6" ->{
                // The other-person page is OTHER_PAY with the order id appended.
                WebActivity.startActivity(
                    mContext as Context,
                    "示例优选- 他人代付",
                    WebUrlString.instance.OTHER_PAY + orderId
                )
            }
            else -> {}
        }
    }
}
