/*
 * Wraps two repository calls for the switch screen. Each call returns a fresh MutableLiveData that
 * the result callback fills, so each observer sees only the result of its own request.
 */
package com.alnenex.lichi.ui.mine.point114

import androidx.lifecycle.MutableLiveData
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.goods.bean.BusinessGetTag114Bean

class Point114ViewModel : BaseViewModel(){

    private val goodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    /**
     * Switch state that drives the screen's styling; it starts as false until loaded.
     */
    val point114IsOpen = MutableLiveData<Boolean>(false)

    fun businessGetTag114() : MutableLiveData<BusinessGetTag114Bean>{
        val data = MutableLiveData<BusinessGetTag114Bean>()
        val map = hashMapOf<String, Any>()
        launchOnlyresult({ goodsRepository.businessGetTag114(map) },
            {
                data.value = it
            }, isShowDialog = false)
        return data
    }

    fun saveTag114UserSwitch(isOpen: Boolean) : MutableLiveData<Any>{
        val data = MutableLiveData<Any>()
        val map = hashMapOf<String, Any>()
        // The requested new state is sent under the userTag114Switch key.
        map["userTag114Switch"] = isOpen
        launchOnlyresult({ goodsRepository.saveTag114UserSwitch(map) },
            {
                data.value = it
            }, isShowDialog = false)
        return data
    }

}
