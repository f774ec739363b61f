/*
 * Stores the received scheme string, possibly null, in the wrapped String LiveData.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData

class WxSchemeResultObserver(private val result: MutableLiveData<String>) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        result.value = p1
    }
}
