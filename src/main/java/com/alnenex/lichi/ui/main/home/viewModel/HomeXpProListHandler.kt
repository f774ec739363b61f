/*
 * Turns any new-product response into a HomeGoodsBean for its LiveData, and falls back to an empty
 * bean when the response is not a JSON object.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.alnenex.lichi.ui.main.home.bean.HomeGoodsBean

/**
 *首页新品商品处理
 */

class HomeXpProListHandler(
    private val homeXpProList: MutableLiveData<HomeGoodsBean>
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        // For example, an array response such as [] fails isJsonObject, so data1 is null and the
        // bean is parsed from {}.
        var data1 = Gson().toJsonTree(it).takeIf { tree -> tree.isJsonObject }?.toString()
        if (data1=="[]" || data1=="" || data1==null){
            data1="{}"
        }
        homeXpProList.value = Gson().fromJson(data1,HomeGoodsBean::class.java)
    }
}
