/*
 * Stores any value it receives, untyped, in the payType LiveData on the main thread.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

class GetUserPayTypeCallback(private val payType: MutableLiveData<Any>) : (Any) -> Unit {
    override fun invoke(p1: Any) { payType.value = p1 }
}
