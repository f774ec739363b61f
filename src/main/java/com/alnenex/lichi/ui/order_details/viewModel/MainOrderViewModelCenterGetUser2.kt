/*
 * Callback that forwards a possibly null user bean into the held LiveData, replacing its previous
 * value and notifying active observers.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.mine.person_center.bean.CenterUserBean
import kotlin.jvm.functions.Function1

internal class MainOrderViewModelCenterGetUser2(private val result: MutableLiveData<CenterUserBean>) :
    Function1<CenterUserBean?, Unit> {
    override fun invoke(bean: CenterUserBean?) {
        result.value = bean
    }
}
