/*
 * Settings-screen view model that fetches the current user's profile and the app's version info;
 * each method builds a request map, passes a repository call and a result callback to
 * launchOnlyresult, and returns a new LiveData that the callback fills.
 */
package com.alnenex.lichi.ui.mine.setting.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.PersonRepository
import com.alnenex.lichi.ui.main.bean.UpdateBean
import com.alnenex.lichi.ui.mine.person_center.bean.CenterUserBean

class SettingViewModel : BaseViewModel() {
    /**
     * Both repositories are created lazily through InjectorUtil on first use.
     */
    private val personRepository: PersonRepository by lazy { InjectorUtil.getPersonRepository() }
    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }
    fun centerGetUser(): MutableLiveData<CenterUserBean> {
        // The userId key carries the value of UserUtils' token.
        val map = hashMapOf<String, Any>(Pair("userId", UserUtils.getInstance().token))
        // Each call creates its own LiveData, so callers observe only their own request.
        val centerGetUserSuccess = MutableLiveData<CenterUserBean>()
        launchOnlyresult(
            {
                personRepository.centerGetUser(map)
            }, {
                centerGetUserSuccess.value = it
            }
        )
        return centerGetUserSuccess
    }

    //查询系统版本
    fun appUpdateForSetting(): MutableLiveData<UpdateBean> {
        val appUpdateForSettingSuccess = MutableLiveData<UpdateBean>()
        // The only key sent is platform, fixed to ANDROID.
        val map = hashMapOf<String, Any>(
            Pair("platform", "ANDROID"

        ))
        launchOnlyresult({
            homeRepository.appUpdateForSetting(map)
        }, { appUpdateForSettingSuccess.value = it })
        return appUpdateForSettingSuccess
    }
}
