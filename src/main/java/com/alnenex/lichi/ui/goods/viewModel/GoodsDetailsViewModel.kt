/*
 * Each method here builds a HashMap of request parameters and hands a repository call to
 * launchOnlyresult or launchGo from BaseGoodsViewModel. Most methods then return a new
 * MutableLiveData that the success callback fills, so callers must observe the object returned by
 * that call, and each call creates a separate LiveData. The three repositories are fetched from
 * InjectorUtil lazily, on first use. The class-level LiveData fields hold screen state; only
 * skuNowBean is read here, by userFootprintAdd, so it should be set before a footprint is
 * recorded. Nullable arguments are sent as "" rather than left out.
 */
package com.alnenex.lichi.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.alnenex.common.base.BaseResult
import com.alnenex.lichi.http.repository.CouponRepository
import com.alnenex.lichi.http.repository.GoodsRepository
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.cart.bean.AddGoodsForCodeBean
import com.alnenex.lichi.ui.goods.bean.FavoriteCheckBean
import com.alnenex.lichi.ui.goods.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.goods.bean.ProductAdsBean
import com.alnenex.lichi.ui.goods.bean.ProductModel
import com.alnenex.lichi.ui.goods.bean.QuestionBean
import com.alnenex.lichi.ui.goods.bean.ShopCartCountBean
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.home.bean.GoodsDetailsCouponBean
import com.alnenex.lichi.ui.main.home.bean.HomeGoodsBean
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.main.home.bean.Product
import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

class GoodsDetailsViewModel : BaseGoodsViewModel() {

