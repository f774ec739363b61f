/*
 * Writes each account result, null included, into both the passed LiveData and the view model's
 * userAccountBean, which keeps the two holders in step on the main thread.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean

//获取用户账户信息接口
internal class UserAccountSetter(
    private val result: MutableLiveData<UserAccountBean>,
    private val viewModel: MainMineViewModel
) : Function1<UserAccountBean?, Unit> {

    override fun invoke(userAccountBean: UserAccountBean?) {
        result.value = userAccountBean
        viewModel.userAccountBean.value = userAccountBean
    }
}
