/*
 * Publishes each received AppWechat object to the payWxpay LiveData so observers can act on it. It
 * must run on the main thread.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.helper.AppWechat

class PayWxpayCallback(private val payWxpay: MutableLiveData<AppWechat>) : (AppWechat) -> Unit {
    override fun invoke(p1: AppWechat) {
        payWxpay.value = p1
    }
}
