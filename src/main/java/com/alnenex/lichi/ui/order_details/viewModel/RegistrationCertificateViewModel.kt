/*
 * Fetches order details through the order repository. Callers set orderId and, optionally,
 * subUserId first; orderDetail puts them and the user token into a request map and delivers the
 * result through LiveData.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean

class RegistrationCertificateViewModel:BaseViewModel() {
    private val orderRepository by lazy { InjectorUtil.getOrderRepository() }
    val orderId = MutableLiveData<String>()
    val subUserId = MutableLiveData<String>()
    /**
     * Each call returns a new LiveData set from the result callback; a null orderId is sent as an
     * empty string, and an empty subUserId is left out.
     */
    fun orderDetail():MutableLiveData<OrderDetailsBean>{
        val data = MutableLiveData<OrderDetailsBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        map["orderId"] = orderId.value?:""
        if (!StringUtils.isEmpty(subUserId.value)) {
           map["subUserId"] = subUserId.value!!
        }
        launchOnlyresult(
            { orderRepository.getOrderDetails(map) },
            {
                data.value = it
            })
        return data
    }

}
