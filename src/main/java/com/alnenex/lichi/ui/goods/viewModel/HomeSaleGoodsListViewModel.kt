/*
 * Loads the SKU component list for one combination detail: set detailId, then call
 * componentDetailSkuList and observe the LiveData it returns.
 */
package com.alnenex.lichi.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.http.repository.GoodsRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.main.home.bean.SkuComponentBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

/**

 * 商品列表
 */
class HomeSaleGoodsListViewModel : BaseGoodsViewModel() {

    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    /**
     * Read when componentDetailSkuList builds its request map, so set it before each call.
     */
    var detailId: String = ""

    /**
     * 组合详情-sku组件列表
     */
    fun componentDetailSkuList(): MutableLiveData<List<SkuComponentBean>> {
        val data = MutableLiveData<List<SkuComponentBean>>()
        val map = HashMap<String, Any>()
        map["detailId"] = detailId
        launchOnlyresult({
            goodsRepository.componentDetailSkuList(map)
        }, {
            data.value = it
        })
        // Returned before the request finishes; its value is set only in the result callback.
        return data
    }
}
