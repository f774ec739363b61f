/*
 * Loads one course's details and records likes, collects and shares on it, all keyed by courseId.
 * courseId starts empty and must be set before any call, because each request reads it at the
 * moment it is made. The details request passes the id in a map; the other three send it as a JSON
 * body {"id": courseId}.
 */
package com.alnenex.lichi.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.find.bean.CollectAndLikeBean
import com.alnenex.lichi.ui.find.bean.CourseProductDetailsBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 课程详情：详情，以及点赞、收藏、分享记录。
 */
class CourseDetailsViewModel : BaseViewModel() {

    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    var courseId = ""

    /**
     * The body is built anew on each call, so it carries the courseId current at that time, e.g.
     * {"id":"42"} for courseId "42".
     */
    private fun idBody() = JSON.toJSONString(mapOf("id" to courseId))
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    fun courseProductDetails(): MutableLiveData<CourseProductDetailsBean> {
        val data = MutableLiveData<CourseProductDetailsBean>()
        launchOnlyresult({ homeRepository.courseProductDetails(mapOf("id" to courseId)) }, { data.value = it })
        return data
    }

    fun courseProductCollect(): MutableLiveData<CollectAndLikeBean> {
        val data = MutableLiveData<CollectAndLikeBean>()
        // The like, collect and share calls pass isShowDialog = false, while the details request
        // keeps the default.
        launchOnlyresult({ homeRepository.courseProductCollect(idBody()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun courseProductLike(): MutableLiveData<CollectAndLikeBean> {
        val data = MutableLiveData<CollectAndLikeBean>()
        launchOnlyresult({ homeRepository.courseProductLike(idBody()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun courseProductUpdateShare(): MutableLiveData<CollectAndLikeBean> {
        val data = MutableLiveData<CollectAndLikeBean>()
        launchOnlyresult({ homeRepository.courseProductUpdateShare(idBody()) }, { data.value = it }, isShowDialog = false)
        return data
    }
}
