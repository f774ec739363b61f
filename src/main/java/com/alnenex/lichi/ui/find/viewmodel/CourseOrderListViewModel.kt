/*
 * Pages through course orders filtered by status. The repository and every other call come from
 * CourseOrderDetailsViewModel.
 */
package com.alnenex.lichi.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alnenex.lichi.ui.find.bean.CourseOrderListBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 研学订单列表：按状态分页的订单，以及列表里的取消、退款、发票（与订单详情共用）。
 */
class CourseOrderListViewModel : CourseOrderDetailsViewModel() {

    fun courseOrderList(page: Int, orderStatus: String, complete: () -> Unit): MutableLiveData<CourseOrderListBean> {
        val data = MutableLiveData<CourseOrderListBean>()
        val body = JSON.toJSONString(CourseOrderInputBean(orderStatus, page))
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The body is JSON of status and page. complete is passed on to launchOnlyresult, giving
        // the caller its own step to run when the request ends.
        launchOnlyresult({ homeRepository.courseOrderList(body) }, { data.value = it }, complete = complete, isShowDialog = false)
        return data
    }
}
