/*
 * Builds request maps for a goods search screen from the view model's mutable filter fields, sends
 * them through GoodsRepository, and returns a fresh MutableLiveData per call, which is filled when
 * the response arrives. There are two sets of filter state: the applied set (typeInfo,
 * brandStrList, onlyStock, point114IsOpen), read by the paged list, and the *Cache set, read by
 * the drawer search. The type and brand queries mix the two sets. Callers must set these fields
 * before calling a query, because each map is built from their values at call time.
 * searchPageGoodsAndSearchRelevancy chains two requests and splices related products into the
 * first result.
 */
package com.alnenex.lichi.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.http.repository.GoodsRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.find.bean.SearchBannerBean
import com.alnenex.lichi.ui.goods.bean.BusinessGetTag114Bean
import com.alnenex.lichi.ui.goods.bean.MarketingSearchPageBannerBean
import com.alnenex.lichi.ui.goods.bean.Product
import com.alnenex.lichi.ui.goods.bean.ProductBrand
import com.alnenex.lichi.ui.goods.bean.ProductType
import com.alnenex.lichi.ui.goods.bean.SearchPageGoodsBean
import com.alnenex.lichi.ui.goods.bean.SearchTagBean
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterGoodsListViewModel : BaseGoodsViewModel() {

    private val goodsRepository: GoodsRepository by lazy {
        InjectorUtil.getGoodsRepository()
    }

    /**
     * Sent as an Int under "fold". When icCoupon is true, getSearchMap replaces it with the String
     * "0".
     */
    var fold = 1//0展开多折商品，1 默认 默认全部折叠

    /**
     * Becomes showMore=1 only when both this flag and switchShowMore are true; otherwise the key
     * is omitted.
     */
    var isShowMore = false
    var switchShowMore = false

    /**
     * This applied value is read by getSearchMap, getSearchProductType and getSearchBrand. The
     * drawer search reads onlyStockCache instead.
     */
    var onlyStock = false//库存

    var onlyStockCache = false//库存

    /**
     * Sent under the key "onlyTag114". Its cached counterpart, point114IsOpenCache, is read only
     * by searchPageGoodsForDrawer.
     */
    var point114IsOpen = false

    var point114IsOpenCache = false

    var chouDan = MutableLiveData<Boolean>().apply { value = false }//抽单

    var icCoupon =
        MutableLiveData(false)//优惠券

    var pageType = MutableLiveData<Int>().apply { value = 1 }

    /**
     * Every query routes this text to "searchModel" when selectType is "规格型号", and to "searchInfo"
     * otherwise.
     */
    var searchInfo = MutableLiveData<String>()

    //商品分类
    var typeInfo = ""
    /**
     * Read as typeInfo by the drawer, type and brand queries, while the paged list reads typeInfo.
     */
    var typeCache = ""
    val allProductTypes = arrayListOf<ProductType>()
    val allProductTypeCache = arrayListOf<ProductType>()

    //商品品牌
    var brandStrList = arrayListOf<String>()
    /**
     * Read as brandInfo by the drawer, type and brand queries, while the paged list reads
     * brandStrList.
     */
    var brandCacheList = arrayListOf<String>()
    val allBrandList = arrayListOf<ProductBrand>()
    val allBrandListCache = arrayListOf<ProductBrand>()

    var goodNum = MutableLiveData<String>()

    var goodNumCache = MutableLiveData<String>()

    var isFilter = MutableLiveData(false)

    /**
     * When true, every search and relevancy request gets isMedInsProduct=1. When false, the key is
     * left out rather than sent as 0.
     */
    var isMedInsProduct = false


    /**
     * Runs one page of the main list with the applied filters. Each call returns a new LiveData,
     * so the caller must observe the instance that this call returns.
     */
    fun searchPageGoods(
        page: Int,
        sortNo: Int,
        selectType: String,
        isShowDialog: Boolean
    ): MutableLiveData<SearchPageGoodsBean> {
        val data = MutableLiveData<SearchPageGoodsBean>()
        val searchMap = getSearchMap(page, sortNo, selectType)
        launchOnlyresult(
            { goodsRepository.searchPageGoods(searchMap) }, {
                data.value = it
            }, isShowDialog  = isShowDialog
        )
        return data
    }

    /**
     * Builds the map from the applied filter set, with the page size fixed at 20. sortNo 1–6 maps
     * to a sort key (e.g. 3 -> "sort_new_desc"); any other value, such as 0, sends an empty
     * string.
     */
    private fun getSearchMap(
        page: Int,
        sortNo: Int,
        selectType: String
    ): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["fold"] = fold
        map["page"] = page
        map["pageSize"] = 20
        map["sortNo"] = when (sortNo) {
            1 -> {
                "sort_price_desc"
            }

            2 -> {
                "sort_price_asc"
            }

            3 -> {
                "sort_new_desc"
            }

            4 -> {
                "sort_new_asc"
            }

            5 -> {
                "sort_sales_desc"
            }

            6 -> {
                "sort_sales_asc"
            }

            else -> ""
        }

        // The keyword is added only when it is non-empty. The drawer, type and brand queries
        // always send it, defaulting to "".
        if (!StringUtils.isEmpty(searchInfo.value)) {
            if (selectType == "规格型号") {
                map["searchModel"] = searchInfo.value ?: ""
            } else {
                map["searchInfo"] = searchInfo.value ?: ""
            }
        }
        map["selectType"] = selectType
        map["channel"] = "APP"

        map["onlyStock"] = onlyStock
        map["onlyTag114"] = point114IsOpen

        map["isQueryBrand"] = 0
        map["isQueryType"] = 0

        if (isMedInsProduct) {
            map["isMedInsProduct"] = 1
        }
        if (!StringUtils.isEmpty(typeInfo)) {
            map["typeInfo"] = typeInfo
        }
        if (brandStrList.size > 0) {
            // Joined with AppUtils.listToStr's default separator; the relevancy call passes ";"
            // explicitly.
            val brandStr = AppUtils.listToStr(brandStrList)
            map["brandInfo"] = brandStr
        }
        if (switchShowMore && isShowMore) {
            map["showMore"] = 1
        }
        // This must follow the "fold" assignment above so that it overwrites it. Note that it
        // stores the String "0", not an Int.
        if (icCoupon.value == true) {
            map["fold"] = "0"//优惠券下没有折叠
        }
        return map
    }

    /**
     * Fetches a page, then asks the server for related products of the flagged items and inserts
     * them after their anchor product. Both requests run sequentially on the IO dispatcher, and
     * the result is posted once.
     */
    fun searchPageGoodsAndSearchRelevancy(
        page: Int,
        sortNo: Int,
        selectType: String,
        isShowDialog: Boolean
    ): MutableLiveData<SearchPageGoodsBean> {
        val data = MutableLiveData<SearchPageGoodsBean>()
        launchUI {
            if (isShowDialog)
                // The dialog is posted before the requests, and the same flag dismisses it after
                // the result is posted.
                defUI.showDialog.postValue(null)

            var result: SearchPageGoodsBean? = null
            val searchMap = getSearchMap(page, sortNo, selectType)
            withContext(Dispatchers.IO) {
                result = goodsRepository.searchPageGoods(searchMap).body
                // Copies recordCount into searchCount, or 0 if the body or count is null.
                result?.searchCount = result?.recordCount ?: 0
            }
            var relevancyResult: Map<String, List<Product>>? = null
            withContext(Dispatchers.IO) {
                // Collects the proSku of products flagged relevancy. If none are flagged, or the
                // result is null, the relevancy request is skipped.
                val list = result?.products?.filter {
                    it.relevancy
                }?.map {
                    it.proSku
                }
                if (list != null && list.size > 0) {
                    val map = HashMap<String, Any>()
                    map["relevancySkuStr"] = AppUtils.listToStr(list, ";")
                    map["channel"] = "APP"
                    map["userId"] = UserUtils.getInstance().token
                    if (isMedInsProduct) {
                        map["isMedInsProduct"] = 1
                    }
                    relevancyResult = goodsRepository.searchRelevancy(map).body
                    // Each key is an anchor's proSku. Related items already in the list are
                    // dropped, and the rest are inserted right after the anchor's first
                    // occurrence. Example: [A,B,C] with B -> [D,A] gives [A,B,D,C]. The index is
                    // looked up again for every key, so earlier insertions do not misplace later
                    // ones. Keys with no matching product are ignored.
                    relevancyResult?.forEach { (key, value) ->
                        val indexOfFirst = result?.products?.indexOfFirst { product ->
                            product.proSku == key
                        } ?: -1
                        if (indexOfFirst != -1) {
                            val filterNot = value.filterNot {
                                result?.products?.any { result ->
                                    result.proSku == it.proSku
                                } == true
                            }
                            filterNot.forEach {
                                // Each inserted item takes the current layout: 0 when isGrid is
                                // true, 1 for the list.
                                it.grid = if (isGrid.value == true) 0 else 1
                            }
                            result?.products?.addAll(indexOfFirst + 1, filterNot)
                        }
                    }
                }
                result?.run {
                    // Removes any remaining duplicate proSku values, keeping the first occurrence.
                    this.products = this.products.orEmpty().distinctBy { it.proSku } as ArrayList<Product>
                }
                // postValue is used because this block runs on the IO dispatcher.
                data.postValue(result)
                if (isShowDialog)
                    defUI.dismissDialog.postValue(null)
                defUI.dismissRefreshAndLoad.postValue(null)
            }
        }
        return data
    }

    /**
     * Queries with the cached drawer filters (typeCache, brandCacheList, onlyStockCache,
     * point114IsOpenCache). The map has no page, pageSize or showMore, and "fold" is sent only
     * when icCoupon is true.
     */
    fun searchPageGoodsForDrawer(
        selectType: String,
        sortNo: Int,
        isShowDialog: Boolean
    ): MutableLiveData<SearchPageGoodsBean> {
        val data = MutableLiveData<SearchPageGoodsBean>()
        val map = HashMap<String, Any>()
        if (selectType == "规格型号") {
            map["searchModel"] = searchInfo.value ?: ""
        } else {
            map["searchInfo"] = searchInfo.value ?: ""
        }
        map["selectType"] = selectType
        if (!StringUtils.isEmpty(typeCache)) {
            map["typeInfo"] = typeCache
        }
        if (brandCacheList.isNotEmpty()) {
            val brandStr = AppUtils.listToStr(brandCacheList)
            map["brandInfo"] = brandStr
        }
        map["sortNo"] = when (sortNo) {
            1 -> {
                "sort_price_desc"
            }

            2 -> {
                "sort_price_asc"
            }

            3 -> {
                "sort_new_desc"
            }

            4 -> {
                "sort_new_asc"
            }

            5 -> {
                "sort_sales_desc"
            }

            6 -> {
                "sort_sales_asc"
            }

            else -> ""
        }

        if (icCoupon.value == true) {
            map["fold"] = "0"//优惠券下没有折叠
        }
        map["isQueryBrand"] = 0
        map["isQueryType"] = 0

        map["onlyStock"] = onlyStockCache
        map["onlyTag114"] = point114IsOpenCache

        if (isMedInsProduct) {
            map["isMedInsProduct"] = 1
        }
        launchOnlyresult(
            { goodsRepository.searchPageGoods(map) }, {
                data.value = it
            }, isShowDialog  = isShowDialog
        )
        return data
    }

    /**
     * Fetches the category list for the filter. It uses typeCache and brandCacheList but the
     * applied onlyStock and point114IsOpen flags, plus showMore. No dialog is requested.
     */
    fun getSearchProductType(
        sortNo: Int,
        selectType: String
    ): MutableLiveData<ArrayList<ProductType>> {
        val data = MutableLiveData<ArrayList<ProductType>>()
        val map = HashMap<String, Any>()
        if (selectType == "规格型号") {
            map["searchModel"] = searchInfo.value ?: ""
        } else {
            map["searchInfo"] = searchInfo.value ?: ""
        }
        map["selectType"] = selectType
        if (!StringUtils.isEmpty(typeCache)) {
            map["typeInfo"] = typeCache
        }
        if (brandCacheList.size > 0) {
            val brandStr = AppUtils.listToStr(brandCacheList)
            map["brandInfo"] = brandStr
        }
        map["sortNo"] = when (sortNo) {
            1 -> {
                "sort_price_desc"
            }

            2 -> {
                "sort_price_asc"
            }

            3 -> {
                "sort_new_desc"
            }

            4 -> {
                "sort_new_asc"
            }

            5 -> {
                "sort_sales_desc"
            }

            6 -> {
                "sort_sales_asc"
            }

            else -> ""
        }
        if (icCoupon.value == true) {
            map["fold"] = "0"//优惠券下没有折叠
        }

        map["onlyStock"] = onlyStock
        map["onlyTag114"] = point114IsOpen
        if (switchShowMore && isShowMore) {
            map["showMore"] = 1
        }

        if (isMedInsProduct) {
            map["isMedInsProduct"] = 1
        }
        launchOnlyresult(
            { goodsRepository.getSearchProductType(map) }, {
                data.value = it
            }
        )
        return data
    }

    /**
     * Builds the same map as getSearchProductType, but sends it to the brand endpoint.
     */
    fun getSearchBrand(sortNo: Int, selectType: String): MutableLiveData<ArrayList<ProductBrand>> {
        val data = MutableLiveData<ArrayList<ProductBrand>>()
        val map = HashMap<String, Any>()
        if (selectType == "规格型号") {
            map["searchModel"] = searchInfo.value ?: ""
        } else {
            map["searchInfo"] = searchInfo.value ?: ""
        }
        map["selectType"] = selectType
        if (!StringUtils.isEmpty(typeCache)) {
            map["typeInfo"] = typeCache
        }
        if (brandCacheList.size > 0) {
            val brandStr = AppUtils.listToStr(brandCacheList)
            map["brandInfo"] = brandStr
        }
        map["sortNo"] = when (sortNo) {
            1 -> {
                "sort_price_desc"
            }

            2 -> {
                "sort_price_asc"
            }

            3 -> {
                "sort_new_desc"
            }

            4 -> {
                "sort_new_asc"
            }

            5 -> {
                "sort_sales_desc"
            }

            6 -> {
                "sort_sales_asc"
            }

            else -> ""
        }
        if (icCoupon.value == true) {
            map["fold"] = "0"//优惠券下没有折叠
        }


        map["onlyStock"] = onlyStock
        map["onlyTag114"] = point114IsOpen
        if (switchShowMore && isShowMore) {
            map["showMore"] = 1
        }

        if (isMedInsProduct) {
            map["isMedInsProduct"] = 1
        }
        launchOnlyresult(
            { goodsRepository.getSearchBrand(map) }, {
                data.value = it
            }
        )
        return data
    }

    /**
     * Also read by the relevancy merge to set each inserted product's grid value.
     */
    val isGrid = MutableLiveData<Boolean>().apply { value = false }//false 列表展示（默认） true 多个展示

    val cartCount = MutableLiveData<String>().apply { value = "0" }
    /**
     * Identifies the user by the token from UserUtils; isLoadShow controls the loading dialog.
     */
    fun shopCartList(isLoadShow: Boolean): MutableLiveData<List<MainCartBean>> {
        val data = MutableLiveData<List<MainCartBean>>()
        //购物车列表获取
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult(
            { goodsRepository.shopCartList(map) }, {
                data.value = it
            }, isShowDialog  = isLoadShow
        )
        return data
    }


    /**
     * 搜索页的搜索得banner
     */
    fun searchBanner(): MutableLiveData<List<SearchBannerBean>> {
        // Sends the current keyword under "search", or "" when searchInfo has no value.
        val data = MutableLiveData<List<SearchBannerBean>>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        map["search"] = searchInfo.value ?: ""
        launchOnlyresult(
            { goodsRepository.searchBanner(map) }, {
                data.value = it
            }, isShowDialog  = false
        )
        return data
    }

    /**
     * 搜索页banner
     */
    fun marketingSearchPageBanner(): MutableLiveData<MarketingSearchPageBannerBean> {
        val data = MutableLiveData<MarketingSearchPageBannerBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult(
            { goodsRepository.marketingSearchPageBanner(map) }, {
                data.value = it
            }, isShowDialog  = false
        )
        return data
    }

    /**
     * Sends only the given tagName; no user or filter state is included.
     */
    fun searchTagList(tagName: String): MutableLiveData<List<SearchTagBean>> {
        val data = MutableLiveData<List<SearchTagBean>>()
        val map = HashMap<String, Any>()
        map["tagName"] = tagName
        launchOnlyresult(
            { goodsRepository.searchTagList(map) }, {
                data.value = it
            }, isShowDialog  = false
        )
        return data
    }

    /**
     * 控制114点商品标签是否显示
     */
    fun businessGetTag114(): MutableLiveData<BusinessGetTag114Bean> {
        // Sends an empty map, so the response does not depend on any filter state.
        val data = MutableLiveData<BusinessGetTag114Bean>()
        val map = HashMap<String, Any>()
        launchOnlyresult(
            { goodsRepository.businessGetTag114(map) }, {
                data.value = it
            }, isShowDialog  = false
        )
        return data
    }
}
