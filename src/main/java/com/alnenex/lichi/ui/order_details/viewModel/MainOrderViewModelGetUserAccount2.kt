/*
 * Callback that sets the held LiveData to the received user account bean; a null bean is stored as
 * is, without filtering.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean
import kotlin.jvm.functions.Function1

internal class MainOrderViewModelGetUserAccount2(private val result: MutableLiveData<UserAccountBean>) :
    Function1<UserAccountBean?, Unit> {
    override fun invoke(bean: UserAccountBean?) {
        result.value = bean
    }
}
