/*
 * Backs the VIP purchase-history screen with two repository requests: a paged record list and an
 * order's invoice list. Each method builds its request, starts it through launchOnlyresult, and
 * immediately returns a new MutableLiveData that the second lambda fills once the result arrives.
 * Callers must observe the returned LiveData, and repeated calls never share one.
 */
package com.alnenex.lichi.ui.mine.vip.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.mine.vip.bean.VipOpenHisBean
import com.alnenex.lichi.ui.order_details.bean.OrderInvoiceBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class VipOpenHisViewModel: BaseViewModel() {
    private val personRepository by lazy { InjectorUtil.getPersonRepository() }
    /**
     * 开通记录-分页
     */
    fun vipOrderPage(page: Int): MutableLiveData<VipOpenHisBean> {
        val json = JSONObject()
        json["page"] = page
        // Page size is fixed at 20, so callers pass only the page number.
        json["pageSize"] = 20

        // Sent as a UTF-8 JSON body; page 2 gives {"page":2,"pageSize":20}.
        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val responseLiveData = MutableLiveData<VipOpenHisBean>()
        launchOnlyresult({
            personRepository.vipOrderPage(body)
        }, {
            responseLiveData.value = it
        }
        )
        return responseLiveData
    }
    /**
     * 获取发票
     */
    fun vipOrderInvoice(orderId: String):MutableLiveData<ArrayList<OrderInvoiceBean>>{
        val responseLiveData = MutableLiveData<ArrayList<OrderInvoiceBean>>()
        val map = HashMap<String, Any>()
        // The userId field carries the stored token, and this request goes out as a plain map
        // rather than a JSON body.
        map["userId"] = UserUtils.getInstance().token
        map["orderId"] = orderId
        launchOnlyresult({
            personRepository.vipOrderInvoice(map)
        }, {
            responseLiveData.value = it
        }
        )
        return responseLiveData
    }
}
