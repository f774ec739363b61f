/*
 * Requests an order-detail Excel export for the order held in orderId, either as a direct file
 * result or as an async task. Each call builds a params map from orderId and the user token, runs
 * the repository call through launchOnlyresult with dialog and toast turned off, and returns a new
 * LiveData that receives the result. Callers set orderId first and observe the LiveData each call
 * returns.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.OrderRepository
import com.alnenex.lichi.ui.order_details.bean.SingleOrderExcelBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

class OrderDownloadViewModel: BaseGoodsViewModel() {
    /**
     * Built on first use and then reused by both export calls.
     */
    private val orderRepository : OrderRepository by lazy{ InjectorUtil.getOrderRepository() }

    //订单id
    val orderId: MutableLiveData<String> = MutableLiveData()

    //下载订单详情excel文件
    fun singleOrderExcel(): MutableLiveData<SingleOrderExcelBean> {
        val result = MutableLiveData<SingleOrderExcelBean>()
        val params: HashMap<String,Any> = HashMap()
        // An unset orderId is sent as an empty string instead of stopping the request.
        params["orderId"] = orderId.value ?: ""
        // The userId key carries the login token, not a numeric user id.
        params["userId"] = UserUtils.getInstance().token
        launchOnlyresult({
            orderRepository.singleOrderExcel(params)
        }, { it ->
            result.value = it ?: null
        }, isShowDialog = false, isShowToast = false)

        // Returned before the request finishes, so the value arrives later on this LiveData.
        return result
    }

    //异步下载订单详情excel文件-任务ID
    fun singleOrderExcelAsync(): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        val params: HashMap<String,Any> = HashMap()
        params["orderId"] = orderId.value ?: ""
        params["userId"] = UserUtils.getInstance().token
        launchOnlyresult({
            orderRepository.singleOrderExcelAsync(params)
        }, {
            result.value = it ?: null
        }, isShowDialog = false, isShowToast = false)

        return result
    }

}
