/*
 * Backs a screen that creates, updates or deletes an invoice header record. Six LiveData fields
 * hold the form input. The tvSave and tvDelete clicks build a parameter map from those fields,
 * call the matching PersonRepository method, and return a fresh MutableLiveData. When that
 * LiveData gets a value, the screen shows a toast, sets RESULT_OK and finishes.
 */
package com.alnenex.lichi.ui.mine.make_invoice.viewModel

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.R
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.PersonRepository
import com.example.module_core.utils.UserUtils

class EditInvoiceViewModel : BaseViewModel() {
    private val personRepository: PersonRepository by lazy { InjectorUtil.getPersonRepository() }

    val companyName = MutableLiveData<String>()//发票抬头
    val taxNumber = MutableLiveData<String>()//税号
    val bankAccount = MutableLiveData<String>()//银行账号
    val openingBank = MutableLiveData<String>()//开户行
    val phone = MutableLiveData<String>()//电话
    val address = MutableLiveData<String>()//地址

    /**
     * Empty means a new record, so saving adds; any other value is sent as "id" to the edit and
     * remove calls.
     */
    var id = ""

    fun onClick(view: View) {
        when (view.id) {
            R.id.tvSave -> {
                // Only the header name and the tax number are required; StringUtils.isEmpty treats
                // null and "" alike. The other four fields may be blank.
                if (StringUtils.isEmpty(companyName.value)) {
                    ToastUtils.showShort("请填写公司抬头")
                    return
                }
                if (StringUtils.isEmpty(taxNumber.value)) {
                    ToastUtils.showShort("请填写税号或统一社会信用代码")
                    return
                }
                // For example, with id = "" saving calls addInvoice, while with id = "7" it calls
                // editInvoice with id 7.
                if (StringUtils.isEmpty(id)) {
                    // The view's context must be both a LifecycleOwner and an Activity, otherwise
                    // these casts throw. Each click observes a new LiveData, so repeated clicks
                    // register more observers.
                    addInvoice().observe(view.context as LifecycleOwner) {
                        ToastUtils.showShort("新增成功")
                        val intent = Intent()
                        (view.context as Activity).setResult(Activity.RESULT_OK, intent)
                        (view.context as Activity).finish()
                    }
                } else {
                    editInvoice().observe(view.context as LifecycleOwner) {
                        ToastUtils.showShort("编辑成功")
                        val intent = Intent()
                        (view.context as Activity).setResult(Activity.RESULT_OK, intent)
                        (view.context as Activity).finish()
                    }
                }
            }
            // Delete has no confirmation step. It sends only the id, even when id is empty.
            R.id.tvDelete -> {
                removeInvoice().observe(view.context as LifecycleOwner) {
                    ToastUtils.showShort("删除成功")
                    val intent = Intent()
                    (view.context as Activity).setResult(Activity.RESULT_OK, intent)
                    (view.context as Activity).finish()
                }
            }
        }
    }

    /**
     * Null fields are sent as "". "userId" is filled with the login token.
     */
    private fun addInvoice(): MutableLiveData<Any> = HashMap<String, Any>().run {
        this["userId"] = UserUtils.instance.token
        this["companyName"] = companyName.value ?: ""
        this["taxNumber"] = taxNumber.value ?: ""
        this["bankAccount"] = bankAccount.value ?: ""
        this["openingBank"] = openingBank.value ?: ""
        this["phone"] = phone.value ?: ""
        this["address"] = address.value ?: ""
        // The repository call and a callback are passed to launchOnlyresult; the callback stores
        // the call's result in this LiveData, which triggers the observer in onClick.
        MutableLiveData<Any>().apply {
            launchOnlyresult({
                personRepository.addInvoice(this@run)
            }, {
                this.value = it
            })
        }
    }

    private fun editInvoice() = HashMap<String, Any>().run {
        this["userId"] = UserUtils.instance.token
        // Same map as in addInvoice plus the record id; "this@EditInvoiceViewModel" keeps the id
        // from being taken from the map's scope.
        this["id"] = this@EditInvoiceViewModel.id
        this["companyName"] = companyName.value ?: ""
        this["taxNumber"] = taxNumber.value ?: ""
        this["bankAccount"] = bankAccount.value ?: ""
        this["openingBank"] = openingBank.value ?: ""
        this["phone"] = phone.value ?: ""
        this["address"] = address.value ?: ""
        MutableLiveData<Any>().apply {
            launchOnlyresult({
                personRepository.editInvoice(this@run)
            }, {
                this.value = it
            })
        }
    }

    private fun removeInvoice() = HashMap<String, Any>().run {
        this["id"] = this@EditInvoiceViewModel.id
        MutableLiveData<Any>().apply {
            launchOnlyresult({
                personRepository.removeInvoice(this@run)
            }, {
                this.value = it
            })
        }
    }
}
