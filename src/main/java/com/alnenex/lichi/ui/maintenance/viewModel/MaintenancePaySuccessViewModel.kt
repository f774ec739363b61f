/*
 * Requests one maintenance order's details through OrderRepository and returns them in a new
 * LiveData on each call.
 */
package com.alnenex.lichi.ui.maintenance.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.OrderRepository
import com.alnenex.lichi.ui.order.bean.MaintenanceOrderBean

class MaintenancePaySuccessViewModel : BaseViewModel() {
    /**
     * Obtained from InjectorUtil on first use and kept for this view model's life.
     */
    private val orderViewModel: OrderRepository by lazy { InjectorUtil.getOrderRepository() }

    fun getMaintenanceOrderDetails(orderId: String?): MutableLiveData<MaintenanceOrderBean> {
        val resultLiveData: MutableLiveData<MaintenanceOrderBean> = MutableLiveData()
        val map: HashMap<String, Any> = HashMap()
        // A null orderId is sent as an empty string, so the map always has the key.
        map["orderId"] = orderId?:""
        launchOnlyresult({ orderViewModel.getMaintenanceOrderDetails(map) }, { resultLiveData.value = it })
        return resultLiveData
    }
}
