/*
 * Holds the current and new passwords entered on the change-password screen. passwordReset sends
 * them together with the user token and the app version name.
 */
package com.alnenex.lichi.ui.mine.setting.viewModel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.AppUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil

class ChangePasswordViewModel() : BaseViewModel() {

    //需要绑定给xml的自定义属性值
    //密码参数
    val pwd = MutableLiveData<String>()

    //新密码
    val newPwd = MutableLiveData<String>()

    private val personRepository by lazy { InjectorUtil.personRepository }

    fun passwordReset(): MutableLiveData<Any> {
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        // Null values become empty strings, so the map never holds null even if the caller skips
        // its empty checks.
        map["pwd"] = pwd.value ?: ""
        map["newPwd"] = newPwd.value ?: ""
        map["version"] = AppUtils.getAppVersionName()
        val data = MutableLiveData<Any>()
        launchOnlyresult(
            {
                personRepository.passwordReset(map)
            },
            {
                // The returned LiveData gets a value only when this callback runs.
                data.value = it
            }
        )
        return data
    }


}
