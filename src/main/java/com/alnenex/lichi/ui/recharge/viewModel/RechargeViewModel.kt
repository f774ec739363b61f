/*
 * Fetches the currency pay list and the user's account, each into a fresh LiveData returned before
 * its request finishes. Both repositories are created lazily on first use, and two mutable fields
 * hold the entered price and the other-price selection.
 */
package com.alnenex.lichi.ui.recharge.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.RechargeRepository
import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean
import com.alnenex.lichi.ui.recharge.bean.CurrencyPayBean

class RechargeViewModel : BaseViewModel() {

    /**
     * Starts as an empty string rather than null, so readers need no null check before the first
     * edit.
     */
    val inputPayPrice: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    val isCheckOtherPrice: MutableLiveData<Boolean> = MutableLiveData(true)

    private val rechargeRepository: RechargeRepository by lazy { InjectorUtil.getRechargeRepository() }
    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    //获取货币充值列表
    fun getCurrencyPayList(): MutableLiveData<CurrencyPayBean> {
        // A new LiveData on each call, so each caller observes only its own request.
        val res = MutableLiveData<CurrencyPayBean>()
        val map = hashMapOf<String, Any>()
        // The token from UserUtils is sent under the userId key.
        map["userId"] = UserUtils.instance.token
        launchOnlyresult(
            { rechargeRepository.getCurrencyPayList(map) },
            {
                res.value = it
            }
        )
        return res
    }

    //获取用户账户
    fun getUserAccount(): MutableLiveData<UserAccountBean> {
        val res = MutableLiveData<UserAccountBean>()
        val map = hashMapOf<String, Any>()
        map["userId"] = UserUtils.instance.token
        // Unlike getCurrencyPayList, this request passes isShowDialog = false.
        launchOnlyresult(
            { homeRepository.getUserAccount(map) },
            {
                res.value = it
            },
            isShowDialog = false
        )
        return res
    }
}
