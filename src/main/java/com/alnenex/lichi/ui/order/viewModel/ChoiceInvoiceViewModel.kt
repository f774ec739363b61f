/*
 * Backs the invoice choice screen. Each method builds a request from the signed-in user's token or
 * a JSON-serialized input bean, passes it to a repository inside a coroutine started by the base
 * view model, and returns a new LiveData at once. That LiveData is filled only when the request
 * completes, so callers must observe it rather than read it on return.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseResult
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.OrderRepository
import com.alnenex.lichi.http.repository.PersonRepository
import com.alnenex.lichi.ui.find.viewmodel.CourseOrderBlueInputBean
import com.alnenex.lichi.ui.find.viewmodel.VipOrderBlueInputBean
import com.alnenex.lichi.ui.order.bean.PayTypeBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 选择发票视图
 */
class ChoiceInvoiceViewModel : BaseViewModel() {

    /**
     * Each repository is fetched from InjectorUtil only on first use, so creating the view model
     * makes no injector calls.
     */
    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }
    private val orderViewModel: OrderRepository by lazy { InjectorUtil.getOrderRepository() }
    private val personRepository: PersonRepository by lazy { InjectorUtil.getPersonRepository() }
    //发票类型集合
    var invoiceTypeList: ArrayList<PayTypeBean> = arrayListOf()

    fun getHomeConfig(): MutableLiveData<BaseResult<HomeConfigBean>> {
        val basrstr = MutableLiveData<BaseResult<HomeConfigBean>>()
        val map =HashMap<String, Any>()
        // The config is requested with an empty parameter map, isShowDialog set to false and an
        // empty second block, so only the first block writes to the LiveData.
        launchGo({
            basrstr.value = homeRepository.getHomeConfig(map)
        }, {

        }, isShowDialog = false)
        return basrstr
    }

    /**
     * 获取用户发票列表
     */
    fun getUserInvoiceList(): MutableLiveData<ArrayList<UserInvoiceBean>>{
        val basrstr = MutableLiveData<ArrayList<UserInvoiceBean>>()
        val hashMap = HashMap<String,Any>()
        // The user is identified to the server by the token value under the userId key.
        hashMap["userId"] = UserUtils.getInstance().token
        launchOnlyresult({ orderViewModel.getUserInvoiceList(hashMap) },{
            basrstr.value = it
        })
        return basrstr
    }

    /**
     * 删除发票
     */
    fun userInvoiceRemove(id:String):MutableLiveData<Any>{
        val basrstr = MutableLiveData<Any>()
        val hashMap = HashMap<String,Any?>()
        hashMap["userId"] = UserUtils.getInstance().token
        // The id of the invoice to delete is sent alongside the token, and the LiveData receives
        // whatever result the repository returns.
        hashMap["id"] = id
        launchOnlyresult({ orderViewModel.userInvoiceRemove(hashMap) },{
            basrstr.value = it
        })
        return basrstr
    }

    /**
     * 课程订单开具发票
     */
    fun courseOrderBlue(bean: CourseOrderBlueInputBean):MutableLiveData<Any>{
        val basrstr = MutableLiveData<Any>()
        // The bean is serialized with fastjson into a UTF-8 JSON body, so its field names become
        // the JSON keys in the request.
        val body = JSON.toJSONString(bean).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult({ homeRepository.courseOrderBlue(body) },{
            basrstr.value = it
        })
        return basrstr
    }

    /**
     *  VIP开具发票
     */
    fun vipOrderBlue(bean: VipOrderBlueInputBean):MutableLiveData<Any>{
        val basrstr = MutableLiveData<Any>()
        // This uses the same JSON encoding as courseOrderBlue but sends the body through the
        // person repository.
        val body = JSON.toJSONString(bean).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult({ personRepository.vipOrderBlue(body) },{
            basrstr.value = it
        })
        return basrstr
    }

}
