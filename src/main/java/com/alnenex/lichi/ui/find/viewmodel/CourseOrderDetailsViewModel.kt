/*
 * Builds request parameters for course order operations (details, refund, cancel and invoice list)
 * and hands each to a repository call run through launchOnlyresult. It exposes each result as
 * LiveData. Every method creates a fresh LiveData per call and returns it at once, so callers must
 * observe the returned instance. Its value is written only from the success callback.
 */
package com.alnenex.lichi.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.find.bean.CourseOrderListData
import com.alnenex.lichi.ui.order_details.bean.OrderInvoiceBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

open class CourseOrderDetailsViewModel : BaseViewModel() {

    /**
     * Created lazily on first access, and protected so that subclasses of this open class can make
     * their own home repository requests.
     */
    protected val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    private val orderRepository by lazy { InjectorUtil.getOrderRepository() }


    // 获取课程订单详情
    fun getCourseOrderDetails(orderId: String) : MutableLiveData<CourseOrderListData> {
        // A new instance per call, so an observer of an earlier call's LiveData never receives
        // this request's result.
        val courseOrderListLiveData = MutableLiveData<CourseOrderListData>()

        val params = hashMapOf<String, Any>()
        // Query parameters travel as a map; for example, orderId "123" yields {orderId=123}.
        params["orderId"] = orderId

        launchOnlyresult(
            block = {
                homeRepository.getCourseOrderDetails(params)
            },
            success = {
                courseOrderListLiveData.value = it
            }
        )
        return courseOrderListLiveData
    }


    // 门面课订单申请退款 courseOrderRefundSubmit
    fun courseOrderRefundSubmit(orderId: String, refundRemark: String) : MutableLiveData<Any> {
        val courseOrderRefundSubmitLiveData = MutableLiveData<Any>()

        val body = RefundSubmitInputBean(orderId, refundRemark)
        // The refund request is the only one here sent as a JSON body: the bean is serialized with
        // fastjson and tagged as UTF-8 JSON.
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = JSON.toJSONString(body).toRequestBody(mediaType)

        launchOnlyresult(
            block = {
                homeRepository.courseOrderRefundSubmit(requestBody)
            },
            success = {
                courseOrderRefundSubmitLiveData.value = it
            }
        )
        return courseOrderRefundSubmitLiveData
    }


    // 门面课订单取消订单 courseOrderCancel
    fun courseOrderCancel(orderId: String) : MutableLiveData<Any> {
        val courseOrderCancelLiveData = MutableLiveData<Any>()

        val params = hashMapOf<String, Any>()
        params["orderId"] = orderId

        // Passes isShowDialog = false, whereas the other calls here leave that parameter at its
        // default.
        launchOnlyresult(
            block = {
                homeRepository.courseOrderCancel(params)
            },
            success = {
                courseOrderCancelLiveData.value = it
            },
            isShowDialog = false
        )
        return courseOrderCancelLiveData
    }


    //门面课订单发票列表 orderInvoiceListForCourse
    fun orderInvoiceListForCourse(orderId: String) : MutableLiveData<ArrayList<OrderInvoiceBean>> {
        val orderInvoiceListForCourseLiveData = MutableLiveData<ArrayList<OrderInvoiceBean>>()

        val params = hashMapOf<String, Any>()
        params["userId"] = UserUtils.getInstance().token
        params["orderId"] = orderId

        // Invoices are fetched through the order repository rather than the home repository used
        // by the other methods.
        launchOnlyresult(
            block = {
                orderRepository.orderInvoiceListForCourse(params)
            },
            success = {
                orderInvoiceListForCourseLiveData.value = it
            }
        )
        return orderInvoiceListForCourseLiveData
    }

}
