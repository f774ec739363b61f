/*
 * Gives callers one object for the goods, search, cart, favorites and image-recognition calls.
 * Each method is a suspend function that hands its single argument unchanged to the same-named
 * method on mService, inherited from BaseRepository, and returns that method's result. Query
 * parameters go in as a Map<String, Any?>, built content as an OkHttp RequestBody, and a file as a
 * MultipartBody.Part; each typed result comes back inside BaseResult. Nothing is cached, retried
 * or caught here, so any exception thrown by mService reaches the calling coroutine. The companion
 * object builds and holds one shared instance on first request.
 */
package com.alnenex.lichi.http.repository

import com.alnenex.common.base.BaseResult
import com.alnenex.lichi.ui.cart.bean.AddGoodsForCodeBean
import com.alnenex.lichi.ui.find.bean.SearchBannerBean
import com.alnenex.lichi.ui.goods.bean.AliyunAccessTokenBean
import com.alnenex.lichi.ui.goods.bean.ArrivalNoticeBean
import com.alnenex.lichi.ui.goods.bean.BusinessGetTag114Bean
import com.alnenex.lichi.ui.goods.bean.FavoriteCheckBean
import com.alnenex.lichi.ui.goods.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.goods.bean.MarketingSearchPageBannerBean
import com.alnenex.lichi.ui.goods.bean.Product
import com.alnenex.lichi.ui.goods.bean.ProductAdsBean
import com.alnenex.lichi.ui.goods.bean.ProductBean
import com.alnenex.lichi.ui.goods.bean.ProductBrand
import com.alnenex.lichi.ui.goods.bean.ProductType
import com.alnenex.lichi.ui.goods.bean.QuestionBean
import com.alnenex.lichi.ui.goods.bean.RegistrationAddBean
import com.alnenex.lichi.ui.goods.bean.SearchAiTipsBean
import com.alnenex.lichi.ui.goods.bean.SearchCheckBean
import com.alnenex.lichi.ui.goods.bean.SearchHotBean
import com.alnenex.lichi.ui.goods.bean.SearchImageOrcBean
import com.alnenex.lichi.ui.goods.bean.SearchPageGoodsBean
import com.alnenex.lichi.ui.goods.bean.SearchSkuBean
import com.alnenex.lichi.ui.goods.bean.SearchTagBean
import com.alnenex.lichi.ui.goods.bean.ShopCartCountBean
import com.alnenex.lichi.ui.goods.bean.UploadImgForSearchBean
import com.alnenex.lichi.ui.main.bean.FindLiveBean
import com.alnenex.lichi.ui.main.bean.ShopCartShopAllBean
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.OftenBuyBean
import com.alnenex.lichi.ui.main.cart.bean.OftenBuyConfigBean
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.cart.bean.ZhuanShuGroupBean
import com.alnenex.lichi.ui.main.home.bean.HomeMidSku
import com.alnenex.lichi.ui.main.home.bean.SkuComponentBean
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The class adds no fields of its own, so the only state involved is the inherited mService.
 * Because each body is `return mService.x(...)`, the declared return type must stay compatible
 * with what mService declares. Changing a result bean here therefore means changing the matching
 * mService signature too.
 */
class GoodsRepository : BaseRepository() {

    /**
     * 搜索框下拉搜索词列表
     */
    suspend fun searchKeywords(map: Map<String, Any?>): BaseResult<ArrayList<String>> {
        // Callable only from a coroutine or another suspend function. The map is forwarded as
        // given, so its keys must already be the ones mService.searchKeywords expects; no defaults
        // are added here.
        return mService.searchKeywords(map)
    }

    /**
     * 搜索主页联想标签
     */
    suspend fun searchTagList(map: Map<String, Any?>): BaseResult<List<SearchTagBean>> {
        return mService.searchTagList(map)
    }

    /**
     * 搜索分页列表
     */
    suspend fun searchPageGoods(map: Map<String, Any?>): BaseResult<SearchPageGoodsBean> {
        // This shares SearchPageGoodsBean with searchImagePageGoods below. The same result
        // handling can therefore serve paged text search and paged image search.
        return mService.searchPageGoods(map)
    }

    /**
     * 图片搜索分页
     */
    suspend fun searchImagePageGoods(map: Map<String, Any?>): BaseResult<SearchPageGoodsBean> {
        return mService.searchImagePageGoods(map)
    }

