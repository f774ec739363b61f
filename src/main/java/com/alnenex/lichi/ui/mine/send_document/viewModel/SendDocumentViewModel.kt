/*
 * Wraps each person-repository request about document sending in a method the UI can observe. It
 * builds a parameter map keyed by "userId" that holds the current login token, plus any value
 * specific to the call. It then hands the repository call and a result handler to launchOnlyresult
 * and returns a new MutableLiveData that the handler fills. Calls share only the lazily created
 * repository, so callers must observe the LiveData each call returns.
 */
package com.alnenex.lichi.ui.mine.send_document.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.PersonRepository
import com.alnenex.lichi.ui.mine.send_document.bean.SendRecordGetInfoBean

class SendDocumentViewModel : BaseViewModel() {
    /**
     * Resolved from InjectorUtil on first use, then reused by every request method.
     */
    private val personRepository: PersonRepository by lazy { InjectorUtil.getPersonRepository() }
    /**
     * Starts at -1; none of the methods here read or change it, and updateFolderType sends its own
     * parameter instead.
     */
    var folderType: Int = -1

    //修改邮箱号
    fun updateEmail(email: String): MutableLiveData<Any> {
        // Fresh per call, so observers of an earlier call's LiveData do not see this result.
        val loginLiveData = MutableLiveData<Any>()
        val loginParams = hashMapOf<String, Any?>()
        loginParams["userId"] = UserUtils.getInstance().token
        loginParams["dataEmail"] = email
        launchOnlyresult(
            {
                personRepository.updateEmail(loginParams)
            },
            {
                // Setting value rather than postValue requires this block to run on the main
                // thread.
                loginLiveData.value = it
            }
        )
        return loginLiveData
    }

    //修改发送目的地
    fun updateFolderType(folderType: Int): MutableLiveData<Any> {
        val loginLiveData = MutableLiveData<Any>()
        val loginParams = hashMapOf<String, Any?>()
        loginParams["userId"] = UserUtils.getInstance().token
        // The parameter shadows the folderType field, so the value sent is the argument.
        loginParams["folderType"] = folderType
        launchOnlyresult(
            {
                personRepository.updateFolderType(loginParams)
            },
            {
                loginLiveData.value = it
            }
        )
        return loginLiveData
    }

    //设置发票邮箱
    fun updateInvoiceEmail(email: String): MutableLiveData<Any> {
        val loginLiveData = MutableLiveData<Any>()
        val loginParams = hashMapOf<String, Any?>()
        loginParams["userId"] = UserUtils.getInstance().token
        loginParams["dataEmail"] = email
        launchOnlyresult(
            {
                personRepository.updateInvoiceEmail(loginParams)
            },
            {
                loginLiveData.value = it
            }
        )
        return loginLiveData
    }

    //获取信息
    fun sendRecordGetInfo(): MutableLiveData<SendRecordGetInfoBean> {
        val loginLiveData = MutableLiveData<SendRecordGetInfoBean>()
        val loginParams = hashMapOf<String, Any?>()
        // Only the user token is sent; the returned bean carries the info.
        loginParams["userId"] = UserUtils.getInstance().token
        launchOnlyresult(
            {
                personRepository.sendRecordGetInfo(loginParams)
            },
            {
                loginLiveData.value = it
            }
        )
        return loginLiveData
    }

    //更新自动发送
    fun sendRecordUpdateAutoSend(): MutableLiveData<SendRecordGetInfoBean> {
        val loginLiveData = MutableLiveData<SendRecordGetInfoBean>()
        val loginParams = hashMapOf<String, Any?>()
        // Same single-key map as sendRecordGetInfo; no auto-send flag is passed, and the result is
        // typed as the same info bean.
        loginParams["userId"] = UserUtils.getInstance().token
        launchOnlyresult(
            {
                personRepository.sendRecordUpdateAutoSend(loginParams)
            },
            {
                loginLiveData.value = it
            }
        )
        return loginLiveData
    }

    //重发
    fun sendRecordUpdateResend(id: String): MutableLiveData<Any> {
        val loginLiveData = MutableLiveData<Any>()
        val loginParams = hashMapOf<String, Any?>()
        loginParams["userId"] = UserUtils.getInstance().token
        // The record id is passed as a string under "id" beside the token.
        loginParams["id"] = id
        launchOnlyresult(
            {
                personRepository.sendRecordUpdateResend(loginParams)
            },
            {
                loginLiveData.value = it
            }
        )
        return loginLiveData
    }
}