    /**
     * This is internal rather than private, so other code in the module can reach the same lazily
     * created repository.
     */
    internal val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }
    private val couponRepository: CouponRepository by lazy { InjectorUtil.getCouponRepository() }
    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    /**
     * This is declared var, so the LiveData object itself can be replaced. userFootprintAdd reads
     * whatever object holds the field at call time.
     */
    var skuNowBean: MutableLiveData<ProductModel> = MutableLiveData()
    val firstLabel = MutableLiveData<String>()
    val isShowGroupForCoupon = MutableLiveData<Boolean>(false)
    val isShowCouponButton = MutableLiveData<Boolean>(true)
    val isCouponBlack = MutableLiveData<Boolean>(false)
    val isShowGroup = MutableLiveData<Boolean>(false)
    /**
     * This is a plain list, not LiveData, so changes to it notify no observer.
     */
    val skuCouponList = ArrayList<NewCouponBean>()
    /**
     * This starts at 0, so an observer gets position 0 before anything is posted.
     */
    val checkGoodsListPos = MutableLiveData<Int>(0)

    //获取商品详情
    fun getProductDetails(
        pdCode: String?,
        proSku: String?,
        isShowDialog: Boolean = false
    ): MutableLiveData<GoodsDetailsBean> {
        // A new LiveData is created on each call, so it holds no value until this request's
        // callback runs.
        val data = MutableLiveData<GoodsDetailsBean>()
        val map = HashMap<String, Any>()
        map.put("pdCode", pdCode ?: "")
        map.put("selSku", proSku ?: "")
        // The coupon flag is always sent as true, whatever the caller passes.
        map.put("coupon", true)
        // isShowDialog defaults to false. Only this method and shopCartList let the caller choose
        // whether a dialog is shown.
        launchOnlyresult({ goodsRepository.getProductDetails(map) }, { data.value = it }, isShowDialog = isShowDialog)
        return data
    }

    //首页推荐商品
    fun homeTjProList(): MutableLiveData<HomeGoodsBean> {
        val data = MutableLiveData<HomeGoodsBean>()
        val map = HashMap<String, Any>()
        map.put("page", 0)
        // Page 0 with a page size of 6 is fixed, so only the first six recommendations can be
        // loaded.
        map.put("pageSize", 6)
        launchOnlyresult(
            { homeRepository.homeTjProList(map) },
            {
                // The typed result is turned back into a Gson tree so it can be parsed again as
                // HomeGoodsBean.
                val jo: JsonElement = Gson().toJsonTree(it)
                var resStr: String? = jo.takeIf { tree -> tree.isJsonObject }?.toString()
                // Gson serializes the response back to a tree so it can be re-parsed into
                // HomeGoodsBean. A tree that is not a JSON object, such as a list, gives null. The
                // "{}" fallback gives an empty bean instead of a null value.
                if (resStr == "[]" || resStr == "" || resStr == null) {
                    resStr = "{}"
                }
                // Parsing "{}" yields a HomeGoodsBean whose fields keep their defaults, so
                // observers get a bean rather than null.
                data.value = Gson().fromJson(resStr, HomeGoodsBean::class.java)
            }, isShowDialog = false)
        return data
    }

    //获取商品配图
    fun productAdsList(pdCode: String?): MutableLiveData<ArrayList<ProductAdsBean>> {
        val data = MutableLiveData<ArrayList<ProductAdsBean>>()
        val map = HashMap<String, Any>()
        map.put("pdCode", pdCode ?: "")
        launchOnlyresult({ goodsRepository.productAdsList(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    //相关推荐
    fun xgProList(pdCode: String): MutableLiveData<ArrayList<Product>> {
        val data = MutableLiveData<ArrayList<Product>>()
        val map = HashMap<String, Any>()
        // At most 6 related products are requested. The pdCode here is non-null, unlike the other
        // lookups.
        map.put("count", 6)
        map.put("pdCode", pdCode)
        launchOnlyresult({ goodsRepository.xgProList(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    //获取购物车加入数量
    fun shopCartCount(): MutableLiveData<ShopCartCountBean> {
        val data = MutableLiveData<ShopCartCountBean>()
        val map = HashMap<String, Any>()
        // The userId key is filled with the token from UserUtils. The later methods that send
        // userId fill it the same way.
        map.put("userId", UserUtils.getInstance().token)
        launchOnlyresult({ goodsRepository.shopCartCount(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    //查询收藏夹中是否已经收藏了这个商品
    fun getFavoriteCheck(productSku: String?): MutableLiveData<BaseResult<FavoriteCheckBean>> {
        val data = MutableLiveData<BaseResult<FavoriteCheckBean>>()
        val map = HashMap<String, Any>()
        map.put("userId", UserUtils.getInstance().token)
        map.put("productSku", productSku ?: "")
        // launchGo is used rather than launchOnlyresult, so the whole BaseResult wrapper is posted
        // and the observer can read its status fields as well as the payload.
        launchGo(
            {
                data.value = goodsRepository.getFavoriteCheck(map)
            }, isShowDialog = false
        )
        return data
    }

    //添加收藏
    fun favoriteAdd(productSku: String, imgPath: String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = HashMap<String, Any>()
        map.put("userId", UserUtils.getInstance().token)
        map.put("productSku", productSku)
        map.put("imgPath", imgPath)
        // No isShowDialog argument is passed, so launchOnlyresult's default applies. The same
        // holds for favoriteRemove, groupOrderCheck, receiveCoupon, getSkuDetail,
        // getSkuOriginalImage and getUserAccount.
        launchOnlyresult({ goodsRepository.favoriteAdd(map) }, { data.value = it })
        return data
    }

    //取消收藏
    fun favoriteRemove(favoriteId: String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = HashMap<String, Any>()
        map.put("userId", UserUtils.getInstance().token)
        map.put("favoriteId", favoriteId)
        launchOnlyresult({ goodsRepository.favoriteRemove(map) }, { data.value = it })
        return data
    }

    //获取商品的拼单信息
    fun groupOrderCheck(groupOrderId: String?): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = HashMap<String, Any>()
        map.put("userId", UserUtils.getInstance().token)
        map.put("groupOrderId", groupOrderId ?: "")
        // The result is exposed as Any, so the observer must cast it to whatever type the
        // repository returns.
        launchOnlyresult({ goodsRepository.groupOrderCheck(map) }, { data.value = it })
        return data
    }

    //获取商品问答
    fun getProductSkuQa(sku: String?): MutableLiveData<QuestionBean> {
        val data = MutableLiveData<QuestionBean>()
        val map = HashMap<String, Any>()
        map.put("sku", sku ?: "")
        launchOnlyresult({ goodsRepository.getProductSkuQa(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    //商品详情 - 获取优惠券活动
    fun getProductDetailCouponActivity(sku: String?): MutableLiveData<GoodsDetailsCouponBean> {
        val data = MutableLiveData<GoodsDetailsCouponBean>()
        val map = HashMap<String, Any>()
        map.put("sku", sku ?: "")
        // general is always sent as 1 alongside the sku.
        map.put("general", 1)
        launchOnlyresult(
            { couponRepository.getProductDetailCouponActivity(map) },
            { data.value = it },
            isShowDialog = false
        )
        return data
    }

    //领取优惠券
    fun receiveCoupon(couponId: String?): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = HashMap<String, Any>()
        // A null couponId is still sent, as "", so the request goes out even without an id.
        map.put("couponId", couponId ?: "")
        launchOnlyresult({ couponRepository.receiveCoupon(map) }, { data.value = it })
        return data
    }

    //查询商品信息
    fun getSkuDetail(sku: String): MutableLiveData<AddGoodsForCodeBean> {
        val data = MutableLiveData<AddGoodsForCodeBean>()
        val map = HashMap<String, Any>()
        map.put("sku", sku)
        // sku is non-null here, so no "" fallback is needed.
        launchOnlyresult({ goodsRepository.getSkuDetail(map) }, { data.value = it })
        return data
    }

    //获取商品最初配置图片
    fun getSkuOriginalImage(sku: String?): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        val map = HashMap<String, Any>()
        map.put("sku", sku ?: "")
        // The callback posts the image as a String to the returned LiveData.
        launchOnlyresult({ goodsRepository.getSkuOriginalImage(map) }, { data.value = it })
        return data
    }

    //记录浏览足迹
    fun userFootprintAdd() {
        val map = HashMap<String, Any>()
        map.put("channel", "app")
        map.put("browseType", 1)
        map.put("userId", UserUtils.getInstance().token)
        // If skuNowBean has no value or its productSku is null, browseId becomes "" and the
        // request is still sent.
        val productSku = skuNowBean.value?.productSku ?: ""
        map.put("browseId", productSku)
        // No LiveData is returned, so the caller gets no result back from recording the footprint.
        launchGo(
            {
                goodsRepository.userFootprintAdd(map)
            }
        )
    }

    //购物车列表
    fun shopCartList(isLoadShow: Boolean): MutableLiveData<List<MainCartBean>> {
        val data = MutableLiveData<List<MainCartBean>>()
        val map = HashMap<String, Any>()
        map.put("userId", UserUtils.getInstance().token)
        // isLoadShow is passed straight through as isShowDialog, so the caller decides whether a
        // dialog is shown.
        launchOnlyresult({ goodsRepository.shopCartList(map) }, { data.value = it }, isShowDialog = isLoadShow)
        return data
    }

    //用户账户信息
    fun getUserAccount(): MutableLiveData<UserAccountBean> {
        val data = MutableLiveData<UserAccountBean>()
        val map = HashMap<String, Any>()
        map.put("userId", UserUtils.getInstance().token)
        // The account is fetched through homeRepository rather than goodsRepository, using the
        // same token as userId.
        launchOnlyresult({ homeRepository.getUserAccount(map) }, { data.value = it })
        return data
    }

}
