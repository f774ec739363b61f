/*
 * Builds a brand-list request from three optional filters held in LiveData fields and returns the
 * result through a new LiveData for each call.
 */
package com.alnenex.lichi.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.main.type.bean.BrandBean

class AllBrandViewModel : BaseViewModel() {
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }

    var searchInfo = MutableLiveData<String>()
    var typeNo = MutableLiveData<String>()
    var brand = MutableLiveData<String>()

    fun brandList():MutableLiveData<BrandBean>{
        val data = MutableLiveData<BrandBean>()
        var map = HashMap<String, Any>()
        // A filter goes into the map only when its value is neither null nor empty. For example,
        // searchInfo "abc" with typeNo and brand unset sends only searchInfo=abc.
        if (!StringUtils.isEmpty(searchInfo.value)){
            map["searchInfo"] = searchInfo.value ?:""
        }
        if (!StringUtils.isEmpty(typeNo.value)){
            map["typeNo"] = typeNo.value ?:""
        }
        if (!StringUtils.isEmpty(brand.value)){
            map["brand"] = brand.value ?:""
        }
        // The filters are read at the moment brandList is called, so later changes to them need
        // another call.
        launchOnlyresult(
            { homeRepository.brandList(map) }
            ,{
                data.value = it
            })
        return data
    }
}
