/*
 * Callback that publishes a received AppWechat value, or null, into the held LiveData; setValue
 * requires this call to run on the main thread.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.helper.AppWechat
import kotlin.jvm.functions.Function1

internal class MainOrderViewModelPayWxpay2(private val payWxpay: MutableLiveData<AppWechat>) :
    Function1<AppWechat?, Unit> {
    override fun invoke(wechat: AppWechat?) {
        payWxpay.value = wechat
    }
}
