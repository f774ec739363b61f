/*
 * Lets live-stream view models add products to the shopping cart. The user's token and the
 * products are turned into a JSON body and sent through the live repository. The result comes back
 * through LiveData. Callers observe the returned LiveData, which holds no value until the second
 * callback passed to launchOnlyresult runs.
 */
package com.zalrerex.cloudlive.lifelive.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.example.module_core.bean.ShopCartInput
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.http.CoreInjectorUtil
import com.example.module_core.http.LiveRepository
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

open class LiveBaseViewModel : BaseViewModel() {



    /**
     * Taken from CoreInjectorUtil on the first cart call, not when the view model is built.
     */
    private val goodsRepository: LiveRepository by lazy {
        CoreInjectorUtil.liveRepository
    }

    //加入购物车
    fun shopCartAdd(shopCartProducts: ArrayList<ShopCartProduct>): MutableLiveData<Any> {
        // A new LiveData is made for each call, so observers see only this request's result.
        var responseLiveData = MutableLiveData<Any>()
        // The token is read when the call is made, so it reflects the user who is signed in at
        // that moment.
        var requestInput = ShopCartInput(UserUtils.instance.token, shopCartProducts)

        val subjectJson = JSON.toJSONString(requestInput)
        val subjectBody = subjectJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult({
            goodsRepository.shopCartAdd(subjectBody)
        }, {
            // Assigning value, rather than using postValue, requires this callback to run on the
            // main thread.
            responseLiveData.value = it

        })
        return responseLiveData
    }
}
