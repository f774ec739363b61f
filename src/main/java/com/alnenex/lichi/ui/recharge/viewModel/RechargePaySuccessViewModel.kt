/*
 * Requests one order's special detail through a lazily obtained repository and hands it back as
 * LiveData that is filled in when the call returns.
 */
package com.alnenex.lichi.ui.recharge.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.RechargeRepository
import com.alnenex.lichi.ui.recharge.bean.OrderSpecialDetailBean

class RechargePaySuccessViewModel : BaseViewModel() {

    private val rechargeRepository: RechargeRepository by lazy { InjectorUtil.getRechargeRepository() }

    //充值定制详情
    fun orderSpecialDetail(orderId: String?): MutableLiveData<OrderSpecialDetailBean> {
        val res = MutableLiveData<OrderSpecialDetailBean>()
        val map = hashMapOf<String, Any>()
        // A null orderId is sent as an empty string, so the map always carries the key.
        map["orderId"] = orderId ?: ""
        launchOnlyresult(
            { rechargeRepository.orderSpecialDetail(map) },
            {
                res.value = it
            }
        )
        // Returned at once and still empty; observers get a value once the result callback sets
        // it.
        return res
    }
}
