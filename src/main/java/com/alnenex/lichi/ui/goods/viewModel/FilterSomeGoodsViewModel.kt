/*
 * Builds the parameter map for a paged goods search and also requests the cart list, each call
 * returning a fresh LiveData filled by its result callback. searchPageGoods reads skuList and
 * isMedInsProduct when it builds the map, so they must be set before calling it; chouDan, icCoupon
 * and isGrid are LiveData flags that start false.
 */
package com.alnenex.lichi.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.goods.bean.SearchPageGoodsBean
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

class FilterSomeGoodsViewModel : BaseGoodsViewModel() {

    //是否是医保商品
    var isMedInsProduct = false

    private val goodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    var skuList: ArrayList<String> = arrayListOf()
    var chouDan: MutableLiveData<Boolean> = MutableLiveData(false)
    var icCoupon: MutableLiveData<Boolean> = MutableLiveData(false)
    val isGrid: MutableLiveData<Boolean> = MutableLiveData(false)

    fun searchPageGoods(
        page: Int,
        sortNo: Int,
        selectType: String,
        onlyStock: Boolean,
        isShowDialog: Boolean,
    ): MutableLiveData<SearchPageGoodsBean> {
        val data = MutableLiveData<SearchPageGoodsBean>()
        val params = HashMap<String, Any>()
        params["page"] = page
        // Page size is fixed at 20 whatever the caller passes.
        params["pageSize"] = 20
        // Maps the numeric sort code to a text key, for example 2 becomes sort_price_asc; any code
        // outside 1 to 6 sends an empty string.
        params["sortNo"] = when (sortNo) {
            1 -> "sort_price_desc"
            2 -> "sort_price_asc"
            3 -> "sort_new_desc"
            4 -> "sort_new_asc"
            5 -> "sort_sales_desc"
            6 -> "sort_sales_asc"
            else -> ""
        }
        // The key is added only when the flag is true, so a normal search leaves it out rather
        // than sending 0.
        if (isMedInsProduct) {
            params["isMedInsProduct"] = 1
        }
        // Always sent, even when skuList is empty.
        params["skus"] = AppUtils.listToStr(skuList)
        params["selectType"] = selectType
        params["channel"] = "APP"
        params["fold"] = "0"
        params["onlyStock"] = onlyStock

        launchOnlyresult(
            { goodsRepository.searchPageGoods(params) },
            {
                data.value = it
            }, isShowDialog = isShowDialog
        )

        return data;
    }

    fun shopCartList(isLoadShow: Boolean): MutableLiveData<List<MainCartBean>> {
        val data = MutableLiveData<List<MainCartBean>>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.instance.getToken()

        launchOnlyresult(
            { goodsRepository.shopCartList(params) },
            {
                data.value = it
            },
            isShowDialog = isLoadShow,
            isShowToast = false
        )

        return data;
    }
}
