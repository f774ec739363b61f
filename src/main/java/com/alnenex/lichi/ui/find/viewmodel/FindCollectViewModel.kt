/*
 * Loads paged lists of collected course products, videos and daily news, and batch-deletes
 * collected items, through the home repository. Each call makes its own MutableLiveData, starts
 * the request through launchOnlyresult and returns that LiveData at once; the value arrives later,
 * when the result callback sets it. The repository is looked up lazily on first use and then
 * shared by every call, while checkTab holds an Int that starts at 0.
 */
package com.alnenex.lichi.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.find.bean.CollectDeleteInputBean
import com.alnenex.lichi.ui.find.bean.CourseProduceBean
import com.alnenex.lichi.ui.main.bean.DailyNewsPageBean
import com.alnenex.lichi.ui.main.bean.HomeFindVideoBean
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class FindCollectViewModel : BaseViewModel() {
    /**
     * Starts at 0; no method here reads or changes it, so any other value comes from callers.
     */
    val checkTab: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }

    private val homeRepository by lazy { InjectorUtil.homeRepository }
    fun courseProductCollectPage(page: Int): MutableLiveData<CourseProduceBean> {
        // A new LiveData per call, so an observer of an earlier page never sees later pages;
        // callers must observe each returned instance.
        val result = MutableLiveData<CourseProduceBean>()
        val params = HashMap<String, Any>()
        params["page"] = page
        // Fixed at 20 in all three list requests; only the page number comes from the caller.
        params["pageSize"] = 20
        launchOnlyresult(
            { homeRepository.courseProductCollectPage(params) },
            { result.value = it }
        )
        return result
    }

    fun videoCollectPage(page: Int): MutableLiveData<HomeFindVideoBean> {
        val result = MutableLiveData<HomeFindVideoBean>()
        val params = HashMap<String, Any>()
        params["page"] = page
        params["pageSize"] = 20
        launchOnlyresult(
            { homeRepository.videoCollectPage(params) },
            { result.value = it }
        )
        return result
    }

    fun dailyNewsCollectPage(page: Int): MutableLiveData<DailyNewsPageBean> {
        val result = MutableLiveData<DailyNewsPageBean>()
        val params = HashMap<String, Any>()
        params["page"] = page
        params["pageSize"] = 20
        launchOnlyresult(
            { homeRepository.dailyNewsCollectPage(params) },
            { result.value = it }
        )
        return result
    }

    fun myCollectBatchDelete(type: Int, ids: ArrayList<String>): MutableLiveData<Any> {
        val res = MutableLiveData<Any>()

        val collectDeleteInputBean = CollectDeleteInputBean(type, ids)

        // The body is sent as JSON: the bean holding the type and ids is serialized with fastjson
        // and wrapped with this UTF-8 JSON media type.
        val gson: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val content = JSON.toJSONString(collectDeleteInputBean)
        val requestBody: RequestBody = RequestBody.create(gson, content)
        launchOnlyresult(
            { homeRepository.myCollectBatchDelete(requestBody) },
            { res.value = it }
        )
        return res
    }
}
