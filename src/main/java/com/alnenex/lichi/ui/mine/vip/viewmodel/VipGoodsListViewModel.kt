/*
 * Builds request payloads for a VIP fixed-price goods screen and exposes each server reply as a
 * fresh LiveData. Callers first set the public filter fields (id, typeName, brands, sortNum), then
 * call one of the two methods; the fields are read when the request is built. Each call starts a
 * new request through the base class's launchOnlyresult, and the returned LiveData's value is set
 * only from that call's result callback.
 */
package com.alnenex.lichi.ui.mine.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.PersonRepository
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityListRecord
import com.alnenex.lichi.ui.mine.vip.bean.VipFixedBrandTypeBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class VipGoodsListViewModel : BaseGoodsViewModel() {

    private val personRepository: PersonRepository by lazy { InjectorUtil.getPersonRepository() }
    var isVip: Boolean = false
    var sortNum: Int = 0
    var id = ""
    var typeName = ""
    var brands = ArrayList<String>()

    fun vipFixedPriceBrandType(): MutableLiveData<VipFixedBrandTypeBean> {
        val map = HashMap<String, Any>()
        // The user field carries the login token, not a numeric user id.
        map["userId"] = UserUtils.getInstance().token
        map["id"] = id
        val data = MutableLiveData<VipFixedBrandTypeBean>()
        launchOnlyresult({ personRepository.vipFixedPriceBrandType(map) }, {
            data.value = it
        })
        return data
    }

    /**
     * Sends the filters as a JSON body with a fixed page size of 20, so page 3 asks for items
     * 41–60.
     */
    fun vipFixedPriceList(page: Int): MutableLiveData<VipActivityListRecord> {
        val map = JSONObject()
        map["id"] = id
        map["typeName"] = typeName
        map["brands"] = brands
        map["sortNum"] = sortNum
        map["page"] = page // 页码
        map["pageSize"] = 20 // 每页条数
        val toJSONString = map.toString()
        val body = toJSONString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val data = MutableLiveData<VipActivityListRecord>()
        launchOnlyresult({ personRepository.vipFixedPriceList(body) }, {
            data.value = it
        })
        return data
    }

}
