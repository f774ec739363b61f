/*
 * Signs in with phone and password or with a WeChat union id, and fetches the home configuration.
 * Each call uses launchGo and stores the whole BaseResult, so the page reads the code and message
 * itself. phone and password are LiveData bound to the page and read once, when login is called.
 */
package com.alnenex.lichi.ui.login.viewModel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.example.module_core.bean.HomeConfigBean
import com.alnenex.common.base.BaseResult
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.login.bean.LoginCacheBean
import com.alnenex.lichi.ui.login.bean.UserBindUnionIdBean
import com.alnenex.lichi.ui.login.bean.WxLoginRequestBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class LoginViewModel : BaseViewModel() {

    /**
     * Both start as empty strings, and login still falls back to an empty string if either becomes
     * null.
     */
    val phone: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    val password: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }

    private val loginRepository by lazy { InjectorUtil.getLoginRepository() }
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }

    fun getHomeConfig(): MutableLiveData<BaseResult<HomeConfigBean>> {
        val resultData = MutableLiveData<BaseResult<HomeConfigBean>>()
        // The result is stored exactly as returned. The empty second block does nothing here, and
        // isShowDialog is false.
        launchGo({
            resultData.value = homeRepository.getHomeConfig(HashMap<String, Any>())
        }, {
        }, isShowDialog = false)
        return resultData
    }

    /**
     * 账号密码登录；整个结果交给页面（9999 时页面引导去忘记密码）
     */
    fun login(): MutableLiveData<BaseResult<LoginCacheBean>> {
        val resultData = MutableLiveData<BaseResult<LoginCacheBean>>()
        val hashMap = HashMap<String, Any>()
        hashMap["mobile"] = phone.value ?: ""
        hashMap["pwd"] = password.value ?: ""
        // The app's version name is sent with each login request.
        hashMap["version"] = AppUtils.getAppVersionName()
        launchGo({
            resultData.value = loginRepository.login(hashMap)
        })
        return resultData
    }

    fun wechatLogin(unionid: String): MutableLiveData<BaseResult<UserBindUnionIdBean>> {
        val resultData = MutableLiveData<BaseResult<UserBindUnionIdBean>>()
        // The union id is wrapped in WxLoginRequestBean and sent as a JSON body.
        val requestBody = JSON.toJSONString(WxLoginRequestBean(unionId = unionid))
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchGo({
            resultData.value = loginRepository.wechatLogin(requestBody)
        })
        return resultData
    }
}
