/*
 * Shared view model for requests that several screens use: online agent config, a medicine mall
 * link, home config and mini-program links. Each property getter starts a new request and returns
 * the same LiveData, which the result later updates. Every read therefore makes a network call,
 * and observers from earlier reads also receive later results.
 */
package com.alnenex.lichi.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseResult
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.main.bean.OnlineAgentConfigBean

/**
 * 各页面共用的请求：在线客服配置、医药小程序链接等，供 GlobalJumpClickManger、CustomerServiceHelper 使用
 */
open class BaseUseViewModel : BaseViewModel() {
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }

    /**
     * 在线客服配置；每次读取都会重新请求，结果发到同一个 LiveData
     */
    val onlineAgentConfig = MutableLiveData<OnlineAgentConfigBean?>()
        get() {
            val map = HashMap<String, Any?>()
            map["userId"] = UserUtils.getInstance().getToken()
            // The user's token is sent under the key userId.
            launchOnlyresult({ homeRepository.getOnlineAgentConfig(map) }, { field.value = it })
            return field
        }

    /**
     * 医药商城的跳转链接；每次读取都会重新请求，结果发到同一个 LiveData
     */
    val medicineUrlLink = MutableLiveData<String?>()
        get() {
            val map = HashMap<String, Any?>()
            map["userId"] = UserUtils.getInstance().getToken()
            launchOnlyresult({ homeRepository.getMedicineUrlLink(map) }, { field.value = it })
            return field
        }

    /**
     * 首页配置(w/home/config)；每次读取都会重新请求，结果发到同一个 LiveData
     */
    @get:JvmName("homeConfigLiveData")
    val homeConfig = MutableLiveData<BaseResult<HomeConfigBean>?>()
        get() {
            // Unlike the other getters, this one uses launchGo, stores the whole BaseResult and
            // shows no progress dialog.
            launchGo({ field.value = homeRepository.getHomeConfig(HashMap()) }, {}, isShowDialog = false)
            return field
        }

    /**
     * 获取打开小程序 path 页面（参数为 query）的跳转链接
     */
    fun getHzUrlLink(path: String, query: String): MutableLiveData<String?> {
        // A fresh LiveData is created per call, so the results of separate calls never mix.
        val result = MutableLiveData<String?>()
        val map = HashMap<String, Any?>()
        map["path"] = path
        map["query"] = query
        launchOnlyresult({ homeRepository.getHzUrlLink(map) }, { result.value = it })
        return result
    }
}
