/*
 * Fans each received UserAccountBean out to two places: the given LiveData and the view model's
 * own userAccountBean.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean

class GetUserAccountCallback(
    private val result: MutableLiveData<UserAccountBean>,
    private val viewModel: CreateOrderViewModel
) : (UserAccountBean) -> Unit {
    override fun invoke(p1: UserAccountBean) {
        // The result LiveData is set first, so its observers run before the view model copy
        // changes.
        result.value = p1
        viewModel.userAccountBean.value = p1
    }

}
