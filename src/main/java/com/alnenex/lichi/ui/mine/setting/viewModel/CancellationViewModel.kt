/*
 * Requests account cancellation through the person repository. cancelAccount builds the request
 * arguments, passes the call to launchOnlyresult and returns a LiveData that the caller observes
 * for the result.
 */
package com.alnenex.lichi.ui.mine.setting.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.PersonRepository

/**
 * description: 注销ViewModel
 */
class CancellationViewModel : BaseViewModel() {

    /**
     * Created on the first use in cancelAccount, not when the view model is constructed.
     */
    private val personRepository: PersonRepository by lazy {
        InjectorUtil.getPersonRepository()
    }

    /**
     * As SignOutViewModel's; this screen asks no reason, so an empty one is sent.
     */
    fun cancelAccount(): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        val args = hashMapOf<String, Any>()
        // The userId field carries the token from UserUtils, read at the moment of the call.
        args["userId"] = UserUtils.getInstance().getToken()
        args["cancelAccountReason"] = ""
        launchOnlyresult(
            { personRepository.cancelAccount(args) },
            {
                liveData.value = it
            })
        return liveData
    }
}
