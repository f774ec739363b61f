/*
 * Builds request maps for a paged goods search and posts each response into a new LiveData that is
 * returned to the caller. There are two parallel sets of filters. The toolbar set (onlyStock,
 * typeInfo, brandStrList) feeds searchPageGoods. The drawer set (onlyStockCache, typeCache,
 * brandCacheList) feeds searchPageGoodsForDrawer. Both searches share typeName, name, typeNo,
 * isAll, icCoupon and isMedInsProduct. The fields are read when the call is made, so callers must
 * set them first. Other calls fetch the product list for typeNo and write the cart size into
 * cartCount.
 */
package com.alnenex.lichi.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.http.repository.GoodsRepository
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.goods.bean.ProductBean
import com.alnenex.lichi.ui.goods.bean.ProductBrand
import com.alnenex.lichi.ui.goods.bean.ProductTypeBean
import com.alnenex.lichi.ui.goods.bean.SearchPageGoodsBean
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

/**
 * 分类 商品 搜索列表
 */
class FilterTypeGoodsListViewModel : BaseGoodsViewModel() {
    /**
     * When true, both search maps get "all" = "all".
     */
    var isAll = false

    /**
     * 是否医保商品
     */
    var isMedInsProduct = false


    /**
     * 是否有库存
     */
    var onlyStock = false

