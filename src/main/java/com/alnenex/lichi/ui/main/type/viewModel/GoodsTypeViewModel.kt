/*
 * Keeps the chosen first-level and second-level category, a sort code and display flags as
 * LiveData, and turns them into a paged goods search. searchPageGoods reads sortNo, subTypeBean
 * and typeBean at the moment it is called and builds a request map from them. It then hands the
 * repository call to launchOnlyresult and returns a new LiveData that is filled once the result
 * arrives. Callers should set the selections before calling, because changing them afterwards does
 * not start the search again.
 */
package com.alnenex.lichi.ui.main.type.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.http.repository.GoodsRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.goods.bean.SearchPageGoodsBean
import com.alnenex.lichi.ui.main.type.bean.MenuTreeData
import com.alnenex.lichi.ui.main.type.bean.SubType
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

class GoodsTypeViewModel : BaseGoodsViewModel() {
    /**
     * Created on first use, so a view model that never searches never obtains the repository.
     */
    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    //一级分类列表
    var dataListIsNotEmpty: MutableLiveData<Boolean> = MutableLiveData(false)

    //二级分类列表
    var subDataListIsNotEmpty: MutableLiveData<Boolean> = MutableLiveData(false)
    var sortNo: MutableLiveData<Int> = MutableLiveData(5) //价格排序：1 由高到低；2 由低到高；3 新品优先；4 新品靠后 5销量排序由高到低 6销量排序由低到高

    val isShowGoodsType: MutableLiveData<Boolean> = MutableLiveData(true)
    val isShowHomeTypeChoiceType: MutableLiveData<Boolean> = MutableLiveData(false)

    val typeBean: MutableLiveData<MenuTreeData> = MutableLiveData() //选中的一级分类
    val subTypeBean: MutableLiveData<SubType> = MutableLiveData() //选中的二级分类
    val subTypeName: MutableLiveData<String> = MutableLiveData()

    //商品查询
    fun searchPageGoods(page: Int,isShowDialog: Boolean) : MutableLiveData<SearchPageGoodsBean> {
        val data = MutableLiveData<SearchPageGoodsBean>()
        val map = HashMap<String, Any>()
        map["page"] = page
        map["pageSize"] = 20
        // A null or unlisted sortNo sends an empty string, so the request then carries no named
        // sort.
        map["sortNo"] = when (sortNo.value) {
            1 -> "sort_price_desc"
            2 -> "sort_price_asc"
            3 -> "sort_new_desc"
            4 -> "sort_new_asc"
            5 -> "sort_sales_desc"
            6 -> "sort_sales_asc"
            else -> ""
        }
        // A chosen second-level type takes priority; otherwise the query covers the whole
        // first-level type with the all flag, and any missing name or number is sent as an empty
        // string.
        if(subTypeBean.value != null){
            map["typeName"] = subTypeBean.value?.typeName ?: ""
            map["typeNo"] = subTypeBean.value?.typeNo ?: ""
        }else{
            map["all"]= "all"
            map["name"]= typeBean.value?.typeInfo?.typeName ?: ""
            map["typeNo"]= typeBean.value?.typeInfo?.typeNo ?: ""
        }
        map["onlyStock"] = false
        map["channel"] = "APP"
        launchOnlyresult(
            {
                goodsRepository.searchPageGoods(map)
            },
            {
                data.value = it
            }, isShowDialog = isShowDialog
        )
        // Returned while still empty, and each call makes a new instance, so an observer of page 1
        // does not receive page 2.
        return data
    }

}
