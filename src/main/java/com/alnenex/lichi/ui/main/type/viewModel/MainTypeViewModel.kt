/*
 * Holds state for a screen with a goods-type toggle, a sort choice and the current location name,
 * and starts two brand list requests. Each brand method builds a map whose only entry is sortType,
 * runs the repository call through launchOnlyresult without a dialog, and returns a new LiveData
 * that is filled when the result comes back.
 */
package com.alnenex.lichi.ui.main.type.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.LocationUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.main.type.bean.BrandBean

class MainTypeViewModel : BaseViewModel() {

    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    var isRequestSuccess : Boolean = true
    val checkGoodsType: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }

    val isShowGoodsType: MutableLiveData<Boolean> = MutableLiveData(true)
    val isChoiceMoren: MutableLiveData<Boolean> = MutableLiveData(true)    //默认：true 或 综合排序：false
    /**
     * Set once from LocationUtils when the view model is built; any later change must be written
     * to it by other code.
     */
    val cityStr : MutableLiveData<String> = MutableLiveData<String>().apply { value = LocationUtils.getLocationName() }

    fun brandListV2Type1(): MutableLiveData<BrandBean> {
        val data = MutableLiveData<BrandBean>()
        val map = HashMap<String, Any>()
        map["sortType"] = 1
        launchOnlyresult(
            {
                homeRepository.brandListV2Type1(map)
            },
            {
                data.value = it
            }, isShowDialog = false
        )
        return data
    }

    /**
     * Unlike brandListV2Type1, which delivers the whole BrandBean, this sends sortType 2 and
     * delivers only a list of BrandData entries.
     */
    fun brandListV2Type2(): MutableLiveData<List<BrandBean.BrandData>> {
        val data = MutableLiveData<List<BrandBean.BrandData>>()
        val map = HashMap<String, Any>()
        map["sortType"] = 2
        launchOnlyresult(
            {
                homeRepository.brandListV2Type2(map)
            },
            {
                data.value = it

            }, isShowDialog = false
        )
        return data
    }

}
