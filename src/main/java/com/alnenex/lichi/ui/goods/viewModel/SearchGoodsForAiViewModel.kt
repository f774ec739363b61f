/*
 * Backs an AI-assisted goods search screen: LiveData flags hold display state, and each loader
 * returns a new LiveData that is filled asynchronously. The search loader fetches one page built
 * from searchInfo. It then asks for related products of items flagged relevancy, inserts them
 * after their source item, removes duplicate SKUs and posts the result. searchInfo should be set
 * before searching, and isGrid is read during insertion.
 */
package com.alnenex.lichi.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.http.repository.GoodsRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.goods.bean.Product
import com.alnenex.lichi.ui.goods.bean.SearchPageGoodsBean
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchGoodsForAiViewModel: BaseGoodsViewModel() {
    /**
     * Resolved through InjectorUtil on first use, then reused for every request.
     */
    private val goodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    val isShowAllContent = MutableLiveData(false)   // 是否展示全部文本
    val isLoading=MutableLiveData(true)     //是否正在加载
    val isAnswerEnd=MutableLiveData(false)  //回答是否结束
    val isGrid = MutableLiveData<Boolean>().apply { value=false }  //是否 以网格 形式展示 搜索的内容
    var searchInfo: String = ""  //搜索关键词
    var searchStr: String = ""  //搜索字符串信息


    /**
     * 获取购物车商品列表
     */
    fun shopCartList(isLoadShow: Boolean): MutableLiveData<List<MainCartBean>> {
        // A new LiveData per call, so observers of an earlier call never receive this result.
        val result = MutableLiveData<List<MainCartBean>>()
        launchOnlyresult({
            var params = HashMap<String, Any>()
            params["userId"] = UserUtils.getInstance().token
            val map = goodsRepository.shopCartList(params)
            map
        }, {
            result.value = it
        }, isShowDialog = isLoadShow)
        return result
    }
    /**
     * 获取 搜索请求的 参数
     * @param page 页号
     */
    private fun getSearchMap(page:Int): HashMap<String, Any> {
        var params = HashMap<String, Any>()
        params["fold"] = 1
        params["page"] = page
        // Page size is fixed at 20; callers only choose the page number.
        params["pageSize"] = 20
        params["searchInfo"] = searchInfo
        params["selectType"] = "商品"
        params["channel"] = "APP"
        params["isQueryBrand"] = 0
        params["isQueryType"] = 0
        return params
    }
    /**
     * 通过关键字搜索 商品,含关联商品
     * @param page 页号
     * @param isShowDialog 是否 展示 dialog
     */
    fun searchPageGoodsAndSearchRelevancy(page:Int,isShowDialog:Boolean): MutableLiveData<SearchPageGoodsBean?> {
        val result = MutableLiveData<SearchPageGoodsBean?>()
        launchUI {
            if (isShowDialog){
                defUI.showDialog.postValue(null)
            }
            val params=getSearchMap(page)
            /**第一步 先查询 普通商品*/
            val searchPageGoodsBean =withContext(Dispatchers.IO){
                val searchPageGoodsData = goodsRepository.searchPageGoods(params)
                // When the body exists, searchCount takes recordCount; a null body passes through
                // and null is posted.
                if (searchPageGoodsData.body!=null){
                    searchPageGoodsData.body?.searchCount=searchPageGoodsData.body!!.recordCount
                }
                searchPageGoodsData.body
            }
            withContext(Dispatchers.IO){
                /**------关联商品添加**--------*/
                //（1）获取关联信息 及 关联商品列表
                var relevancyMap: Map<String, List<Product>>?=null  // 关联商品
                // Only products with relevancy true give SKUs; if products is null or none are
                // flagged, the second request is skipped and relevancyMap stays null.
                val productList=searchPageGoodsBean?.products?.filter { it.relevancy }?.map { it.proSku }
                if (productList!=null && productList.size>0){
                    val rmap = HashMap<String, Any>()
                    // All flagged SKUs go in one request, joined with ";" by AppUtils.listToStr.
                    rmap["relevancySkuStr"] = AppUtils.listToStr(productList, ";")
                    rmap["channel"] = "APP"
                    rmap["userId"] = UserUtils.getInstance().token
                    val searchRelevancy = goodsRepository.searchRelevancy(rmap)
                    relevancyMap=searchRelevancy.body
                }
                //（2）添加到商品列表对应的商品的下方
                relevancyMap?.forEach {
                    // The map key is a source SKU; -1 means it is absent from the page or products
                    // is null, and that entry is skipped.
                    var targetItemIndex=searchPageGoodsBean?.products?.indexOfFirst { p->  p.proSku==it.key}?:-1
                    if (targetItemIndex!=-1){
                        // Checked against the list as it grows, so items inserted for an earlier
                        // key are also excluded.
                        val temps=it.value?.filter {rp ->       //过滤其为 添加 已在列表的商品
                            searchPageGoodsBean?.products?.none { sr->sr.proSku==rp.proSku }?:true
                        }
                        // grid is 0 when isGrid is true and 1 otherwise, using isGrid at the time
                        // of this request.
                        temps?.forEach { vp->vp.grid=if (isGrid.value==true) 0 else 1 }           //添加 关联商品 对应的 展示方式
                        // Inserting at targetItemIndex+1 places related items right after their
                        // source, e.g. a source at 2 gets them from index 3 on.
                        searchPageGoodsBean?.products?.addAll(targetItemIndex+1,temps as MutableList<Product>)
                    }
                }
                //（3）去重
                searchPageGoodsBean?.products= searchPageGoodsBean?.products.orEmpty().distinctBy { pr-> pr.proSku } as ArrayList<Product>

            }
            result.postValue(searchPageGoodsBean)
            if (isShowDialog){
                defUI.dismissDialog.postValue(null)
            }
            // Posted on every call, whatever isShowDialog is, to end refresh and load-more
            // indicators.
            defUI.dismissRefreshAndLoad.postValue(null)
        }
        return result
    }
}
