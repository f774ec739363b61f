/*
 * Holds the account-cancellation screen's text state and submits the request. cancelAccount sends
 * the token as userId plus the reason through personRepository, then returns a new LiveData that
 * the caller observes for the result.
 */
package com.alnenex.lichi.ui.mine.person_center.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.PersonRepository

class SignOutViewModel : BaseViewModel() {

    val mTextTop = MutableLiveData<String>()

    val mTextBottom = MutableLiveData<String>()

    /**
     * Initialised so the reason has a value before the user types.
     */
    val mReasonText = MutableLiveData<String>("")

    private val personRepository: PersonRepository by lazy {
        InjectorUtil.getPersonRepository()
    }

    fun cancelAccount(): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        val args = hashMapOf<String, Any>()
        args["userId"] = UserUtils.getInstance().getToken()
        // A null reason is sent as an empty string rather than omitted.
        args["cancelAccountReason"] = mReasonText.value ?: ""
        launchOnlyresult(
            { personRepository.cancelAccount(args) },
            {
                liveData.value = it
            })
        return liveData
    }

}
