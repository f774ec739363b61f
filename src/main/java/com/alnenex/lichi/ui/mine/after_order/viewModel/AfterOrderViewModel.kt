/*
 * Base view model for after-sale screens: the paged list, delete, cancel application and cancel
 * pickup. Each method starts a request through launchOnlyresult and returns a fresh LiveData that
 * receives the response. Callers observe that LiveData instead of a shared field, so each request
 * gets its own observer. Delete sends a parameter map. The two cancel calls send a JSON body built
 * by idBody. The repository is shared with AfterOrderDetailsViewModel.
 */
package com.alnenex.lichi.ui.mine.after_order.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.PersonRepository
import com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleOrderBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 售后列表：分页查询，删除、取消申请、取消上门取件
 */
open class AfterOrderViewModel : BaseViewModel() {

    /**
     * Fetched on first use and protected so the details view model can issue its own request
     * through it.
     */
    protected val personRepository: PersonRepository by lazy {
        InjectorUtil.getPersonRepository()
    }

    /**
     * 售后订单列表；page 从 0 开始
     */
    fun afterSaleOrderList(page: Int, isLoadShow: Boolean): MutableLiveData<ArrayList<AfterSaleOrderBean>> {
        val params = HashMap<String, Any?>()
        // The user token is sent under the key "userId".
        params["userId"] = UserUtils.getInstance().token
        params["page"] = page
        // Fixed page size; the list screen can treat a page shorter than 20 as the last.
        params["pageSize"] = 20
        val data = MutableLiveData<ArrayList<AfterSaleOrderBean>>()
        launchOnlyresult({ personRepository.afterSaleOrderList(params) }, {
            data.value = it
        }, complete = {
            defUI.dismissRefreshAndLoad.call()
        }, isShowDialog = isLoadShow)
        return data
    }

    /**
     * 删除售后单
     */
    fun afterSaleDel(aftersaleOrderId: String): MutableLiveData<Any> {
        val params = HashMap<String, Any?>()
        params["aftersaleOrderId"] = aftersaleOrderId
        val data = MutableLiveData<Any>()
        launchOnlyresult({ personRepository.afterSaleDel(params) }, {
            // A null response becomes "", so the observer still receives a non-null value.
            data.value = it ?: ""
        })
        return data
    }

    /**
     * 取消上门取件
     */
    fun cancelExpress(aftersaleOrderId: String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        launchOnlyresult({ personRepository.cancelExpress(idBody(aftersaleOrderId)) }, {
            data.value = it ?: ""
        })
        return data
    }

    /**
     * 取消售后申请
     */
    fun aftersaleCancel(aftersaleOrderId: String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        launchOnlyresult({ personRepository.aftersaleCancel(idBody(aftersaleOrderId)) }, {
            data.value = it ?: ""
        })
        return data
    }

    /**
     * Builds a JSON body with a single "id" field. For example, id "A1" gives {"id":"A1"}, sent as
     * application/json.
     */
    private fun idBody(aftersaleOrderId: String) =
        JSON.toJSONString(mapOf("id" to aftersaleOrderId))
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
