/*
 * Looks up one goods item by its code. getSkuDetail puts the code under the key "sku" and sends it
 * to the goods repository through launchOnlyresult. The result arrives in a new LiveData made for
 * that call.
 */
package com.alnenex.lichi.ui.cart.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.http.repository.GoodsRepository
import com.alnenex.lichi.ui.cart.bean.AddGoodsForCodeBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

/**
 * 编码购：按商品编码查 sku；加入购物车、去商品详情用 [BaseGoodsViewModel] 的方法。
 */
class AddGoodsForCodeViewModel : BaseGoodsViewModel() {

    private val goodsRepository by lazy { GoodsRepository() }

    //按编码查商品
    fun getSkuDetail(sku: String): MutableLiveData<AddGoodsForCodeBean> {
        val data: MutableLiveData<AddGoodsForCodeBean> = MutableLiveData()
        val map = hashMapOf<String, Any?>()
        map["sku"] = sku
        launchOnlyresult(
            { goodsRepository.getSkuDetail(map) },
            { data.value = it }
        )
        return data
    }
}