    /**
     * 搜索相关结果
     */
    suspend fun searchRelevancy(map: Map<String, Any?>): BaseResult<Map<String, List<Product>>> {
        return mService.searchRelevancy(map)
    }

    /**
     * 商品信息查询
     */
    suspend fun getProductDetails(map: Map<String, Any?>): BaseResult<GoodsDetailsBean> {
        // getGoodsSingleDetails also returns GoodsDetailsBean, so a detail screen can treat either
        // result with the same code. The two differ only in which mService method runs.
        return mService.getProductDetails(map)
    }

    /**
     * 商品详情（单个）
     */
    suspend fun getGoodsSingleDetails(map: Map<String, Any?>): BaseResult<GoodsDetailsBean> {
        return mService.getGoodsSingleDetails(map)
    }

    /**
     * 查询相关商品集合
     */
    suspend fun xgProList(map: Map<String, Any?>): BaseResult<ArrayList<com.alnenex.lichi.ui.main.home.bean.Product>> {
        // The element type here is the Product from com.alnenex.lichi.ui.main.home.bean, not the
        // goods Product imported above and used by searchRelevancy, hence the full name.
        return mService.xgProList(map)
    }

    /**
     * 购物车店铺
     */
    suspend fun shopCartList(map: Map<String, Any?>): BaseResult<List<MainCartBean>> {
        return mService.shopCartList(map)
    }

    /**
     * 购物车、商品数量查询
     */
    suspend fun shopCartCount(map: Map<String, Any?>): BaseResult<ShopCartCountBean> {
        return mService.shopCartCount(map)
    }

    /**
     * 添加购物车
     */
    suspend fun shopCartAdd(route: RequestBody): BaseResult<Any?> {
        // Despite its name, route is the request body itself. Here, and in shopCartPromotion,
        // shopCartUpdate and shopCartShareSave, the caller must build a RequestBody before
        // calling. shopCartModify and shopCartRemove take a plain map instead.
        return mService.shopCartAdd(route)
    }

    /**
     * 获取赠品
     */
    suspend fun shopCartPromotion(route: RequestBody): BaseResult<ShopCartPromotionBean> {
        return mService.shopCartPromotion(route)
    }

    /**
     * 修改购物车商品
     */
   suspend fun shopCartModify(map: Map<String, Any?>): BaseResult<Any?> {
        // This takes a map while shopCartUpdate takes a RequestBody. The caller must pick the
        // argument form that matches the method chosen.
        return  mService.shopCartModify(map)
    }

    /**
     * 修改数量(购物车接口)
     */
    suspend fun shopCartUpdate(body: RequestBody): BaseResult<Any?> {
        return mService.shopCartUpdate(body)
    }

    /**
     * 删除购物车商品
     */
    suspend fun shopCartRemove(map: Map<String, Any?>): BaseResult<Any?> {
        return mService.shopCartRemove(map)
    }

    /**
     * 扫码加购获取sku详情
     */
    suspend fun getSkuDetail(map: Map<String, Any?>): BaseResult<AddGoodsForCodeBean> {
        return mService.getSkuDetail(map)
    }

    /**
     * 自定义专区商品
     */
    suspend fun getProductList(map: Map<String, Any?>): BaseResult<ProductBean> {
        return mService.getProductList(map)
    }

    /**
     * 商品是否已被收藏
     */
    suspend fun getFavoriteCheck(map: Map<String, Any?>): BaseResult<FavoriteCheckBean> {
        return mService.getFavoriteCheck(map)
    }

    /**
     * This carries no doc comment. Like favoriteRemove and groupOrderCheck, it returns
     * BaseResult<Any?>, so no typed payload comes back and callers can rely only on the wrapper
     * itself.
     */
    suspend fun favoriteAdd(map: Map<String, Any?>): BaseResult<Any?> {
        return mService.favoriteAdd(map)
    }

    suspend fun favoriteRemove(map: Map<String, Any?>): BaseResult<Any?> {
        return mService.favoriteRemove(map)
    }

    /**
     * The check result is untyped (Any?). Any decision a caller makes from it has to come from the
     * BaseResult wrapper, not from a bean.
     */
    suspend fun groupOrderCheck(map: Map<String, Any?>): BaseResult<Any?> {
        return mService.groupOrderCheck(map)
    }

    /**
     * 商品qa列表
     */
    suspend fun getProductSkuQa(map: Map<String, Any?>): BaseResult<QuestionBean> {
        return mService.getProductSkuQa(map)
    }

