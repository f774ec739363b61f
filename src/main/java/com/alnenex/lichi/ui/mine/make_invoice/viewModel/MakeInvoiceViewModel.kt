/*
 * Fetches the current user's saved invoice list and profile through PersonRepository. Each call
 * builds a request map keyed by userId and starts the request with launchOnlyresult. It then
 * returns a new MutableLiveData that the success block fills later, so every call issues a
 * separate request.
 */
package com.alnenex.lichi.ui.mine.make_invoice.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.PersonRepository
import com.alnenex.lichi.ui.mine.person_center.bean.CenterUserBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean

class MakeInvoiceViewModel : BaseViewModel() {
    /**
     * Resolved from InjectorUtil on first use, not when the ViewModel is constructed.
     */
    private val personRepository: PersonRepository by lazy {
        InjectorUtil.personRepository
    }
    /**
     * 用户发票
     */
    fun getUserInvoice(): MutableLiveData<ArrayList<UserInvoiceBean>> {
        val map = HashMap<String, Any>()
        // The stored login token is what is sent as userId.
        map["userId"] = UserUtils.getInstance().token
        val data = MutableLiveData<ArrayList<UserInvoiceBean>>()
        launchOnlyresult(
                {
                    personRepository.getUserInvoice(map)
                },
                {
                    data.value = it
                })
        // Returned before the request completes, so its value starts out null; observe it rather
        // than reading it at once.
        return data
    }

    /**
     * 用户信息
     * @return MutableLiveData<CenterUserBean>
     */
    fun centerGetUser(): MutableLiveData<CenterUserBean> {
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        val data = MutableLiveData<CenterUserBean>()
        launchOnlyresult(
                {
                    personRepository.centerGetUser(map)
                },
                {
                    data.value = it
                })
        return data
    }
}
