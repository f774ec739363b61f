/*
 * Publishes each UserSubAccountBean result, null included, to the LiveData given at construction;
 * callers must be on the main thread because setValue is used.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.main.mine.bean.UserSubAccountBean

/**
 *
 * 切换子账号
 *
 */
internal class SwitchUserSubAccountSetter(
    private val result: MutableLiveData<UserSubAccountBean>
) : Function1<UserSubAccountBean?, Unit> {

    override fun invoke(userSubAccountBean: UserSubAccountBean?) {
        result.value = userSubAccountBean
    }
}
