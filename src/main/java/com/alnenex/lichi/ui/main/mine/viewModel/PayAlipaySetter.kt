/*
 * Publishes each AliPayBean result, null included, to its LiveData; it must be called on the main
 * thread.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.order.bean.AliPayBean

internal class PayAlipaySetter(
    private val payAlipay: MutableLiveData<AliPayBean>
) : Function1<AliPayBean?, Unit> {

    override fun invoke(aliPayBean: AliPayBean?) {
        payAlipay.value = aliPayBean
    }
}
