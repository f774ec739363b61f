/*
 * Keeps a flag that starts as false and is exposed through a getter, and sends an image URL to the
 * goods repository through searchImageOrc.
 */
package com.alnenex.lichi.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.common.base.BaseResult
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.goods.bean.SearchImageOrcBean

class AiImageSearchDetailsViewModel : BaseViewModel() {
    //是否确认修改过
    private val isChangeEdit = MutableLiveData<Boolean>(false)
    fun isChangeEdit() : MutableLiveData<Boolean> {
        return isChangeEdit
    }
    private val goodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    fun searchImageOrc(imageUrl:String): MutableLiveData<BaseResult<SearchImageOrcBean>> {
        val data = MutableLiveData<BaseResult<SearchImageOrcBean>>()
        var map = HashMap<String, Any>()
        // The request map carries the URL under the key imgUrl.
        map["imgUrl"] = imageUrl
        // The whole BaseResult is stored, not only its data, so the observer gets the response
        // wrapper; no loading dialog is shown.
        launchGo(
            block = {
                data.value = goodsRepository.searchImageOrc(map)
            },
            isShowDialog = false
        )
        return data
    }
}
