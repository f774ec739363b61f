/*
 * Writes the AliPayBean, or null, into payAlipay so that each active observer of that LiveData is
 * notified.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.order.bean.AliPayBean

class PayAlipayResultObserver(private val payAlipay: MutableLiveData<AliPayBean>) : (AliPayBean?) -> Unit {
    override fun invoke(p1: AliPayBean?){
        payAlipay.value = p1
    }
}
