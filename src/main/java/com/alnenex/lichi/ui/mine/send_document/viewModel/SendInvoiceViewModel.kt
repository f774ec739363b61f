/*
 * Sends invoice and email settings requests for the current user through the person repository and
 * hands each result back as LiveData. Every method builds a new parameter map whose "userId" entry
 * holds the token from UserUtils, runs the repository call through launchOnlyresult, and returns a
 * new MutableLiveData that the callback fills in. Callers must observe the returned object,
 * because each call creates its own.
 */
package com.alnenex.lichi.ui.mine.send_document.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.PersonRepository
import com.alnenex.lichi.ui.mine.send_document.bean.SendRecordGetInfoBean

class SendInvoiceViewModel : BaseViewModel() {

    /**
     * Lazy, so the repository is taken from InjectorUtil on first use rather than when the view
     * model is built.
     */
    private val personRepository: PersonRepository by lazy { InjectorUtil.getPersonRepository() }

    /**
     * 更新邮箱
     */
    fun updateEmail(email: String): MutableLiveData<Any> {
        // This stays empty until the launched request delivers a result to the callback below, so
        // observers of an earlier call's LiveData never see this call's result.
        val bean = MutableLiveData<Any>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.instance.getToken()
        map["dataEmail"] = email
        launchOnlyresult(
            { personRepository.updateEmail(map) },
            { bean.value = it },
        )
        return bean
    }
    /**
     * 更新发票邮箱
     */
    fun updateInvoiceEmail( email: String): MutableLiveData<Any> {
        val bean = MutableLiveData<Any>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.instance.getToken()
        map["dataEmail"] = email
        launchOnlyresult(
            { personRepository.updateInvoiceEmail(map) },
            { bean.value = it },
        )
        return bean
    }
    /**
     * 获取发票发送信息
     */
    fun sendInvoiceGetInfo(): MutableLiveData<SendRecordGetInfoBean> {
        val bean = MutableLiveData<SendRecordGetInfoBean>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.instance.getToken()
        launchOnlyresult(
            { personRepository.sendInvoiceGetInfo(map) },
            { bean.value = it },
        )
        return bean
    }
    /**
     * 更新发票自动发送
     */
    fun sendInvoiceUpdateAutoSend(): MutableLiveData<SendRecordGetInfoBean> {
        // The request carries only the user entry, and the caller passes no on or off value.
        val bean = MutableLiveData<SendRecordGetInfoBean>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.instance.getToken()
        launchOnlyresult(
            { personRepository.sendInvoiceUpdateAutoSend(map) },
            { bean.value = it },
        )
        return bean
    }
    /**
     * 重新发送发票
     */
    fun sendInvoiceUpdateResend(id: String): MutableLiveData<Any> {
        val bean = MutableLiveData<Any>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.instance.getToken()
        // Sent alongside the user entry so the repository call can name the record to resend.
        map["id"] = id
        launchOnlyresult(
            { personRepository.sendInvoiceUpdateResend(map) },
            { bean.value = it },
        )
        return bean
    }

}
