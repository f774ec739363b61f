/*
 * Hands each received AliPayBean to the payAlipay LiveData so observers can react to it. It must
 * run on the main thread.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.order.bean.AliPayBean

class PayAlipayCallback(private val payAlipay: MutableLiveData<AliPayBean>) : (AliPayBean) -> Unit {
    override fun invoke(p1: AliPayBean) {
         payAlipay.value = p1
    }
}
