/*
 * Holds the phone number and code typed on the login screen as LiveData and turns them into
 * requests to the login and home repositories. Each public call makes a new MutableLiveData, hands
 * the request to a BaseViewModel launch helper, and returns that LiveData for the caller to
 * observe. The result is written into it inside the launched block. Set phone before getLoginCode,
 * and set both phone and code before loginForCode, because unset values are sent as empty strings.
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
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class LoginForCodeViewModel : BaseViewModel() {

    /**
     * Starts as an empty string, so reading value never gives null before the user types.
     */
    val phone: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }

    private val loginRepository by lazy { InjectorUtil.getLoginRepository() }
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }
    /**
     * Has no starting value, so loginForCode sends "" if nothing was entered.
     */
    val code = MutableLiveData<String>()


    fun getHomeConfig(): MutableLiveData<BaseResult<HomeConfigBean>> {
        val resultData = MutableLiveData<BaseResult<HomeConfigBean>>()
        // The config request takes no parameters, so this map stays empty.
        val hashMap = HashMap<String, Any>()
        launchGo({
            val data = homeRepository.getHomeConfig(hashMap)
            resultData.value = data
        },
            {
            }, isShowDialog = false)
        return resultData
    }


    /**
     * 获取登录验证码
     */
    fun getLoginCode(): MutableLiveData<Any> {
        val resultData = MutableLiveData<Any>()
        val hashMap = HashMap<String, Any>()
        hashMap["mobile"] = phone.value ?: ""
        launchOnlyresult(
            {
                loginRepository.getLoginCode(hashMap)
            },
            {
                resultData.value = it
            })

        return resultData
    }


    fun loginForCode(): MutableLiveData<LoginCacheBean> {
        val resultData = MutableLiveData<LoginCacheBean>()
        val hashMap = HashMap<String, Any>()
        hashMap["mobile"] = phone.value ?: ""
        hashMap["phoneMsg"] = code.value ?: ""
        // The app's version name is sent along with the credentials.
        hashMap["version"] = AppUtils.getAppVersionName()
        launchOnlyresult(
            {
                loginRepository.loginForCode(hashMap)
            },
            {
                resultData.value = it
            })
        return resultData
    }

    fun wechatLogin(unionid: String): MutableLiveData<BaseResult<UserBindUnionIdBean>> {
        val resultData = MutableLiveData<BaseResult<UserBindUnionIdBean>>()
        val bean = WxLoginRequestBean(unionId = unionid)
        // Unlike the map-based calls, this request is serialized to JSON and sent as the request
        // body.
        val toJSONString = JSON.toJSONString(bean)
        val requestBody =
            toJSONString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchGo(
            {
                resultData.value = loginRepository.wechatLogin(requestBody)
            },
        )
        return resultData
    }

    /**
     * The response is discarded, and any failure is handled by the empty block without a dialog.
     */
    fun mainFragmentSensor(route: RequestBody) {
        launchGo({
            loginRepository.mainSensor(route)
        }, {
        }, isShowDialog = false)
    }
}