    /**
     * 抽屉中 是否有库存
     */
    var onlyStockCache = false
    /**
     * Both repositories are created on first use through InjectorUtil.
     */
    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }
    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    var chouDan = MutableLiveData<Boolean>().apply { value = false }

    /**
     * When true, both searches add "fold" = "0"; when false or null, the key is left out.
     */
    var icCoupon = MutableLiveData<Boolean>(false)

    /**
     * 搜索的商品所在的分类的typeName
     */
    var typeName = MutableLiveData<String>()

    /**
     * 搜索的商品名称
     */
    var name = MutableLiveData<String>()

    /**
     * 搜索的商品typeNo
     */
    var typeNo = MutableLiveData<String>()

    /**
     * 筛选工具栏中，已选中的商品的所在分类的单个typeNo
     */
    var typeInfo: String = ""

    /**
     * 抽屉中筛选工具栏中，已选中的商品的所在分类的单个typeNo
     */
    var typeCache: String = ""

    /**
     * 所有分类数据 全局变量
     */
    val allProductTypeList = ArrayList<ProductTypeBean>()

    /**
     * 筛选工具栏中，已选中的品牌的品牌名称字符串
     */
    var brandStrList = ArrayList<String>()

    /**
     * 筛选抽屉中，已选中的品牌的品牌名称字符串
     */
    var brandCacheList = ArrayList<String>()

    /**
     * 全部筛选的品牌数据
     */
    val allBrandList = ArrayList<ProductBrand>()

    var goodNum = MutableLiveData<String>()

    var goodNumCache = MutableLiveData<String>()

    /**
     * 是否展示成网格模式，用以控制两种展示模式
     */
    val isGrid = MutableLiveData<Boolean>().apply { value = false }
    /**
     * The cart item count is stored as text, for example "3", or "0" when the cart list is null.
     */
    val cartCount = MutableLiveData<String>()


    //商品搜索
    fun searchPageGoods(page: Int, sortNo: Int, isShowDialog: Boolean): MutableLiveData<SearchPageGoodsBean> {
        // Each call returns a new LiveData, so only the instance from this call receives this
        // page's result.
        val data = MutableLiveData<SearchPageGoodsBean>()
        val map = HashMap<String, Any>()
        map["page"] = page
        // The page size is fixed at 20.
        map["pageSize"] = 20
        // Codes 1 to 6 pair up as price, new and sales, with odd codes descending and even codes
        // ascending. For example, 4 gives "sort_new_asc". Any other code, including 0, sends an
        // empty string.
        map["sortNo"] = when (sortNo) {
            1 -> "sort_price_desc" //降序
            2 -> "sort_price_asc" //升序
            3 -> "sort_new_desc" //降序
            4 -> "sort_new_asc" //升序
            5 -> "sort_sales_desc" //降序
            6 -> "sort_sales_asc" //升序
            else -> ""
        }
        // typeName and name are sent only when non-empty. typeNo is always sent, as an empty
        // string when unset.
        if (!StringUtils.isEmpty(typeName.value)) {
            map["typeName"] = typeName.value ?: ""
        }
        if (!StringUtils.isEmpty(name.value)) {
            map["name"] = name.value ?: ""
        }
        map["typeNo"] = typeNo.value ?: ""
        if (isAll) {
            map["all"] = "all"
        }
        map["channel"] = "APP"
        // onlyStock is always sent as a Boolean, unlike the optional keys around it.
        map["onlyStock"] = onlyStock
        if (!StringUtils.isEmpty(typeInfo)) {
            map["typeInfo"] = typeInfo
        }
        // Selected brand names are joined into one string by AppUtils.listToStr, and the key is
        // left out when none are selected.
        if (brandStrList.size > 0) {
            map["brandInfo"] = AppUtils.listToStr(brandStrList)
        }
        if (icCoupon.value == true) {
            map["fold"] = "0"
        }
        if (isMedInsProduct) {
            map["isMedInsProduct"] = 1
        }
        // The second lambda receives the repository result and posts it into data. isShowDialog is
        // passed through to the base launcher.
        launchOnlyresult(
            { goodsRepository.searchPageGoods(map) },
            {
                data.value = it
            },
            isShowDialog = isShowDialog
        )
        return data
    }

    //商品搜索
    fun searchPageGoodsForDrawer(sortNo: Int, isShowDialog: Boolean): MutableLiveData<SearchPageGoodsBean> {
        val data = MutableLiveData<SearchPageGoodsBean>()
        val map = HashMap<String, Any>()
        // Always asks for page 0 and builds the map from the drawer's cached filters. This lets
        // the drawer query results for choices that are not yet applied, without touching the
        // toolbar fields.
        map["page"] = 0
        map["pageSize"] = 20
        map["sortNo"] = when (sortNo) {
            1 -> "sort_price_desc" //降序
            2 -> "sort_price_asc" //升序
            3 -> "sort_new_desc" //降序
            4 -> "sort_new_asc" //升序
            5 -> "sort_sales_desc" //降序
            6 -> "sort_sales_asc" //升序
            else -> ""
        }
        if (!StringUtils.isEmpty(typeName.value)) {
            map["typeName"] = typeName.value!!
        }
        if (!StringUtils.isEmpty(name.value)) {
            map["name"] = name.value ?: ""
        }
        map["typeNo"] = typeNo.value ?: ""
        if (isAll) {
            map["all"] = "all"
        }
        map["channel"] = "APP"
        // Uses the drawer's stock flag instead of onlyStock.
        map["onlyStock"] = onlyStockCache
        if (!StringUtils.isEmpty(typeCache)) {
            map["typeInfo"] = typeCache
        }
        if (brandCacheList.size > 0) {
            map["brandInfo"] = AppUtils.listToStr(brandCacheList)
        }
        if (icCoupon.value == true) {
            map["fold"] = "0"
        }
        if (isMedInsProduct) {
            map["isMedInsProduct"] = 1
        }
        launchOnlyresult(
            { goodsRepository.searchPageGoods(map) },
            {
                data.value = it
            },
            isShowDialog = isShowDialog
        )
        return data
    }


    //具体分类商品
    fun getProductList(): MutableLiveData<ProductBean> {
        val data = MutableLiveData<ProductBean>()
        val map = HashMap<String, Any>()
        // Only typeNo is sent, as an empty string when unset.
        map["typeNo"] = typeNo.value ?: ""
        launchOnlyresult(
            {
                goodsRepository.getProductList(
                    map
                )
            },
            {
                data.value = it
            }
        )
        return data
    }


    //获取购物车列表
    fun shopCartList(isLoadShow: Boolean) {
        val map = HashMap<String, Any>()
        // The user's token is sent as "userId".
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult(
            {
                goodsRepository.shopCartList(map)
            },
            { list: List<MainCartBean>? ->
                cartCount.value = "${list?.size ?: 0}"
            },
            isShowDialog = isLoadShow
        )
    }

}
