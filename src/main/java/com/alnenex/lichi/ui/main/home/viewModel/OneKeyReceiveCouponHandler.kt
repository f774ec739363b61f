/*
 * Publishes each coupon-claim result to its LiveData as received, including null, because invoke
 * accepts Any?.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

/**
 *一键领取券
 */

class OneKeyReceiveCouponHandler(
    private val result: MutableLiveData<Any>
) : (Any?) -> Unit {

    override fun invoke(it: Any? ) {
        result.value = it
    }
}
