/*
 * Hands the ZfbSchemeBean it is invoked with, or null, to the wrapped LiveData through setValue on
 * the main thread.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.order.bean.ZfbSchemeBean

class ZfbSchemeResultObserver(private val result: MutableLiveData<ZfbSchemeBean>) : (ZfbSchemeBean?) -> Unit {
    override fun invoke(p1: ZfbSchemeBean?) {
        result.value = p1
    }
}
