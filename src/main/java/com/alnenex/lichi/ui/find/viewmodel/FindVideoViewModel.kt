/*
 * Each request method builds a parameter map from its arguments, passes a HomeRepository call to
 * launchOnlyresult and returns a new MutableLiveData that the success callback fills later. Every
 * call creates its own LiveData, so callers must observe the instance they get back. videoTypePage
 * also reads the mutable typeNoStr field, so that field should be set before a page is requested.
 */
package com.alnenex.lichi.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.StringUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.common.event.Message
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.find.bean.LabelDetailsBean
import com.alnenex.lichi.ui.find.bean.VideoTypeBean
import com.alnenex.lichi.ui.main.bean.HomeFindVideoBean

class FindVideoViewModel : BaseViewModel() {

    //初始化HomeRepository 数据仓库
    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }
    /**
     * Starts as true, and isCheckAll() returns the mutable object itself, so the view can both
     * read and change it.
     */
    private val isCheckAll = MutableLiveData<Boolean>(true)
    fun isCheckAll(): MutableLiveData<Boolean> {
        return isCheckAll
    }

    /**
     * Sent with every videoTypePage request, even when empty, unlike labelId, which is left out
     * when empty.
     */
    var typeNoStr = ""


    fun videoTypeList(labelId: String): MutableLiveData<ArrayList<VideoTypeBean>> {
        val data = MutableLiveData<ArrayList<VideoTypeBean>>()

        val map = HashMap<String, Any>()
        // With an empty labelId the key is left out of the map, so no empty value is sent.
        if (!StringUtils.isEmpty(labelId)) {
            map["labelId"] = labelId
        }
        launchOnlyresult({
            homeRepository.videoTypeList(map)
        }, {
            data.value = it
        }, isShowToast = false)
        return data
    }

    /**
     * @param labelId String 标签ID，为空时不传
     */
    fun videoTypePage(
        page: Int,
        labelId: String
    ): MutableLiveData<HomeFindVideoBean> {
        val data = MutableLiveData<HomeFindVideoBean>()

        val map = HashMap<String, Any>()
        map["page"] = page
        // The page size is fixed here, so callers can vary only the page number.
        map["pageSize"] = 20
        map["typeNoStr"] = typeNoStr
        if (!StringUtils.isEmpty(labelId)) {
            map["labelId"] = labelId
        }
        launchOnlyresult({
            homeRepository.videoTypePage(map)
        }, {
            data.value = it
        }, isShowToast = false)
        return data
    }

    /**
     * @param labelId String 标签ID
     */
    fun videoLabelDetails(
        labelId: String
    ): MutableLiveData<LabelDetailsBean> {
        val data = MutableLiveData<LabelDetailsBean>()

        val map = HashMap<String, Any>()
        map["id"] = labelId

        launchOnlyresult({
            homeRepository.videoLabelDetails(map)
        }, {
            data.value = it
        }, {
            // The third callback turns the code into an Int with toInt() and uses an empty string
            // when the message is null. postValue lets this run from a background thread.
            defUI.msgEvent.postValue(Message(it.code.toInt(), it.message ?: ""))
        }, isShowToast = false)
        return data
    }
}
