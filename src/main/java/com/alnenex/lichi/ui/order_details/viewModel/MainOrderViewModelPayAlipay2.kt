/*
 * Callback that stores a received AliPayBean, possibly null, into the held LiveData so that
 * observers of that LiveData get the result.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.order.bean.AliPayBean
import kotlin.jvm.functions.Function1

internal class MainOrderViewModelPayAlipay2(private val payAlipay: MutableLiveData<AliPayBean>) :
    Function1<AliPayBean?, Unit> {
    override fun invoke(bean: AliPayBean?) {
        payAlipay.value = bean
    }
}
