/*
 * Fetches course categories and paged course products through the home repository, exposing each
 * result as LiveData; the filter fields on this view model shape the product query.
 */
package com.alnenex.lichi.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.find.bean.CourseProduceBean
import com.alnenex.lichi.ui.find.bean.CourseProduceInputData
import com.alnenex.lichi.ui.find.bean.VideoTypeBean
import com.alnenex.lichi.ui.main.mine.bean.RegularData

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class FindClassViewModel : BaseViewModel() {

    private val homeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }

    //是否全选
    val isCheckAll: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Filter values are read by courseProductList at call time, so set them before requesting a
     * page.
     */
    var typeNoStr=""
    var productType=""

    /**
     * Filter options for productType; the first entry sends an empty code and starts selected.
     */
    val productTypeList = arrayListOf(
        RegularData("", "全部", true),
        RegularData("1", "线上课"),
        RegularData("2", "线下课"),
        RegularData("3", "线上+线下课"),
    )

    /**
     * Each call returns a new LiveData that the launchOnlyresult callback fills, so observe the
     * returned instance.
     */
    fun courseTypeList(): MutableLiveData<ArrayList<VideoTypeBean>> {
        val _data = MutableLiveData<ArrayList<VideoTypeBean>>()
        val params = HashMap<String, Any>()
        launchOnlyresult({ homeRepository.courseTypeList(params) }, { _data.value = it }, isShowDialog = false)
        return _data
    }

    /**
     * 获取所有课程商品
     */
    fun courseProductList(page:Int): MutableLiveData<CourseProduceBean> {
        val _data = MutableLiveData<CourseProduceBean>()
        // Serialized to JSON and sent as a UTF-8 JSON request body.
        val vPram=CourseProduceInputData(typeNoStr,productType,page)
        val str = JSON.toJSONString(vPram)
        val requestBody = str.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult({ homeRepository.courseProductList(requestBody) }, { _data.value = it }, isShowDialog = false)
        return _data
    }
}
