/*
 * Callback that assigns a received sub-account bean, null included, to the held LiveData, which
 * then notifies its active observers.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.view.dialog.bean.SubAccountBean
import kotlin.jvm.functions.Function1

internal class MainOrderViewModelGetUserSubAccount2(private val result: MutableLiveData<SubAccountBean>) :
    Function1<SubAccountBean?, Unit> {
    override fun invoke(bean: SubAccountBean?) {
        result.value = bean
    }
}
