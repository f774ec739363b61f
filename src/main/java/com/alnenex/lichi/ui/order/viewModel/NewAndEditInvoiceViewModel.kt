/*
 * Holds the form state of an invoice editor and turns it into add, modify, search and remove
 * requests on the order repository. The screen fills the six text fields. Add and modify read
 * their values at the moment of the call. Modify and remove also take the id from invoiceBean, so
 * it should be set before an existing record is edited. Each request method returns its own
 * LiveData, which the callback passed to launchOnlyresult fills with the repository result.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.OrderRepository
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceSearchBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceSearchListBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class NewAndEditInvoiceViewModel : BaseViewModel() {
    /**
     * Created on first use through InjectorUtil, so building the view model does not fetch the
     * repository.
     */
    private val orderViewModel: OrderRepository by lazy {
        InjectorUtil.getOrderRepository()
    }

    var invoiceBean: MutableLiveData<UserInvoiceBean> = MutableLiveData(UserInvoiceBean())
    var isSpecialInvoice: MutableLiveData<Boolean> = MutableLiveData(false)
    val companyName = MutableLiveData("") //公司名称
    val taxNumber = MutableLiveData("") //税号
    val bankAccount = MutableLiveData("")//银行账号
    val openingBank = MutableLiveData("")//开户银行
    val address = MutableLiveData("")//地址
    val phone = MutableLiveData("")//电话号码

    fun userInvoiceAdd(): MutableLiveData<UserInvoiceBean> {
        // A fresh LiveData on each call, so the results of separate submissions never overwrite
        // each other.
        val data = MutableLiveData<UserInvoiceBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        // A null field value is sent as an empty string, so every key is always present in the
        // map.
        map["companyName"] = this.companyName.value ?: ""
        map["taxNumber"] = this.taxNumber.value ?: ""
        map["bankAccount"] = this.bankAccount.value ?: ""
        map["openingBank"] = this.openingBank.value ?: ""
        map["address"] = this.address.value ?: ""
        map["phone"] = this.phone.value ?: ""
        launchOnlyresult({
            orderViewModel.userInvoiceAdd(map)
        }, { data.value = it })
        return data
    }

    fun userInvoiceModify(): MutableLiveData<UserInvoiceBean> {
        val data = MutableLiveData<UserInvoiceBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        map["companyName"] = this.companyName.value ?: ""
        map["taxNumber"] = this.taxNumber.value ?: ""
        map["bankAccount"] = this.bankAccount.value ?: ""
        map["openingBank"] = this.openingBank.value ?: ""
        map["address"] = this.address.value ?: ""
        map["phone"] = this.phone.value ?: ""
        // Falls back to an empty string when invoiceBean holds no id.
        map["id"] = this.invoiceBean.value?.id ?: ""
        launchOnlyresult({
            orderViewModel.userInvoiceModify(map)
        }, { data.value = it })
        return data
    }

    /**
     * Unlike the other requests, this one sends the title as a JSON body serialized by fastjson
     * rather than as a map.
     */
    fun userInvoiceSearch(invoiceTitle: String): MutableLiveData<List<UserInvoiceSearchListBean>> {
        val data = MutableLiveData<List<UserInvoiceSearchListBean>>()
        val userInvoiceSearchBean = UserInvoiceSearchBean(invoiceTitle)
        val jsonString = JSON.toJSONString(userInvoiceSearchBean)
        val body = jsonString.toRequestBody("application/json; charset=utf-8".toMediaType())
        launchOnlyresult({
            orderViewModel.userInvoiceSearch(body)
        }, { data.value = it })
        return data
    }

    /**
     * Only userId and id are sent, and none of the form fields are read.
     */
    fun userInvoiceRemove(): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        map["id"] = this.invoiceBean.value?.id ?: ""
        launchOnlyresult({
            orderViewModel.userInvoiceRemove(map)
        }, { data.value = it })
        return data
    }
}