    /**
     * 到货通知Add
     */
    suspend fun arrivalNoticeAdd(map: Map<String, Any?>): BaseResult<ArrivalNoticeBean> {
        // Unlike arrivalNoticeAddNeedInfo, this sends a map and gets back a typed
        // ArrivalNoticeBean. The follow-up method sends a RequestBody and returns an untyped
        // result.
        return mService.arrivalNoticeAdd(map)
    }

    /**
     * 到货通知补充信息
     */
    suspend fun arrivalNoticeAddNeedInfo(body: RequestBody): BaseResult<Any?> {
        return mService.arrivalNoticeAddNeedInfo(body)
    }

    /**
     * 搜索商品服务
     */
    suspend fun searchSku(map: Map<String, Any?>): BaseResult<SearchSkuBean> {
        return mService.searchSku(map)
    }

    /**
     * 判断是否有多个tab
     */
    suspend fun searchCheck(map: Map<String, Any?>): BaseResult<SearchCheckBean> {
        return mService.searchCheck(map)
    }

    /**
     * 热搜标签
     */
    suspend fun searchHotList(map: Map<String, Any?>): BaseResult<ArrayList<SearchHotBean>> {
        return mService.searchHotList(map)
    }

    /**
     * 商品详情页广告牌列表
     */
    suspend fun productAdsList(map: Map<String, Any?>): BaseResult<ArrayList<ProductAdsBean>> {
        return mService.productAdsList(map)
    }

    /**获取商品原图*/
    suspend fun getSkuOriginalImage(map: Map<String, Any?>): BaseResult<String> {
        // The payload is a bare String rather than a bean, so callers read it directly from the
        // BaseResult.
        return mService.getSkuOriginalImage(map)
    }

    /**足迹添加*/
    suspend fun userFootprintAdd(map: Map<String, Any?>){
         // No return type is declared, so this returns Unit and drops whatever
         // mService.userFootprintAdd gives back. A caller learns only whether the call threw.
         mService.userFootprintAdd(map)
    }

    /**积分赠送提示*/
    suspend fun integralActivityTips(map: Map<String, Any?>): BaseResult<String> {
        return mService.integralActivityTips(map)
    }
    /**特定属性商品登记addRecord*/
    suspend fun registrationAdd(body: RequestBody): BaseResult<String> {
        // Both this and registrationUploadImg belong to the registration calls. This one sends a
        // RequestBody and yields a String payload.
        return mService.registrationAdd(body)
    }
    /**批量收藏*/
    suspend fun favoriteBatchAdd(body: RequestBody): BaseResult<Any?> {
        return mService.favoriteBatchAdd(body)
    }
   /**特定属性商品登记上传图片*/
    suspend fun registrationUploadImg(part: MultipartBody.Part): BaseResult<RegistrationAddBean> {
        // This takes exactly one MultipartBody.Part, so a single file goes per call. Sending
        // several images means calling once for each.
        return mService.registrationUploadImg(part)
    }

    /**
     * 常购清单查询
     */
    suspend fun getMyOftenBuyList(map: Map<String, Any?>): BaseResult<OftenBuyBean> {
        return mService.getMyOftenBuyList(map)
    }


    /**
     * 常购自定义配置查询
     */
    suspend fun getMyOftenBuyConfig(map: Map<String, Any?>): BaseResult<OftenBuyConfigBean> {
        return mService.getMyOftenBuyConfig(map)
    }


    /**
     * 所有店铺购物车信息
     */
    suspend fun getShopCartShopAll(map: Map<String, Any?>): BaseResult<HashMap<String, ShopCartShopAllBean>> {
        // The payload is a HashMap keyed by String, each value a ShopCartShopAllBean. A key the
        // result does not contain simply reads as null from the map.
        return mService.getShopCartShopAll(map)
    }

    /**
     * 查询购物车
     */
    suspend fun shopCartQuery(map: Map<String, Any?>): BaseResult<List<String>> {
        return mService.shopCartQuery(map)
    }

    /**
     * 查询可分享的购物车内容
     */
    suspend fun shopCartShareBeAbleList(map: Map<String, Any?>): BaseResult<List<MainCartBean>> {
        return mService.shopCartShareBeAbleList(map)
    }

    /**
     * 保存可分享的购物车
     */
    suspend fun shopCartShareSave(route: RequestBody): BaseResult<String?> {
        // The payload type is String?, so even a returned BaseResult may carry null here. Callers
        // must check it before use.
        return mService.shopCartShareSave(route)
    }

