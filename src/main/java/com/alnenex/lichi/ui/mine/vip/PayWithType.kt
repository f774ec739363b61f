/*
 * Starts payment for objectId from the VIP details screen. payType "2" takes the Alipay path and
 * "3" takes the WeChat path, and any other value does nothing. Within each path, a PayHelper flag
 * picks either an external cashier page or the in-app payment flow. Results arrive through
 * view-model LiveData observed with mContext as the lifecycle owner.
 */
package com.alnenex.lichi.ui.mine.vip

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.alnenex.lichi.alipay.PayResult
import com.alnenex.lichi.helper.PayHelper
import com.alnenex.lichi.ui.mine.vip.viewmodel.VipDetailsViewModel

internal fun VipDetailsActivity.payWithType(viewModel: VipDetailsViewModel, payType :String,objectId :String)
{
    if(payType =="2") {
        if (PayHelper.isUseZfb())
        {
            viewModel.getZfbScheme(objectId).observe(this.mContext as LifecycleOwner) { e->
                if (e != null) {
                    // The flag is set only when a scheme arrived, marking that the user left for
                    // the external cashier.
                    isGotoShouqianba=true
                    this.payHelper.gotoShouQianBaForZfb(e.cashierUrl)
                }

            }
        }
        else {
            // aliPay runs inside launchUI, and its result is cast to String for PayResult parsing.
            viewModel.payAlipay(objectId).observe(this.mContext as LifecycleOwner) { e-> viewModel.launchUI {
                    val aliPay = this@payWithType.aliPay(e)
                    val result = PayResult(aliPay as String)
                    // Alipay reports success as "9000"; any other status shows the failure toast.
                    if (result.resultStatus == "9000") {
                        Toast.makeText(this@payWithType.mContext as Context, "支付成功", Toast.LENGTH_SHORT).show()
                        this@payWithType.gotoPaySuccess()
                    } else {
                        // 支付失败
                        Toast.makeText(this@payWithType.mContext as Context, "支付失败", Toast.LENGTH_SHORT).show()
                    }
                }

            }
        }
    }
    else if(payType =="3") {
        if (PayHelper.isUseWx())
        {
            // A null scheme is passed on as an empty string, and the flag is set even then.
            viewModel.getWxScheme(objectId,"SVIP").observe(this.mContext as LifecycleOwner) { e-> this.payHelper.gotoWxSizeWeb(this.mContext as Context,e?:"")
                isGotoShouqianba=true
            }
        }
        else {
            viewModel.payWxpay(objectId).observe(this.mContext as LifecycleOwner) { e->
                if(e!=null)
                    // Null order data is ignored, so no payment request is built.
                    payHelper.genPayReq(e,"pay_order",this.mContext as Context)
            }
        }
    }
}
