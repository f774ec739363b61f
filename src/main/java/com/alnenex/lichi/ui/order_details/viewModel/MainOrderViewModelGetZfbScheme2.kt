/*
 * Callback that publishes a received ZfbSchemeBean, or null, into the held LiveData so its
 * observers can react to the newest result.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.order.bean.ZfbSchemeBean
import kotlin.jvm.functions.Function1

internal class MainOrderViewModelGetZfbScheme2(private val result: MutableLiveData<ZfbSchemeBean>) :
    Function1<ZfbSchemeBean?, Unit> {
    override fun invoke(bean: ZfbSchemeBean?) {
        result.value = bean
    }
}
