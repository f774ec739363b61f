/*
 * Publishes the AppWechat value it receives, possibly null, to the payWxpay LiveData for its
 * observers.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.helper.AppWechat

class PayWxpayResultObserver(private val payWxpay: MutableLiveData<AppWechat>) : (AppWechat?) -> Unit {
    override fun invoke(p1: AppWechat?) {
        payWxpay.value = p1
    }
}
