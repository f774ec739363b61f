/*
 * Sends an email address to the server through one of two person-repository calls, one per method.
 * Each method builds the same request map from the current user token and the address, runs the
 * call through the base class launcher and hands the outcome back in a fresh LiveData that callers
 * observe.
 */
package com.alnenex.lichi.ui.mine.send_document.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil

class SendOrderEmailViewModel : BaseViewModel() {

    /**
     * Lazy, so the repository is fetched on first use and then shared by both methods.
     */
    private val personRepository by lazy {
        InjectorUtil.getPersonRepository()
    }

    fun updateEmailForCenter(email: String): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        val map = HashMap<String, Any>()
        // The session token is sent under the "userId" key, and the second method uses the same
        // map shape.
        map["userId"] = UserUtils.getInstance().token
        map["dataEmail"] = email
        launchOnlyresult(
            { personRepository.updateEmailForCenter(map) },
            {
                // Assigning value directly, rather than posting it, requires this callback to run
                // on the main thread.
                result.value = it
            }
        )
        return result
    }

    /**
     * 收件箱
     *
     */
    fun updateExcelSendEmail(email: String): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        map["dataEmail"] = email
        launchOnlyresult(
            { personRepository.updateExcelSendEmail(map) },
            {
                result.value = it
            }
        )
        return result
    }

}
