/*
 * Loads and deletes the user's addresses through the person repository, sending the stored token
 * as userId. Each call builds its params, starts the request via launchOnlyresult and returns a
 * new LiveData that gets the result later.
 */
package com.alnenex.lichi.ui.mine.address.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.order.bean.AddressListBean

class AddressViewModel: BaseViewModel() {
    private val personRepository by lazy { InjectorUtil.getPersonRepository() }

    fun addressList(): MutableLiveData<ArrayList<AddressListBean>> {
        val params = hashMapOf<String, Any?>()
        params["userId"] = UserUtils.getInstance().getToken()
        val data: MutableLiveData<ArrayList<AddressListBean>> = MutableLiveData()
        // The LiveData is returned before the request finishes and stays empty until this callback
        // assigns the result, so callers must observe it rather than read it at once.
        launchOnlyresult({personRepository.addressList(params) },{
            data.value = it
        })
        return data
    }

    fun deleteAddress(addrId: String):MutableLiveData<Any> {
        val params = hashMapOf<String, Any?>()
        params["userId"] = UserUtils.getInstance().getToken()
        params["addrId"] = addrId
        val data: MutableLiveData<Any> = MutableLiveData()
        launchOnlyresult({personRepository.deleteAddress(params) },{
            data.value = it
        })
        return data
    }

}
