/*
 * Loads an order's logistics route and its package list from the order repository. Both methods
 * put the user token under userId plus the order fields into a params map, launch the request, and
 * return a new LiveData that is filled when the call completes. orderQueryRoute posts the whole
 * BaseResult wrapper through launchGo. getPackageList goes through launchOnlyresult, whose
 * callback receives the OrderRoutePackageBean itself.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseResult
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.OrderRepository
import com.alnenex.lichi.ui.order_details.bean.OrderRoutePackageBean
import com.alnenex.lichi.ui.order_details.bean.QueryRouteBean

//查看订单物流
class QueryRouteViewModel : BaseViewModel() {
    /**
     * Created lazily on first request and shared by both methods.
     */
    private val orderRepository : OrderRepository by lazy{ InjectorUtil.getOrderRepository() }

    //查看订单物流
    fun orderQueryRoute(orderId: String, expressCompany: String, trackNumber: String): MutableLiveData<BaseResult<QueryRouteBean>> {
        val result = MutableLiveData<BaseResult<QueryRouteBean>>()
        val params: HashMap<String,Any> = HashMap()
        params["userId"] = UserUtils.getInstance().token
        params["orderId"] = orderId
        params["expressCompany"] = expressCompany
        params["trackNumber"] = trackNumber
        launchGo({
            // Set inside the launched block, so observers see the full BaseResult, including the
            // wrapper around the route data.
            result.value = orderRepository.orderQueryRoute(params)
        }, {  })
        return result
    }

    //获取包裹数据
    fun getPackageList(orderId: String): MutableLiveData<OrderRoutePackageBean> {
        val result = MutableLiveData<OrderRoutePackageBean>()
        val params: HashMap<String,Any> = HashMap()
        params["userId"] = UserUtils.getInstance().token
        params["orderId"] = orderId
        // No dialog or toast flags are passed here, so launchOnlyresult runs with its defaults,
        // unlike the export calls.
        launchOnlyresult({
            orderRepository.getPackageList(params)
        }, { it ->
            result.value = it ?: null
        })

        // Each call returns its own LiveData, so observers must watch the instance from the call
        // they made.
        return result
    }
}
