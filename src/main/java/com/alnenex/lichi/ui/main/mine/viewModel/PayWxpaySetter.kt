/*
 * Publishes each AppWechat result, null included, to its LiveData; setValue restricts calls to the
 * main thread.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.helper.AppWechat

internal class PayWxpaySetter(
    private val payWxpay: MutableLiveData<AppWechat>
) : Function1<AppWechat?, Unit> {

    override fun invoke(appWechat: AppWechat?) {
        payWxpay.value = appWechat
    }
}
