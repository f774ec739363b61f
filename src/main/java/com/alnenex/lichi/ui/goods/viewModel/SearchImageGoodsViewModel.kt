package com.alnenex.lichi.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.goods.bean.SearchPageGoodsBean
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

/** Goods found by a photo search (its requestId), sorted and paged, and the cart badge count. */
class SearchImageGoodsViewModel : BaseGoodsViewModel() {

    private val goodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    val cartCount = MutableLiveData<String>()

    fun searchPageGoods(page: Int, sortNo: Int, requestId: String): MutableLiveData<SearchPageGoodsBean> {
        val data = MutableLiveData<SearchPageGoodsBean>()
        val params = HashMap<String, Any?>()
        params["page"] = page
        params["pageSize"] = 20
        // Same sort codes as the other goods lists; 0 (comprehensive) sends an empty string.
        params["sortNo"] = when (sortNo) {
            1 -> "sort_price_desc"
            2 -> "sort_price_asc"
            5 -> "sort_sales_desc"
            else -> ""
        }
        params["requestId"] = requestId
        params["channel"] = "APP"
        launchOnlyresult({ goodsRepository.searchImagePageGoods(params) }, {
            data.value = it
        }, error = {
            // A failed page reaches the screen as null, as an answer without a body does.
            data.value = null
        }, complete = {
            defUI.dismissRefreshAndLoad.call()
        })
        return data
    }

    fun shopCartList(isLoadShow: Boolean): MutableLiveData<List<MainCartBean>> {
        val data = MutableLiveData<List<MainCartBean>>()
        val params = HashMap<String, Any?>()
        params["userId"] = UserUtils.instance.getToken()
        launchOnlyresult({ goodsRepository.shopCartList(params) }, {
            data.value = it
        }, isShowDialog = isLoadShow, isShowToast = false)
        return data
    }
}
