/*
 * Loads one page of daily news, 20 items per page, through the lazily created home repository. It
 * returns a new LiveData that is filled when the request's result callback runs.
 */
package com.alnenex.lichi.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.main.bean.DailyNewsPageBean

class FindNewsViewModel : BaseViewModel() {

    private val homeRepository by lazy { InjectorUtil.homeRepository }
    fun dailyNewsPage(page: Int): MutableLiveData<DailyNewsPageBean> {
        val result = MutableLiveData<DailyNewsPageBean>()
        val params = HashMap<String, Any>()
        params["page"] = page
        params["pageSize"] = 20
        // Passes isShowToast = false, while the collect view model's calls leave that argument at
        // its default.
        launchOnlyresult(
            { homeRepository.dailyNewsPage(params) },
            { result.value = it },
            isShowToast = false
        )
        return result
    }
}
