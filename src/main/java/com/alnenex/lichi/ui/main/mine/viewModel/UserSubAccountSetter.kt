/*
 * Publishes each SubAccountBean result, null included, into the held LiveData; because setValue is
 * used, every call must come from the main thread.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.view.dialog.bean.SubAccountBean

/**
 *
 * 获取用户邀请子账号弹框信息
 *
 */
internal class UserSubAccountSetter(
    private val result: MutableLiveData<SubAccountBean>,
) : Function1<SubAccountBean?, Unit> {

    override fun invoke(userSubAccountBean: SubAccountBean?) {
        result.value = userSubAccountBean
    }
}