    /**
     * 获取4*8组件所有商品
     */
    suspend fun componentDetailSkuList(map: Map<String, Any?>): BaseResult<List<SkuComponentBean>> {
        // The list elements are SkuComponentBean. componentEightFourList below returns HomeMidSku
        // instead, so the two lists cannot share one adapter type without conversion.
        return mService.componentDetailSkuList(map)
    }

    /**
     * 获取首页内容商品
     */
    suspend fun componentEightFourList(map: Map<String, Any?>): BaseResult<List<HomeMidSku>> {
        return mService.componentEightFourList(map)
    }

    /**
     * 获取平台直播拉流地址
     */
    suspend fun getLiveDetailsForPolyv(map: Map<String, Any?>): BaseResult<FindLiveBean> {
        return mService.getLiveDetailsForPolyv(map)
    }

    /**
     * 搜索分类列表
     */
    suspend fun getSearchProductType(map: Map<String, Any?>): BaseResult<ArrayList<ProductType>> {
        return mService.getSearchProductType(map)
    }

    /**
     * 搜索品牌列表
     */
    suspend fun getSearchBrand(map: Map<String, Any?>): BaseResult<ArrayList<ProductBrand>> {
        return mService.getSearchBrand(map)
    }

    /**
     * 专属营销分组
     */
    suspend fun marketingShopping(map: Map<String, Any?>): BaseResult<ZhuanShuGroupBean> {
        return mService.marketingShopping(map)
    }

    /**
     * 搜索页活动卡片
     */
    suspend fun marketingSearchPageBanner(map: Map<String, Any?>): BaseResult<MarketingSearchPageBannerBean> {
        return mService.marketingSearchPageBanner(map)
    }

    /**
     * 商品详情浮层banner
     */
    suspend fun searchBanner(map: Map<String, Any?>): BaseResult<List<SearchBannerBean>> {
        return mService.searchBanner(map)
    }

    /**
     * 获取图片Token
     */
    suspend fun getAliyunAccessToken(map: Map<String, Any?>): BaseResult<AliyunAccessTokenBean> {
        return mService.getAliyunAccessToken(map)
    }

    /**
     * 图像识别（会员端）
     */
    suspend fun uploadImgForSearch(part: MultipartBody.Part): BaseResult<UploadImgForSearchBean> {
        // This has the same signature and result type as aiUploadImgForSearch. Switching between
        // the two needs no change to how the UploadImgForSearchBean result is handled.
        return mService.uploadImgForSearch(part)
    }

    /**
     * AI图像识别（企业微信）
     */
    suspend fun aiUploadImgForSearch(part: MultipartBody.Part): BaseResult<UploadImgForSearchBean> {
        return mService.aiUploadImgForSearch(part)
    }

    /**
     * AI识别tips
     */
    suspend fun searchAiTips(map: Map<String, Any?>): BaseResult<ArrayList<SearchAiTipsBean>> {
        return mService.searchAiTips(map)
    }

    /**
     * 图片搜索OCR识别
     */
    suspend fun searchImageOrc(map: Map<String, Any?>): BaseResult<SearchImageOrcBean> {
        // Unlike the two upload methods above, this sends only a map and no image part.
        return mService.searchImageOrc(map)
    }

    /**
     * 获取114黑白名单及状态
     */
    suspend fun businessGetTag114(map: Map<String, Any?>): BaseResult<BusinessGetTag114Bean> {
        // The read is typed (BusinessGetTag114Bean), while saveTag114UserSwitch below returns
        // BaseResult<Any?>. Only the read brings back structured data.
        return mService.businessGetTag114(map)
    }

    /**
     * 保存114黑白列表
     */
    suspend fun saveTag114UserSwitch(map: Map<String, Any?>): BaseResult<Any?> {
        return mService.saveTag114UserSwitch(map)
    }


    companion object {
        @Volatile private var INSTANCE: GoodsRepository? = null

        fun getInstance(): GoodsRepository {
            // The fast path returns the stored instance without locking. Suppose two threads both
            // find null. The first to take the lock on the companion object builds and stores the
            // instance; the second then enters, sees it set on the inner check and returns that
            // same object.
            return INSTANCE ?: synchronized(this) {
                // also stores the new object before it is returned, so later callers take the fast
                // path. The constructor stays public, so calling GoodsRepository() directly makes
                // a separate object outside this shared one.
                INSTANCE ?: GoodsRepository().also { INSTANCE = it }
            }
        }
    }

}
