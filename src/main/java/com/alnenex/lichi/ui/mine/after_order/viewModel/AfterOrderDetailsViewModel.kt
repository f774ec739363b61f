/*
 * Loads one after-sale order's details. Each call posts the id and writes the response into the
 * same result LiveData it returns, which the layout binding also reads.
 */
package com.alnenex.lichi.ui.mine.after_order.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleOrderDetailsBean

/**
 * 售后详情：result 供布局绑定；删除、取消申请、取消上门取件与列表相同
 */
class AfterOrderDetailsViewModel : AfterOrderViewModel() {

    val result = MutableLiveData<AfterSaleOrderDetailsBean>()

    fun afterSaleDetail(aftersaleOrderId: String): MutableLiveData<AfterSaleOrderDetailsBean> {
        val params = HashMap<String, Any?>()
        params["aftersaleOrderId"] = aftersaleOrderId
        launchOnlyresult({ personRepository.afterSaleDetail(params) }, {
            result.value = it
        })
        return result
    }
}
