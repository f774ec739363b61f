/*
 * Drives a password-recovery flow by turning the phone, code and password fields into request maps
 * for the login repository. Each method reads the current field values, starts the call through
 * launchOnlyresult, and hands back a new LiveData that receives the result when the call returns.
 */
package com.alnenex.lichi.ui.login.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.example.module_core.bean.LoginBean
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.LoginRepository

class ForgetPasswordOneViewModel : BaseViewModel() {

    private val loginRepository: LoginRepository by lazy {
        InjectorUtil.getLoginRepository()
    }

    /**
     * Phone starts as an empty string while the other fields start null; each request map
     * substitutes an empty string for null anyway.
     */
    val phone = MutableLiveData<String>().apply { value = "" }
    val code = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val passwordAgain = MutableLiveData<String>()

    fun getForgetCode(): MutableLiveData<Any> {
        // A fresh LiveData per call means each observer sees only this request's result.
        var resultLiveData = MutableLiveData<Any>()
        var map = HashMap<String, Any>()
        map["mobile"] = phone.value ?: ""

        launchOnlyresult({
            loginRepository.getForgetCode(map)
        }, {
            resultLiveData.value = it
        })
        return resultLiveData
    }

    fun verifyForgetCode(): MutableLiveData<LoginBean> {
        var resultLiveData = MutableLiveData<LoginBean>()
        var map = HashMap<String, Any>()
        map["mobile"] = phone.value ?: ""
        map["phoneMsg"] = code.value ?: ""
        map["version"] = AppUtils.getAppVersionName()

        launchOnlyresult({
            loginRepository.verifyForgetCode(map)
        }, {
            resultLiveData.value = it
        })
        return resultLiveData
    }

    fun resetPwd(userId:String?): MutableLiveData<Any> {
        var resultLiveData = MutableLiveData<Any>()
        var map = HashMap<String, Any>()
        // userId comes from the caller rather than a field, and null is sent as an empty string.
        map["userId"] = userId ?: ""
        map["newPwd"] = password.value ?: ""
        map["version"] = AppUtils.getAppVersionName()

        launchOnlyresult({
            loginRepository.resetPwd(map)
        }, {
            resultLiveData.value = it
        })
        return resultLiveData
    }

}
