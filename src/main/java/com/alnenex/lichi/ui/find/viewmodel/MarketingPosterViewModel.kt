/*
 * Lists poster categories and pages posters of the selected category. typeId is read when
 * posterList runs, so changing it affects only the pages requested afterwards.
 */
package com.alnenex.lichi.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.find.bean.PosterListBean
import com.alnenex.lichi.ui.find.bean.PosterTypeBean

/**
 * 营销海报：海报分类与按分类分页的海报。
 */
class MarketingPosterViewModel : BaseViewModel() {

    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    /**
     * Starts true. The class only hands it out and leaves any change to the caller.
     */
    private val isCheckAll = MutableLiveData(true)
    fun isCheckAll(): MutableLiveData<Boolean> = isCheckAll

    // 选中的分类，为空时查全部
    var typeId = ""

    fun posterTypeList(): MutableLiveData<List<PosterTypeBean>> {
        val data = MutableLiveData<List<PosterTypeBean>>()
        launchOnlyresult({ homeRepository.posterTypeList(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun posterList(page: Int): MutableLiveData<PosterListBean> {
        val data = MutableLiveData<PosterListBean>()
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["pageSize"] = 20
        // An empty typeId leaves the key out, so the list is not filtered by category. For
        // example, page 2 of type "7" sends page=2, pageSize=20 and typeId=7.
        if (typeId.isNotEmpty()) map["typeId"] = typeId
        launchOnlyresult({ homeRepository.posterList(map) }, { data.value = it }, isShowDialog = false)
        return data
    }
}
