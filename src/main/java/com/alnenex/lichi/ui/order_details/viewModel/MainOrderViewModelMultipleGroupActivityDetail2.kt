/*
 * Callback that assigns a received MultipleGroupActivityBean, or null, to the held LiveData;
 * because it uses setValue, it must be called on the main thread.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.order_details.bean.MultipleGroupActivityBean
import kotlin.jvm.functions.Function1

internal class MainOrderViewModelMultipleGroupActivityDetail2(private val result: MutableLiveData<MultipleGroupActivityBean>) :
    Function1<MultipleGroupActivityBean?, Unit> {
    override fun invoke(bean: MultipleGroupActivityBean?) {
        result.value = bean
    }
}
