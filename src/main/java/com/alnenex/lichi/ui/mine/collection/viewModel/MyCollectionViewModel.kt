/*
 * Loads and removes the current user's favorites through the person repository. Each method builds
 * a request map with userId set to the user token, starts it with launchOnlyresult and returns a
 * new LiveData that the result block fills later, so callers must observe the instance each call
 * returns.
 */
package com.alnenex.lichi.ui.mine.collection.viewModel

import androidx.lifecycle.MutableLiveData

import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

/**
 * 我的收藏
 */
class MyCollectionViewModel : BaseGoodsViewModel() {

    //仓储
    private val personRepository by lazy { InjectorUtil.getPersonRepository() }
    private val goodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    fun favoriteList(): MutableLiveData<ArrayList<MainCartBean>> {
        val requestBody = HashMap<String, Any>()
        requestBody["userId"] = UserUtils.getInstance().token
        val livedata = MutableLiveData<ArrayList<MainCartBean>>()
        launchOnlyresult(
            {
                personRepository.favoriteList(requestBody)
            }, {
                livedata.value = it
            })
        return livedata
    }

    fun favoriteRemove(cartIds: String?): MutableLiveData<Any?> {
        val data = MutableLiveData<Any?>()
        val requestBody = HashMap<String, Any>()
        requestBody["userId"] = UserUtils.getInstance().token
        // A null cartIds is still sent, as an empty favoriteId.
        requestBody["favoriteId"] = cartIds ?: ""
        launchOnlyresult({ personRepository.favoriteRemove(requestBody) }, { data.value = it })
        return data
    }


}
