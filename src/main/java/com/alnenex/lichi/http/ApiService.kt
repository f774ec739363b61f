/*
 * Declares the app's HTTP endpoints as Retrofit suspend methods, and Retrofit generates the
 * implementation at runtime. Each call builds a request from its annotations and arguments,
 * suspends until the response arrives, and returns the parsed envelope. That envelope is
 * BaseResult<T> for most methods and LiveInfoResult or LiveResult for two live calls. Arguments
 * take one of three shapes: a Map sent as query string (GET) or as form fields (@FormUrlEncoded
 * POST), a ready RequestBody sent as the raw body, or a single MultipartBody.Part for uploads.
 * Most paths sit under lichidental-web relative to the client's base URL, and a few add a baseUrl
 * request header instead. @JvmSuppressWildcards keeps Map<String, Any?> from reaching Retrofit as
 * Map<String, ? extends Object>, which it rejects for @QueryMap and @FieldMap.
 */
package com.alnenex.lichi.http

import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.bean.LocationCityBean
import com.example.module_core.bean.LoginBean
import com.example.module_core.bean.ShopCartProduct
import com.google.gson.JsonElement
import com.alnenex.common.base.BaseResult
import com.alnenex.common.base.LiveInfoResult
import com.alnenex.common.base.LiveResult
import com.alnenex.lichi.goble.GlobalDataBean
import com.alnenex.lichi.helper.AppWechat
import com.alnenex.lichi.ui.cart.bean.AddGoodsForCodeBean
import com.alnenex.lichi.ui.find.bean.CollectAndLikeBean
import com.alnenex.lichi.ui.find.bean.CourseOrderListBean
import com.alnenex.lichi.ui.find.bean.CourseOrderListData
import com.alnenex.lichi.ui.find.bean.CourseProduceBean
import com.alnenex.lichi.ui.find.bean.CourseProductDetailsBean
import com.alnenex.lichi.ui.find.bean.FindBannerBean
import com.alnenex.lichi.ui.find.bean.FindSearchCourseBean
import com.alnenex.lichi.ui.find.bean.LabelDetailsBean
import com.alnenex.lichi.ui.find.bean.PosterInfoBean
import com.alnenex.lichi.ui.find.bean.PosterListBean
import com.alnenex.lichi.ui.find.bean.PosterTypeBean
import com.alnenex.lichi.ui.find.bean.SearchBannerBean
import com.alnenex.lichi.ui.find.bean.VasSkuDetailsBean
import com.alnenex.lichi.ui.find.bean.VideoTypeBean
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
import com.alnenex.lichi.ui.login.bean.AddressBean
import com.alnenex.lichi.ui.login.bean.LoginCacheBean
import com.alnenex.lichi.ui.login.bean.UserBindUnionIdBean
import com.alnenex.lichi.ui.main.bean.ChangeBaseUrlBean
import com.alnenex.lichi.ui.main.bean.DailyNewsBean
import com.alnenex.lichi.ui.main.bean.DailyNewsPageBean
import com.alnenex.lichi.ui.main.bean.FindDiamondMenuBean
import com.alnenex.lichi.ui.main.bean.FindLiveBean
import com.alnenex.lichi.ui.main.bean.FindLiveListBean
import com.alnenex.lichi.ui.main.bean.HomeFindVideoBean
import com.alnenex.lichi.ui.main.bean.HomeLayoutIconBean
import com.alnenex.lichi.ui.main.bean.HomePopBean
import com.alnenex.lichi.ui.main.bean.HomeSaleBean
import com.alnenex.lichi.ui.main.bean.LiveInfoBean
import com.alnenex.lichi.ui.main.bean.OnlineAgentConfigBean
import com.alnenex.lichi.ui.main.bean.ResetCheckBean
import com.alnenex.lichi.ui.main.bean.ShopCartShopAllBean
import com.alnenex.lichi.ui.main.bean.ShowMainPopupBean
import com.alnenex.lichi.ui.main.bean.ShowPopupAdsBean
import com.alnenex.lichi.ui.main.bean.StartPageEnablePageBean
import com.alnenex.lichi.ui.main.bean.UpdateBean
import com.alnenex.lichi.ui.main.bean.UserBehaviorTipRecordBean
import com.alnenex.lichi.ui.main.bean.UserLoginInfoBean
import com.alnenex.lichi.ui.main.bean.WareHouseBean
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.OftenBuyBean
import com.alnenex.lichi.ui.main.cart.bean.OftenBuyConfigBean
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.cart.bean.ZhuanShuGroupBean
import com.alnenex.lichi.ui.main.home.bean.AddressLatLogBean
import com.alnenex.lichi.ui.main.home.bean.CouponActivityIndexBean
import com.alnenex.lichi.ui.main.home.bean.GoodsDetailsCouponBean
import com.alnenex.lichi.ui.main.home.bean.HomeGirdleBean
import com.alnenex.lichi.ui.main.home.bean.HomeGroupBean
import com.alnenex.lichi.ui.main.home.bean.HomeMidComponentDetailBean
import com.alnenex.lichi.ui.main.home.bean.HomeMidSku
import com.alnenex.lichi.ui.main.home.bean.HomeSearchComponentBea
import com.alnenex.lichi.ui.main.home.bean.HomeZoneBean
import com.alnenex.lichi.ui.main.home.bean.HomeZoneGoodsBean
import com.alnenex.lichi.ui.main.home.bean.LeaderBoardBean
import com.alnenex.lichi.ui.main.home.bean.LiveBean
import com.alnenex.lichi.ui.main.home.bean.LowerImageBean
import com.alnenex.lichi.ui.main.home.bean.MessageCountBean
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.main.home.bean.NewHomeZoneBean
import com.alnenex.lichi.ui.main.home.bean.NoticeBean
import com.alnenex.lichi.ui.main.home.bean.SearchSourceBean
import com.alnenex.lichi.ui.main.home.bean.SkuComponentBean
import com.alnenex.lichi.ui.main.mine.adapter.MineMenuBean
import com.alnenex.lichi.ui.main.mine.bean.MineBannerBean
import com.alnenex.lichi.ui.main.mine.bean.MyLastOrderBean
import com.alnenex.lichi.ui.main.mine.bean.OrderBean
import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean
import com.alnenex.lichi.ui.main.mine.bean.UserSubAccountBean
import com.alnenex.lichi.ui.main.mine.bean.YqxGameDrawBean
import com.alnenex.lichi.ui.main.type.adapter.MainTypeBean
import com.alnenex.lichi.ui.main.type.bean.BrandBean
import com.alnenex.lichi.ui.main.type.bean.ClassifyShowSwitchBean
import com.alnenex.lichi.ui.main.type.bean.HomeTagBean
import com.alnenex.lichi.ui.main.type.bean.MenuTreeBean
import com.alnenex.lichi.ui.main.type.bean.MenuTreeData
import com.alnenex.lichi.ui.maintenance.bean.MaintenancePreViewBean
import com.alnenex.lichi.ui.maintenance.bean.MaintenanceProductBean
import com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleExpressOrderBean
import com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleOrderBean
import com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleOrderDetailsBean
import com.alnenex.lichi.ui.mine.after_order.bean.SenderAddrBean
import com.alnenex.lichi.ui.mine.footprint.bean.FootPrintBean
import com.alnenex.lichi.ui.mine.person_center.bean.CenterUserBean
import com.alnenex.lichi.ui.mine.send_document.bean.SendRecordGetInfoBean
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityGiftInfoBean
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityListRecord
import com.alnenex.lichi.ui.mine.vip.bean.VipFixedBrandTypeBean
import com.alnenex.lichi.ui.mine.vip.bean.VipGiftDetailBean
import com.alnenex.lichi.ui.mine.vip.bean.VipOpenHisBean
import com.alnenex.lichi.ui.mine.vip.bean.VipOrderDetailsBean
import com.alnenex.lichi.ui.mine.vip.bean.VipOrderHandlerBean
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.order.bean.AutoCouponBean
import com.alnenex.lichi.ui.order.bean.CheckOrderSeparateBean
import com.alnenex.lichi.ui.order.bean.CouponPickBean
import com.alnenex.lichi.ui.order.bean.DefaultInvoiceBean
import com.alnenex.lichi.ui.order.bean.MachiningOrderDetailsBean
import com.alnenex.lichi.ui.order.bean.MaintenanceOrderBean
import com.alnenex.lichi.ui.order.bean.NewCouponListBean
import com.alnenex.lichi.ui.order.bean.OfficialAccountBean
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.order.bean.SaveCouponBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceSearchListBean
import com.alnenex.lichi.ui.order.bean.WebToAppCreateOrderData
import com.alnenex.lichi.ui.order.bean.ZfbSchemeBean
import com.alnenex.lichi.ui.order_details.bean.MultipleGroupActivityBean
import com.alnenex.lichi.ui.order_details.bean.OrderCertificateBean
import com.alnenex.lichi.ui.order_details.bean.OrderInvoiceBean
import com.alnenex.lichi.ui.order_details.bean.OrderRoutePackageBean
import com.alnenex.lichi.ui.order_details.bean.QueryRouteBean
import com.alnenex.lichi.ui.order_details.bean.SingleOrderExcelBean
import com.alnenex.lichi.ui.recharge.bean.CurrencyPayBean
import com.alnenex.lichi.ui.recharge.bean.OrderSpecialDetailBean
import com.alnenex.lichi.ui.recharge.bean.OrderSubmitSpecialBean
import com.alnenex.lichi.ui.web.bean.OrderPayResultBean
import com.alnenex.lichi.ui.web.bean.UploadImageBean
import com.alnenex.lichi.view.dialog.bean.SubAccountBean

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * 网络服务请求接口
 */
@JvmSuppressWildcards
interface ApiService {

    @FormUrlEncoded
    @POST("lichidental-web/user/login")
    suspend fun login(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<LoginCacheBean>

    /**
     *  验证码登录
     */
    @FormUrlEncoded
    @POST("lichidental-web/user/sms-login")
    suspend fun loginForCode(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<LoginCacheBean>

    /**
     *  获取登录验证码
     */
    @GET("lichidental-web/user/login-sms-code")
    suspend fun getLoginCode(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Form-posts to the bind-openid-mobile path and parses the data as LoginBean, unlike
     * wechatLogin and userBindUnionId, which return UserBindUnionIdBean.
     */
    @FormUrlEncoded
    @POST("lichidental-web/wx-app/bind-openid-mobile")
    suspend fun wechatRegister(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<LoginBean>

    /**
     * The body is built by the caller. The declared Content-type marks it as UTF-8 JSON, so it
     * must already hold JSON text. A non-2xx status is thrown from the suspend call as an
     * HttpException rather than returned.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/user/unionId-login")
    suspend fun wechatLogin(@Body route: RequestBody): BaseResult<UserBindUnionIdBean>

    /**
     * Same JSON-body convention and result type as wechatLogin, posted to the bind-unionId path
     * instead.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/user/bind-unionId")
    suspend fun userBindUnionId(@Body route: RequestBody): BaseResult<UserBindUnionIdBean>

    /**
     * Query-map GET whose data is a bare String rather than a bean. Each value is turned into text
     * with toString() and URL-encoded, in map iteration order: mapOf("page" to 2, "size" to 10)
     * yields ?page=2&size=10.
     */
    @GET("lichidental-web/popularize-activity/red-dot")
    suspend fun popularizeActivityRedDot(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<String>


    /**
     * Form-posts payment parameters and returns AliPayBean. getZfbScheme posts to a separate sqb
     * payment path and returns ZfbSchemeBean instead.
     */
    @FormUrlEncoded
    @POST("lichidental-web/payment/pay-alipay")
    suspend fun payAlipay(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<AliPayBean>

    /**
     *  个人中心优惠券活动入口
     */
    @GET("lichidental-web/couponActivity/enter/CouponActivity")
    suspend fun enterCouponActivity(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    @POST("lichidental-web/user-auth/submit-user-auth")
    suspend fun goAuth(@Body body: RequestBody): BaseResult<Any>

    /**
     *  直播间详情
     */
    @GET("lichidental-web/live/web/polyv/channel/details")
    suspend fun getLiveDetailsForPolyv(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<FindLiveBean>

    /**
     *  直播间列表
     */
    @GET("lichidental-web/live/web/polyv/channel/live-list")
    suspend fun getLiveForPolyv(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<FindLiveListBean>

    /**
     *  历史直播间列表
     */
    @GET("lichidental-web/live/web/polyv/channel/history-list")
    suspend fun getHisLiveForPolyv(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<FindLiveListBean>

    /**
     *  直播开播时记录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/live/web/polyv/channel/play-log")
    suspend fun polyvChannelPlayLog(@Body route: RequestBody): BaseResult<Any>

    /**
     * GET for a bind SMS code. The data is declared Any, so callers get no typed payload, only the
     * BaseResult wrapper.
     */
    @GET("lichidental-web/wx-app/bind-sms-code")
    suspend fun getWechatBindCode(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Reads a single FindBannerBean from the order-submit path. girdleHome and findBanner return
     * the same bean type as a list.
     */
    @GET("lichidental-web/order-submit/getBannerUrl")
    suspend fun submitGetBannerUrl(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<FindBannerBean>

    /**
     * The link arrives as a bare String in the envelope's data.
     */
    @GET("lichidental-web/wx-mini/get-medicine-url-link")
    suspend fun getMedicineUrlLink(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<String>

    /**
     * Same String result as getMedicineUrlLink, but sent as a form POST, so the map travels in the
     * body rather than the URL.
     */
    @FormUrlEncoded
    @POST("lichidental-web/wx-mini/get-hz-scheme")
    suspend fun getHzUrlLink(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<String>

    /**
     *  获取直播状态
     */
    @GET("lichidental-third/live/status")
    suspend fun getLiveList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<LiveBean>

    /**
     *  获取直播详情
     */
    @GET("lichidental-third/live/info")
    suspend fun getLiveInfo(@QueryMap sendCodeMap: Map<String, Any?>): LiveInfoResult<LiveInfoBean>

    /**
     *  获取直播间列表
     */
    @GET("lichidental-third/live/list")
    suspend fun liveList(@QueryMap sendCodeMap: Map<String, Any?>): LiveResult<ArrayList<FindLiveBean>>


    /**
     * The fixed header baseUrl: v2 travels with this request. The path has no lichidental-web
     * prefix, unlike most endpoints in this interface.
     */
    @FormUrlEncoded
    @Headers("baseUrl:v2")
    @POST("liChiLog/addAppPhoneLog")
    suspend fun addAppPhoneLog(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Shares addAppPhoneLog's v2 header and liChiLog path root, and its form fields go in the POST
     * body.
     */
    @FormUrlEncoded
    @Headers("baseUrl:v2")
    @POST("liChiLog/bindCID")
    suspend fun bindCID(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Query-map GET on the address geocode path, parsed into AddressLatLogBean.
     */
    @GET("lichidental-web/address/geocode")
    suspend fun getAddressForLatLog(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<AddressLatLogBean>


    /**
     * Reads the home navigationConfig path and parses it as ChangeBaseUrlBean.
     */
    @GET("lichidental-web/home/navigationConfig")
    suspend fun change(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ChangeBaseUrlBean>


    /**
     * Data is an ArrayList of NewCouponBean, the element type shared by the other coupon-activity
     * list calls below.
     */
    @GET("lichidental-web/couponActivity/autoObtainList")
    suspend fun autoObtainList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<NewCouponBean>>

    /**
     * The data is parsed as a read-only List of OrderCertificateBean.
     */
    @GET("lichidental-web/order/certificate/list")
    suspend fun getOrderCertificateList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<List<OrderCertificateBean>>

    /**
     * Detail read on a path one segment below the one orderSubmitSpecial posts to.
     */
    @GET("lichidental-web/order/submit-special/detail")
    suspend fun orderSpecialDetail(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<OrderSpecialDetailBean>

    /**
     * Posts a JSON body to the submit-special path and parses the data as OrderSubmitSpecialBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/order/submit-special")
    suspend fun orderSubmitSpecial(@Body route: RequestBody): BaseResult<OrderSubmitSpecialBean>

    /**
     *  获取用户当前登录的信息
     */
    @GET("lichidental-web/user/login-info")
    suspend fun userLoginInfo(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<UserLoginInfoBean>


    /**
     *  获取支持的支付方式
     */
    @GET("lichidental-web/currency-pay/list")
    suspend fun getCurrencyPayList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<CurrencyPayBean>


    /**
     *  删除订单
     */
    @GET("lichidental-web/order/remove")
    suspend fun removeOrder(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>


    /**
     * Removal is done by GET, so its parameters appear in the URL query string. favoriteAdd, by
     * contrast, sends its fields in a form body.
     */
    @GET("lichidental-web/favorite/remove")
    suspend fun favoriteRemove(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Form POST to the sqb alipay path, parsed as ZfbSchemeBean rather than the AliPayBean of
     * payAlipay.
     */
    @FormUrlEncoded
    @POST("lichidental-web/sqb/payment/alipay")
    suspend fun getZfbScheme(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<ZfbSchemeBean>


    /**
     * Invoice list for a regular order. orderInvoiceListForCourse and vipOrderInvoice return the
     * same ArrayList<OrderInvoiceBean> shape from their own paths.
     */
    @GET("lichidental-web/order/invoice/list")
    suspend fun orderInvoiceList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<OrderInvoiceBean>>

    /**
     * The JSON body carries the remark change, and the result data is untyped.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/order/modifyOrderRemark")
    suspend fun modifyOrderRemark(@Body route: RequestBody): BaseResult<Any>

    /**
     * Reads the maintenance reference pictures into MaintenancePreViewBean.
     */
    @GET("lichidental-web/maintain/reference/pic")
    suspend fun getPreView(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MaintenancePreViewBean>

    @Multipart
    @POST("lichidental-web/maintain/workorder/upload-image")
    suspend fun uploadImgNew(@Part body: MultipartBody.Part): BaseResult<UploadImageBean>

    /**
     *  游戏抽奖接口
     */
    @GET("lichidental-web/yqx-game/draw")
    suspend fun yqxGameDraw(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<YqxGameDrawBean>

    /**
     *  获取维修品牌首字母
     */
    @GET("lichidental-web/maintain/product-search/brand/letters")
    suspend fun getBrandLetters(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<BrandBean>

    /**
     *   获取维修品牌机型
     */
    @GET("lichidental-web/maintain/product-search/brand/type/products")
    suspend fun getBrandTypeProducts(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MaintenanceProductBean>

    /**
     * Returns a MutableList, so callers may edit the parsed list in place.
     */
    @GET("lichidental-web/promotion/home/list")
    suspend fun getHomeGoodsList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MutableList<HomeZoneGoodsBean>>

    /**
     *   订单详情
     */
    @GET("lichidental-web/order/detail")
    suspend fun getOrderDetails(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<OrderDetailsBean>


    /**
     * Same single-part upload shape as uploadImgNew, but the data is a plain String.
     */
    @Multipart
    @POST("lichidental-web/maintain/workorder/upload")
    suspend fun uploadImg(@Part body: MultipartBody.Part): BaseResult<String>

    /**
     *  常购清单配置
     */
    @GET("lichidental-web/my/often/by/config")
    suspend fun getMyOftenBuyConfig(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<OftenBuyConfigBean>

    /**
     *  常购清单
     */
    @GET("lichidental-web/my/often/by/list")
    suspend fun getMyOftenBuyList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<OftenBuyBean>

    /**
     * Warehouse express info for after-sale shipping, parsed as SenderAddrBean.
     */
    @GET("lichidental-web/aftersale/warehouse/express/info")
    suspend fun afterSaleWarehouseExpressInfo(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<SenderAddrBean>

    /**
     * After-sale entries as an ArrayList of AfterSaleOrderBean.
     */
    @GET("lichidental-web/aftersale/detail-order-list")
    suspend fun afterSaleOrderList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<AfterSaleOrderBean>>

    /**
     * Posts the express details as JSON, and the data is untyped.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/aftersale/save/express")
    suspend fun afterSaleAaveExpress(@Body route: RequestBody): BaseResult<Any>

    /**
     * Posts a JSON body to the express pre-order path and returns AfterSaleExpressOrderBean.
     * cancelExpress posts to the matching cancel path.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/aftersale/express/pre-order")
    suspend fun afterSaleExpressOrder(@Body route: RequestBody): BaseResult<AfterSaleExpressOrderBean>

    /**
     * Reads the full after-sale record, selected by the query parameters, into
     * AfterSaleOrderDetailsBean.
     */
    @GET("lichidental-web/aftersale/detail")
    suspend fun afterSaleDetail(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<AfterSaleOrderDetailsBean>

    /**
     * Deletion by GET: the parameters travel in the URL, and no typed data comes back.
     */
    @GET("lichidental-web/aftersale/del")
    suspend fun afterSaleDel(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Check call with untyped data, so callers get only the BaseResult wrapper or a thrown
     * exception.
     */
    @GET("lichidental-web/aftersale/check-order-after")
    suspend fun checkOrderAfter(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * JSON body posted to the after-sale express cancel path, with an untyped result.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/aftersale/cancel/express")
    suspend fun cancelExpress(@Body route: RequestBody): BaseResult<Any>

    /**
     * JSON body posted to the after-sale cancel path, with an untyped result.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/aftersale/cancel")
    suspend fun aftersaleCancel(@Body route: RequestBody): BaseResult<Any>


    /**
     *  获取小程序banner
     */
    @GET("lichidental-web/home/wx-mini-banner")
    suspend fun mainBanner(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<GlobalDataBean>

    /**
     *  订单物流信息
     */
    @GET("lichidental-web/order/queryExpressInfo")
    suspend fun orderQueryRoute(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<QueryRouteBean>


    /**
     * Package list for an order, parsed as OrderRoutePackageBean. orderQueryRoute reads the
     * express info path separately.
     */
    @GET("lichidental-web/order/getPackageList")
    suspend fun getPackageList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<OrderRoutePackageBean>

    /**
     *  注册
     */
    @FormUrlEncoded
    @POST("lichidental-web/user/regist")
    suspend fun register(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<LoginBean>

    /**
     * GET against sms-code-check, and the data is untyped.
     */
    @GET("lichidental-web/user/sms-code-check")
    suspend fun verifyRegisterCode(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     *  购物车提交订单
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/order/submit")
    suspend fun orderSubmit(@Body route: RequestBody): BaseResult<JsonElement>


    /**
     * Reads the separate-order check into CheckOrderSeparateBean before submission paths such as
     * orderSubmit.
     */
    @GET("lichidental-web/order/check-order-separate")
    suspend fun checkOrderSeparate(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<CheckOrderSeparateBean>


    /**
     * GET on order/receive, with parameters in the URL and no typed data.
     */
    @GET("lichidental-web/order/receive")
    suspend fun receiveOrder(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>


    /**
     *  修改订单发票
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/order/modifyOrderInvoice")
    suspend fun modifyOrderInvoice(@Body route: RequestBody): BaseResult<Any>

    /**
     *  获取手机验证码
     */
    @GET("lichidental-web/user/regist-sms-code")
    suspend fun senSms(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     *  获取用户信息
     */
    @GET("lichidental-web/center/get-user")
    suspend fun centerGetUser(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<CenterUserBean>

    /**
     *  注销账号
     */
    @FormUrlEncoded
    @POST("lichidental-web/center/cancel-account")
    suspend fun cancelAccount(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>


    /**
     *  获取手机验证码
     */
    @GET("lichidental-web/forget/forget-sms-code")
    suspend fun getForgetCode(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>


    /**
     *  更新用户信息
     */
    @FormUrlEncoded
    @POST("lichidental-web/center/update-user")
    suspend fun centerUpdateUser(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>


    /**
     *  校验验证码
     */
    @FormUrlEncoded
    @POST("lichidental-web/forget/confirm-sms-code")
    suspend fun verifyForgetCode(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<LoginBean>


    /**
     *  修改密码
     */
    @FormUrlEncoded
    @POST("lichidental-web/forget/reset")
    suspend fun resetPwd(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     *  首页配置
     */
    @GET("lichidental-web/home/config")
    suspend fun getHomeConfig(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<HomeConfigBean>

    /**
     *  首页组合套餐
     */
    @GET("lichidental-web/promotion/list")
    suspend fun promotionList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<HomeGroupBean>

    /**
     *  菜单树
     *
     *  lichidental-web/home/menu-tree
     */
    @GET("lichidental-web/home/menu-tree")
    suspend fun menuTree(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MenuTreeBean>


    /**
     * The data is a Boolean for the month pay type check.
     */
    @GET("lichidental-web/order/checkMonthPayType")
    suspend fun checkMonthPayType(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Boolean>

    /**
     * Returns the order's items as ShopCartProduct entries from the core module's bean package,
     * not a bean of this package.
     */
    @GET("lichidental-web/order/again/buy")
    suspend fun buyAgain(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<ShopCartProduct>>

    /**
     *  获取搜索热词
     */
    @GET("lichidental-web/search-component/search-hot/list")
    suspend fun searchHotList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<SearchHotBean>>

    /**
     * GET half of the officialAccount path. putWxUserOfficialAccount form-posts to the same URL.
     */
    @GET("lichidental-web/wx/user/officialAccount")
    suspend fun getWxUserOfficialAccount(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<OfficialAccountBean>

    /**
     * Same URL as getWxUserOfficialAccount, but sent as a form POST with untyped data.
     */
    @FormUrlEncoded
    @POST("lichidental-web/wx/user/officialAccount")
    suspend fun putWxUserOfficialAccount(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * The image reference arrives as a String in the data field.
     */
    @GET("lichidental-web/product/original-image")
    suspend fun getSkuOriginalImage(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<String>

    /**
     * Reads the user-account root path into UserAccountBean.
     */
    @GET("lichidental-web/user-account")
    suspend fun getUserAccount(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<UserAccountBean>

    /**
     * A GET despite the set- prefix: the values go in the query string, and the data is untyped.
     */
    @GET("lichidental-web/user-account/pop-up")
    suspend fun setPopUp(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Reads popup-ads/ads into ShowMainPopupBean. showPopupAds reads popup-ads/show instead.
     */
    @GET("lichidental-web/popup-ads/ads")
    suspend fun showMainPopup(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ShowMainPopupBean>

    /**
     * Posts poster info as JSON. posterList, posterTypeList and getPosterInfo read from the same
     * poster path root.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/web/poster/addPosterInfo")
    suspend fun setPosterInfo(@Body route: RequestBody): BaseResult<Any>

    /**
     * Paged poster list parsed as PosterListBean.
     */
    @GET("lichidental-web/web/poster/posterlist")
    suspend fun posterList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<PosterListBean>

    /**
     * Poster types as a read-only List.
     */
    @GET("lichidental-web/web/poster/typeList")
    suspend fun posterTypeList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<List<PosterTypeBean>>

    /**
     * Reads a single poster's info into PosterInfoBean.
     */
    @GET("lichidental-web/web/poster/getPosterInfo")
    suspend fun getPosterInfo(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<PosterInfoBean>

    /**
     * The tips text is returned as a bare String.
     */
    @GET("lichidental-web/integral-activity/tips")
    suspend fun integralActivityTips(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<String>

    /**
     * The data type is nullable, so the parsed payload may be null and must be checked before use.
     */
    @GET("lichidental-web/popup-ads/show")
    suspend fun showPopupAds(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ShowPopupAdsBean?>


    /**
     * Reads the classify show switch into ClassifyShowSwitchBean.
     */
    @GET("lichidental-web/home/classify-show-switch")
    suspend fun classifyShowSwitch(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ClassifyShowSwitchBean>

    /**
     * Uses the fully qualified home-bean Product because the short name Product is already
     * imported for the goods-bean class used by searchRelevancy.
     */
    @GET("lichidental-web/product/xg-pro-list")
    suspend fun xgProList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<com.alnenex.lichi.ui.main.home.bean.Product>>

    /**
     * Reads the v2 home zone into HomeZoneBean. getHomeZonePosition1 parses a different bean,
     * NewHomeZoneBean.
     */
    @GET("lichidental-web/home/home-zone/v2")
    suspend fun getHomeZone(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<HomeZoneBean>

    /**
     * Reads the position1 home zone into NewHomeZoneBean.
     */
    @GET("lichidental-web/home/home-zone/position1")
    suspend fun getHomeZonePosition1(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<NewHomeZoneBean>

    /**
     * Reads the top lower image into LowerImageBean.
     */
    @GET("lichidental-web/home/top-lower-img")
    suspend fun homeTopLowerImg(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<LowerImageBean>

    /**
     * Keywords arrive as an ArrayList of plain strings.
     */
    @GET("lichidental-web/home/search-keywords")
    suspend fun searchKeywords(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<String>>

    /**
     * Leader board entries as an ArrayList of LeaderBoardBean.
     */
    @GET("lichidental-web/home/leader-board")
    suspend fun getLeaderBoard(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<LeaderBoardBean>>

    /**
     * Scrolling search terms as a MutableList of strings, so callers can edit the list in place.
     */
    @GET("lichidental-web/home/search-scroll")
    suspend fun homeSearchScroll(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MutableList<String>>

    /**
     * Precise-marketing shopping data parsed as ZhuanShuGroupBean.
     */
    @GET("lichidental-web/precise/marketing/shopping")
    suspend fun marketingShopping(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ZhuanShuGroupBean>

    /**
     * Banner for the search page from the precise-marketing path.
     */
    @GET("lichidental-web/precise/marketing/searchPage/banner")
    suspend fun marketingSearchPageBanner(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MarketingSearchPageBannerBean>

    /**
     * Home tags parsed as HomeTagBean.
     */
    @GET("lichidental-web/home/tag")
    suspend fun homeTag(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<HomeTagBean>

    /**
     * The data is a JSON object whose string keys each map to a mutable list of MenuTreeData.
     * menuTree returns the older MenuTreeBean shape instead.
     */
    @GET("lichidental-web/home/new-menu-tree")
    suspend fun homeNewMenuTree(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<HashMap<String, MutableList<MenuTreeData>>>

    /**
     * Home product list with untyped data, so callers get no typed payload.
     */
    @GET("lichidental-web/home/rm-pro-list")
    suspend fun homeRmProList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Same untyped shape as homeRmProList, read from the tj-pro-list path.
     */
    @GET("lichidental-web/home/tj-pro-list")
    suspend fun homeTjProList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Same untyped shape as homeRmProList, read from the xp-pro-list path.
     */
    @GET("lichidental-web/home/xp-pro-list")
    suspend fun homeXpProList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Element type is HomeSearchComponentBea, written as imported.
     */
    @GET("lichidental-web/home/search-component/list")
    suspend fun getHomeSearchComponentList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<HomeSearchComponentBea>>

    /**
     * Detail list for the home middle component, parsed as HomeMidComponentDetailBean.
     */
    @GET("lichidental-web/home/mid/component/detail/list")
    suspend fun homeMidComponentDetailList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<HomeMidComponentDetailBean>

    /**
     * SKU list under the mid-component detail path, with SkuComponentBean elements.
     */
    @GET("lichidental-web/home/mid/component/detail/sku-list/sixteen-seven")
    suspend fun componentDetailSkuList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<List<SkuComponentBean>>

    /**
     * Sibling of componentDetailSkuList under the same parent path, but its elements parse as
     * HomeMidSku.
     */
    @GET("lichidental-web/home/mid/component/detail/sku-list/eight-four")
    suspend fun componentEightFourList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<List<HomeMidSku>>

    /**
     * Location city parsed as LocationCityBean from the core module.
     */
    @GET("lichidental-web/home/app-location")
    suspend fun getAppLocationCity(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<LocationCityBean>


    /**
     * Coupon activity index parsed as CouponActivityIndexBean.
     */
    @GET("lichidental-web/couponActivity/index")
    suspend fun couponActivityIndex(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<CouponActivityIndexBean>

    /**
     * Body posted to the buried-point path without a declared Content-type, so the RequestBody's
     * own media type is used.
     */
    @POST("lichidental-web/buried-point/add")
    suspend fun mainSensor(@Body route: RequestBody): BaseResult<Any>

    /**
     * Posts a JSON body to coupon/auto-receive and parses the data as AutoCouponBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/coupon/auto-receive")
    suspend fun getAutoCoupon(@Body route: RequestBody): BaseResult<AutoCouponBean>

    /**
     * Same path as mainBanner, but with no query map. The caller's string is sent as the value of
     * a baseUrl request header, and the data is untyped.
     */
    @GET("lichidental-web/home/wx-mini-banner")
    suspend fun getBanner(@Header("baseUrl") city: String): BaseResult<Any>


    /**
     * The bare path config is sent with header baseUrl: base, and the data is a String.
     */
    @GET("config")
    @Headers("baseUrl:base")
    suspend fun config(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<String>

    /**
     *  品牌列表
     */
    @GET("lichidental-web/brand/list")
    suspend fun brandList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<BrandBean>

    /**
     * Reads brand/list/v2 when its data is a single BrandBean object.
     */
    @GET("lichidental-web/brand/list/v2")
    suspend fun brandListV2Type1(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<BrandBean>

    /**
     * Same URL as brandListV2Type1, but parses the data as a list of BrandBean.BrandData. The
     * caller must pick the variant that matches the returned JSON shape, or parsing fails.
     */
    @GET("lichidental-web/brand/list/v2")
    suspend fun brandListV2Type2(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MutableList<BrandBean.BrandData>>

    /**
     *  商品列表
     */
    @GET("lichidental-web/product-type/list")
    suspend fun getProductList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ProductBean>

    /**
     * Full product detail parsed as GoodsDetailsBean.
     */
    @GET("lichidental-web/product/detail")
    suspend fun getProductDetails(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<GoodsDetailsBean>


    /**
     * Shares GoodsDetailsBean with getProductDetails but reads the single detail path.
     */
    @GET("lichidental-web/product/single/detail")
    suspend fun getGoodsSingleDetails(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<GoodsDetailsBean>

    /**
     *  搜索商品
     */
    @GET("lichidental-web/search/page")
    suspend fun searchPageGoods(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<SearchPageGoodsBean>


    /**
     *  获取库房
     */
    @GET("lichidental-web/warehouse/area-warehouse")
    suspend fun areaWareHouse(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<WareHouseBean>

    /**
     * SKU detail parsed as AddGoodsForCodeBean, the cart bean type.
     */
    @GET("lichidental-web/product/sku-detail")
    suspend fun getSkuDetail(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<AddGoodsForCodeBean>

    /**
     *  商品详情--问题列表
     */
    @GET("lichidental-web/product/sku-qa")
    suspend fun getProductSkuQa(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<QuestionBean>

    /**
     * Order list page parsed as OrderBean.
     */
    @GET("lichidental-web/order/list")
    suspend fun getOrderList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<OrderBean>

    /**
     * After-sale reasons as plain strings.
     */
    @GET("lichidental-web/aftersale/selector/reason")
    suspend fun selectorReason(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<String>>

    /**
     * Notices as a MutableList of NoticeBean.
     */
    @GET("lichidental-web/notice/list")
    suspend fun noticeList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MutableList<NoticeBean>>

    /**
     * Total unread count across notice types, parsed as MessageCountBean.
     */
    @GET("lichidental-web/notice/unread-count-all")
    suspend fun getMessageCount(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MessageCountBean>

    /**
     * Form-posts an arrival notice and returns ArrivalNoticeBean. arrivalNoticeAddNeedInfo posts
     * JSON to a sub-path.
     */
    @FormUrlEncoded
    @POST("lichidental-web/arrival-notice/add")
    suspend fun arrivalNoticeAdd(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<ArrivalNoticeBean>

    /**
     * JSON body posted to the need-info sub-path of arrival-notice/add, with untyped data.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/arrival-notice/add/need-info")
    suspend fun arrivalNoticeAddNeedInfo(@Body route: RequestBody): BaseResult<Any>

    /**
     * Submits the maintain-module order as JSON, with untyped data.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/maintain-module/submit-order")
    suspend fun maintainModuleSubmitOrder(@Body route: RequestBody): BaseResult<Any>

    /**
     * JSON body posted to maintain-module/updatePayType. Course and regular orders use
     * courseOrderUpdatePayType and modifyPayType2 respectively.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/maintain-module/updatePayType")
    suspend fun updatePayType(@Body route: RequestBody): BaseResult<Any>

    /**
     *  地址列表
     */
    @GET("lichidental-web/address/list")
    suspend fun addressList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<AddressListBean>>

    /**
     * Same URL as addressList, but typed as a read-only List instead of an ArrayList.
     */
    @GET("lichidental-web/address/list")
    suspend fun getAddressList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<List<AddressListBean>>

    /**
     *  修改地址
     */
    @FormUrlEncoded
    @POST("lichidental-web/address/add")
    suspend fun editAddress(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     *  删除地址
     */
    @GET("lichidental-web/address/delete")
    suspend fun deleteAddress(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     *  购物车列表
     */
    @GET("lichidental-web/shop-cart/list")
    suspend fun shopCartList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<List<MainCartBean>>


    /**
     * Girdle entries from the vas path, reusing FindBannerBean as the element type.
     */
    @GET("lichidental-web/vas/web/girdle/home")
    suspend fun girdleHome(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<FindBannerBean>>

    /**
     * Cart items are removed by form POST, so the parameters go in the body.
     */
    @FormUrlEncoded
    @POST("lichidental-web/shop-cart/remove")
    suspend fun shopCartRemove(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>


    /**
     * This path uses shop_cart with an underscore, unlike the shop-cart paths around it. The data
     * is a read-only list of strings.
     */
    @GET("lichidental-web/shop_cart/query")
    suspend fun shopCartQuery(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<List<String>>

    /**
     *  添加商品到购物车
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/shop-cart/add")
    suspend fun shopCartAdd(@Body route: RequestBody): BaseResult<Any>

    /**
     *  购物车选中商品
     */
    @GET("lichidental-web/shop-cart/modify")
    suspend fun shopCartModify(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     *  商品-关注收藏
     */
    @FormUrlEncoded
    @POST("lichidental-web/favorite/add")
    suspend fun favoriteAdd(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     *  批量新增收藏
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/favorite/batch-add")
    suspend fun favoriteBatchAdd(@Body route: RequestBody): BaseResult<Any>

    /**
     * Reads the favourite state into FavoriteCheckBean.
     */
    @GET("lichidental-web/favorite/check")
    suspend fun getFavoriteCheck(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<FavoriteCheckBean>

    /**
     * Posts the cart selection as JSON to order/compute/promotion and returns
     * ShopCartPromotionBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/order/compute/promotion")
    suspend fun shopCartPromotion(@Body route: RequestBody): BaseResult<ShopCartPromotionBean>

    /**
     * JSON body with the new order address, and the result is untyped.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/order/modifyOrderAddr")
    suspend fun modifyOrderAddr(@Body route: RequestBody): BaseResult<Any>

    /**
     *  修改商品数量
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/shop-cart/update")
    suspend fun shopCartUpdate(@Body route: RequestBody): BaseResult<Any>

    /**
     *  修改支付方式
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/order/modifyPayType2")
    suspend fun modifyPayType2(@Body route: RequestBody): BaseResult<Any>

    /**
     * Payment result query parsed as OrderPayResultBean. The path segment is spelled pay-reuslt.
     */
    @GET("lichidental-web/payment/query/order/pay-reuslt")
    suspend fun getOrderPayResult(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<OrderPayResultBean>

    /**
     * Form-posts payment parameters and returns AppWechat.
     */
    @FormUrlEncoded
    @POST("lichidental-web/payment/pay")
    suspend fun payWxpay(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<AppWechat>

    /**
     * Form POST to pay-currency with untyped data. getCurrencyPayList lists the supported methods.
     */
    @FormUrlEncoded
    @POST("lichidental-web/payment/pay-currency")
    suspend fun payCurrency(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     *  取消订单
     */
    @GET("lichidental-web/order/cancel")
    suspend fun cancelOrder(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     *  添加发票
     */
    @FormUrlEncoded
    @POST("lichidental-web/user-invoice/add")
    suspend fun addInvoice(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     *  修改发票
     */
    @FormUrlEncoded
    @POST("lichidental-web/user-invoice/modify")
    suspend fun editInvoice(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Coupon activities for a product as a read-only List of NewCouponBean.
     */
    @GET("lichidental-web/couponActivity/getProductCouponActivity")
    suspend fun getProductCouponActivity(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<List<NewCouponBean>>

    /**
     * Detail-page coupon data parsed as GoodsDetailsCouponBean rather than a list.
     */
    @GET("lichidental-web/couponActivity/getProductDetailCouponActivity")
    suspend fun getProductDetailCouponActivity(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<GoodsDetailsCouponBean>

    /**
     * Batch form of getProductCouponActivity: the JSON body goes in, and the data comes back as an
     * object whose string keys each map to a list of NewCouponBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/couponActivity/getProductCouponActivityList")
    suspend fun getProductCouponActivityList(@Body route: RequestBody): BaseResult<Map<String, List<NewCouponBean>>>

    /**
     * All currency coupon activities as a read-only List of NewCouponBean.
     */
    @GET("lichidental-web/couponActivity/getAllCurrencyCouponActivity")
    suspend fun getAllCurrencyCouponActivity(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<List<NewCouponBean>>

    /**
     *  领券
     */
    @GET("lichidental-web/couponActivity/receive")
    suspend fun receiveCoupon(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Posts a JSON selection to coupon/pick and returns CouponPickBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/coupon/pick")
    suspend fun couponPick(@Body route: RequestBody): BaseResult<CouponPickBean>

    /**
     *  券列表
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/couponActivity/user/coupon/list")
    suspend fun getCouponList(@Body route: RequestBody): BaseResult<NewCouponListBean>

    /**
     * Reads coupon/can-receive into SaveCouponBean.
     */
    @GET("lichidental-web/coupon/can-receive")
    suspend fun canReceiverCoupon(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<SaveCouponBean>

    /**
     * Data is a bare String from submitOrderAutoCoupon.
     */
    @GET("lichidental-web/couponActivity/submitOrderAutoCoupon")
    suspend fun submitOrderAutoCoupon(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<String>


    /**
     *  一键领取
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/couponActivity/oneKeyReceive")
    suspend fun oneKeyReceiveCoupon(@Body route: RequestBody): BaseResult<Any>

    /**
     * Posts JSON and receives an ArrayList of strings. The method name is spelled as in the path.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/couponActivity/valildateBlack")
    suspend fun valildateBlack(@Body route: RequestBody): BaseResult<ArrayList<String>>

    /**
     * Data is a mutable map from string keys to lists of NewCouponBean, the same shape as
     * getProductCouponActivityList but with HashMap and ArrayList.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/couponActivity/shoppingCoupon")
    suspend fun getShoppingCoupon(@Body route: RequestBody): BaseResult<HashMap<String, ArrayList<NewCouponBean>>>

    /**
     * Invoices of the user as an ArrayList of UserInvoiceBean.
     */
    @GET("lichidental-web/user-invoice/list")
    suspend fun getUserInvoiceList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<UserInvoiceBean>>

    /**
     *  删除发票
     */
    @GET("lichidental-web/user-invoice/remove")
    suspend fun userInvoiceRemove(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Paged course products from a JSON request body, parsed as CourseProduceBean.
     * courseProductCollectPage and courseHomePage parse the same type.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/course/product/list")
    suspend fun courseProductList(@Body route: RequestBody): BaseResult<CourseProduceBean>

    /**
     * Reads one course product into CourseProductDetailsBean.
     */
    @GET("lichidental-web/vas/web/course/product/details")
    suspend fun courseProductDetails(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<CourseProductDetailsBean>

    /**
     * Course order cancel by GET, with untyped data.
     */
    @GET("lichidental-web/vas/web/course/order/cancel")
    suspend fun courseOrderCancel(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Course order details are parsed as CourseOrderListData, the element type of the course order
     * list.
     */
    @GET("lichidental-web/vas/web/course/order/details")
    suspend fun getCourseOrderDetails(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<CourseOrderListData>

    /**
     * The collect, share and like calls for courses and videos all post JSON and return
     * CollectAndLikeBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/course/product/collect")
    suspend fun courseProductCollect(@Body route: RequestBody): BaseResult<CollectAndLikeBean>

    /**
     * Posts JSON to the course share-count path and returns CollectAndLikeBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/course/product/update-share-count")
    suspend fun courseProductUpdateShare(@Body route: RequestBody): BaseResult<CollectAndLikeBean>

    /**
     * Posts JSON to the course like path and returns CollectAndLikeBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/course/product/like")
    suspend fun courseProductLike(@Body route: RequestBody): BaseResult<CollectAndLikeBean>

    /**
     * Form-encoded paging request whose data has the same CourseProduceBean shape as
     * courseProductList.
     */
    @FormUrlEncoded
    @POST("lichidental-web/vas/web/course/product/collect-page")
    suspend fun courseProductCollectPage(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<CourseProduceBean>

    /**
     * Posts JSON to the video collect path and returns CollectAndLikeBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/video/collect")
    suspend fun videoCollect(@Body route: RequestBody): BaseResult<CollectAndLikeBean>

    /**
     * Batch delete of collected items from a JSON body, with untyped data.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/my-collect/batch-delete")
    suspend fun myCollectBatchDelete(@Body route: RequestBody): BaseResult<Any>

    /**
     * Posts JSON to the video share-count path and returns CollectAndLikeBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/video/update-share-count")
    suspend fun videoUpdateShare(@Body route: RequestBody): BaseResult<CollectAndLikeBean>

    /**
     * Form-encoded paging of collected videos, parsed as HomeFindVideoBean like videoHomePage and
     * videoTypePage.
     */
    @FormUrlEncoded
    @POST("lichidental-web/vas/web/video/collect-page")
    suspend fun videoCollectPage(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<HomeFindVideoBean>

    /**
     * Posts JSON to the video like path and returns CollectAndLikeBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/video/like")
    suspend fun videoLike(@Body route: RequestBody): BaseResult<CollectAndLikeBean>

    /**
     * Course order list from a JSON body, parsed as CourseOrderListBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/course/order/list")
    suspend fun courseOrderList(@Body route: RequestBody): BaseResult<CourseOrderListBean>

    /**
     * Pay type change for a course order, sent as JSON.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/course/order/updatePayType")
    suspend fun courseOrderUpdatePayType(@Body route: RequestBody): BaseResult<Any>

    /**
     * Vas home banners, reusing FindBannerBean like girdleHome.
     */
    @GET("lichidental-web/vas/web/banner/home")
    suspend fun findBanner(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<FindBannerBean>>


    /**
     * Course search results parsed as FindSearchCourseBean.
     */
    @GET("lichidental-web/vas/web/search/list")
    suspend fun courseSearchList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<FindSearchCourseBean>

    /**
     * Diamond menu for the find page, parsed as FindDiamondMenuBean.
     */
    @GET("lichidental-web/vas/web/diamond/home")
    suspend fun findDiamondHome(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<FindDiamondMenuBean>

    /**
     * Course home page with the CourseProduceBean shape.
     */
    @GET("lichidental-web/vas/web/course/product/home-page")
    suspend fun courseHomePage(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<CourseProduceBean>

    /**
     * Video home page parsed as HomeFindVideoBean.
     */
    @GET("lichidental-web/vas/web/video/home-page")
    suspend fun videoHomePage(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<HomeFindVideoBean>

    /**
     * Video page for a type, parsed as HomeFindVideoBean.
     */
    @GET("lichidental-web/vas/web/video/type-page")
    suspend fun videoTypePage(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<HomeFindVideoBean>

    /**
     * Video types as an ArrayList of VideoTypeBean. courseTypeList reuses this element type.
     */
    @GET("lichidental-web/vas/web/video-type/list")
    suspend fun videoTypeList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<VideoTypeBean>>

    /**
     * Video label details parsed as LabelDetailsBean.
     */
    @GET("lichidental-web/vas/web/video-label/details")
    suspend fun videoLabelDetails(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<LabelDetailsBean>

    /**
     * Course types reuse VideoTypeBean as the element type.
     */
    @GET("lichidental-web/vas/web/course-type/list")
    suspend fun courseTypeList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<VideoTypeBean>>

    /**
     * JSON body posted to course/order/blue, with an untyped result. vipOrderBlue is the VIP
     * counterpart.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/course/order/blue")
    suspend fun courseOrderBlue(@Body route: RequestBody): BaseResult<Any>

    /**
     * Submits a course order as JSON. The data is a bare String.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/course/order/submit")
    suspend fun courseOrderSubmit(@Body route: RequestBody): BaseResult<String>

    /**
     * Posts a refund request for a course order as JSON.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/course/order/refundSubmit")
    suspend fun courseOrderRefundSubmit(@Body route: RequestBody): BaseResult<Any>

    /**
     * Course-order invoices, with the same element type as orderInvoiceList.
     */
    @GET("lichidental-web/vas/web/course/order/invoice/sqb/list")
    suspend fun orderInvoiceListForCourse(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<OrderInvoiceBean>>

    /**
     * Single-part image upload for search, parsed as UploadImgForSearchBean. aiUploadImgForSearch
     * returns the same type from the ocr upload path.
     */
    @Multipart
    @POST("lichidental-web/search/image-search")
    suspend fun uploadImgForSearch(@Part body: MultipartBody.Part): BaseResult<UploadImgForSearchBean>

    /**
     * Form-posts to file/force-download and returns a String.
     */
    @FormUrlEncoded
    @POST("lichidental-web/file/force-download")
    suspend fun fileChangeName(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<String>

    /**
     * AI search tips as an ArrayList of SearchAiTipsBean.
     */
    @GET("lichidental-web/search/ai/tips")
    suspend fun searchAiTips(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<SearchAiTipsBean>>

    /**
     * Search banners as a read-only List of SearchBannerBean.
     */
    @GET("lichidental-web/search/banner")
    suspend fun searchBanner(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<List<SearchBannerBean>>

    /**
     * OCR result for a searched image, parsed as SearchImageOrcBean.
     */
    @GET("lichidental-web/search/image/ocr")
    suspend fun searchImageOrc(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<SearchImageOrcBean>

    /**
     * The data type is nullable, so a missing record list arrives as null rather than an empty
     * bean.
     */
    @GET("lichidental-web/user-behavior/tip/record/list")
    suspend fun getUserBehaviorTipRecordList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<UserBehaviorTipRecordBean?>

    /**
     * Posts a behaviour tip record as JSON. getUserBehaviorTipRecordList reads them back.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/user-behavior/tip/record")
    suspend fun putUserBehaviorTipRecordList(@Body route: RequestBody): BaseResult<Any>

    /**
     * Footprint page as an ArrayList of FootPrintBean.
     */
    @GET("lichidental-web/user-footprint/page")
    suspend fun footprintPage(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<FootPrintBean>>

    /**
     * No return type is declared, so the call returns Unit and Retrofit discards the response
     * body. An HTTP error status still throws.
     */
    @FormUrlEncoded
    @POST("lichidental-web/user-footprint/add")
    suspend fun userFootprintAdd(@FieldMap sendCodeMap: Map<String, Any?>)

    /**
     * Removes footprints by form POST, with untyped data.
     */
    @FormUrlEncoded
    @POST("lichidental-web/user-footprint/remove")
    suspend fun footprintRemove(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Menu entries for the personal centre as MineMenuBean items.
     */
    @GET("lichidental-web/user-center-ico/list")
    suspend fun userCenterIcoList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<MineMenuBean>>

    /**
     * SKU search results parsed as SearchSkuBean.
     */
    @GET("lichidental-web/search/sku-search")
    suspend fun searchSku(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<SearchSkuBean>

    /**
     * Cart lines that can be shared, reusing MainCartBean like shopCartList.
     */
    @GET("lichidental-web/shop/cart/share/be/able/list")
    suspend fun shopCartShareBeAbleList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<List<MainCartBean>>

    /**
     * Posts the share selection as JSON. The String data is nullable, so callers must handle a
     * null value.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/shop/cart/share/save/v2")
    suspend fun shopCartShareSave(@Body route: RequestBody): BaseResult<String?>

    /**
     * Access token data parsed as AliyunAccessTokenBean.
     */
    @GET("lichidental-web/aliyun/nls/accessToken")
    suspend fun getAliyunAccessToken(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<AliyunAccessTokenBean>

    /**
     * Start page config parsed as StartPageEnablePageBean.
     */
    @GET("lichidental-web/app/start-page/enable/page")
    suspend fun startPageEnablePage(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<StartPageEnablePageBean>

    /**
     * Reminder registration by GET, with untyped data.
     */
    @GET("lichidental-web/home/add-hand-price-activity-remind")
    suspend fun addHandPriceActivityRemind(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * The data is a Boolean for whether the agent entrance shows.
     */
    @GET("lichidental-web/home/is/show/agent-entrance")
    suspend fun agentEntrance(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Boolean>

    /**
     * Uploads one part to the ocr upload path and returns the same bean type as
     * uploadImgForSearch.
     */
    @Multipart
    @POST("lichidental-web/search/image/ocr/upload")
    suspend fun aiUploadImgForSearch(@Part body: MultipartBody.Part): BaseResult<UploadImgForSearchBean>

    /**
     * Two fixed headers are sent: baseUrl: base and the JSON Content-type. The body is the JSON
     * update check, and the data is an UpdateBean.
     */
    @Headers("baseUrl:base", "Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/app-update/examine")
    suspend fun appUpdate(@Body route: RequestBody): BaseResult<UpdateBean>

    /**
     * GET variant of the update check, also sent with baseUrl: base, and it returns the same
     * UpdateBean type as appUpdate.
     */
    @GET("lichidental-web/app-update/check-update/latest-version")
    @Headers("baseUrl:base")
    suspend fun appUpdateForSetting(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<UpdateBean>

    /**
     * Reads the user-auth check into CenterUserBean, the same type as centerGetUser.
     */
    @GET("lichidental-web/user-auth/check-user-auth")
    suspend fun auth(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<CenterUserBean>

    /**
     * Reads the tag data into BusinessGetTag114Bean. saveTag114UserSwitch writes the matching
     * switch.
     */
    @GET("lichidental-web/business/get-tag-114")
    suspend fun businessGetTag114(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<BusinessGetTag114Bean>

    /**
     * Form-encoded paging of collected daily news, parsed as DailyNewsPageBean.
     */
    @FormUrlEncoded
    @POST("lichidental-web/vas/web/daily-news/collect-page")
    suspend fun dailyNewsCollectPage(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<DailyNewsPageBean>

    /**
     * Home daily news as an ArrayList of DailyNewsBean.
     */
    @GET("lichidental-web/vas/web/daily-news/home")
    suspend fun dailyNewsHome(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<DailyNewsBean>>

    /**
     * Form-encoded daily news paging, with the same DailyNewsPageBean shape as
     * dailyNewsCollectPage.
     */
    @FormUrlEncoded
    @POST("lichidental-web/vas/web/daily-news/page")
    suspend fun dailyNewsPage(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<DailyNewsPageBean>

    /**
     * Favourites reuse MainCartBean as the element type.
     */
    @GET("lichidental-web/favorite/list")
    suspend fun favoriteList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<MainCartBean>>

    /**
     * Provinces as a read-only List of AddressBean. getCityInfo and getCountyInfo return the same
     * element type one level deeper each.
     */
    @GET("lichidental-web/region/province")
    suspend fun getAllProvince(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<List<AddressBean>>

    /**
     * Cities of a province, with the same AddressBean element type.
     */
    @GET("lichidental-web/region/province/city")
    suspend fun getCityInfo(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<List<AddressBean>>

    /**
     * Counties of a city, with the same AddressBean element type.
     */
    @GET("lichidental-web/region/province/city/county")
    suspend fun getCountyInfo(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<List<AddressBean>>

    /**
     * The data is a plain Int.
     */
    @GET("lichidental-web/crc/web/activity-main/receive-mark")
    suspend fun getCrcReceiveMark(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Int>

    /**
     * The data is a plain Int.
     */
    @GET("lichidental-web/crc/web/activity-reward/redeem-number")
    suspend fun getCrcRedeemNumber(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Int>

    /**
     * Takes no parameters, so the request URL is the fixed path alone.
     */
    @GET("lichidental-web/user-invoice/getDefaultInvoiceType")
    suspend fun getDefaultInvoiceType(): BaseResult<DefaultInvoiceBean>

    /**
     * Reads a single cart SKU as one MainCartBean rather than a list.
     */
    @GET("lichidental-web/shop-cart/sku")
    suspend fun getForMini(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MainCartBean>

    /**
     * Home girdle entries as an ArrayList of HomeGirdleBean.
     */
    @GET("lichidental-web/home/girdle")
    suspend fun getHomeGirdle(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<HomeGirdleBean>>

    /**
     * Layout icons as a MutableList of HomeLayoutIconBean.
     */
    @GET("lichidental-web/home/layout-icon")
    suspend fun getHomeLayoutIcon(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MutableList<HomeLayoutIconBean>>

    /**
     * Home popup parsed as HomePopBean.
     */
    @GET("lichidental-web/home/popup")
    suspend fun getHomePop(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<HomePopBean>

    /**
     * Machining order details parsed as MachiningOrderDetailsBean.
     */
    @GET("lichidental-web/machining-order/details")
    suspend fun getMachiningOrderDetails(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MachiningOrderDetailsBean>

    /**
     * Maintenance work order parsed as MaintenanceOrderBean.
     */
    @GET("lichidental-web/maintain/workorder")
    suspend fun getMaintenanceOrderDetails(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MaintenanceOrderBean>

    /**
     * Latest order parsed as MyLastOrderBean.
     */
    @GET("lichidental-web/order/my/last-order")
    suspend fun getMyLastOrder(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MyLastOrderBean>

    /**
     * Online agent config parsed as OnlineAgentConfigBean.
     */
    @GET("lichidental-web/home/online-agent/config")
    suspend fun getOnlineAgentConfig(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<OnlineAgentConfigBean>

    /**
     * Reads the below-tag path. getSaleForTop reads the up-tag path with the same element type.
     */
    @GET("lichidental-web/home/web-home-middle-tag-below")
    suspend fun getSaleForBottom(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MutableList<HomeSaleBean>>

    /**
     * Reads the up-tag path into a MutableList of HomeSaleBean.
     */
    @GET("lichidental-web/home/web-home-middle-tag-up")
    suspend fun getSaleForTop(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MutableList<HomeSaleBean>>

    /**
     * Search brands as an ArrayList of ProductBrand.
     */
    @GET("lichidental-web/search/brand")
    suspend fun getSearchBrand(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<ProductBrand>>

    /**
     * Search product types as an ArrayList of ProductType.
     */
    @GET("lichidental-web/search/productType")
    suspend fun getSearchProductType(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<ProductType>>

    /**
     * The data is a mutable map from string keys to ShopCartShopAllBean.
     */
    @GET("lichidental-web/shop-cart/shopAll")
    suspend fun getShopCartShopAll(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<HashMap<String, ShopCartShopAllBean>>

    /**
     * Sub-account data parsed as SubAccountBean. switchUserSubAccount changes the active one.
     */
    @GET("lichidental-web/center/get-user-sub-account")
    suspend fun getUserSubAccount(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<SubAccountBean>

    /**
     * Form-posts for a mini-program scheme and returns it as a String, like getHzUrlLink.
     */
    @FormUrlEncoded
    @POST("lichidental-web/wx-mini/get-scheme")
    suspend fun getWxScheme(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<String>

    /**
     * Group order check by GET, with untyped data.
     */
    @GET("lichidental-web/group-order/check")
    suspend fun groupOrderCheck(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Group order confirmation by GET, with untyped data.
     */
    @GET("lichidental-web/group-order/confirm")
    suspend fun groupOrderConfirm(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Sync call by GET on the addr-invoice path, with untyped data.
     */
    @GET("lichidental-web/home/sync-user-addr-invoice")
    suspend fun invoice(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Sent with header baseUrl: sensor and a JSON body. The path log/save has no lichidental-web
     * prefix.
     */
    @Headers("baseUrl:sensor", "Content-type:application/json;charset=UTF-8")
    @POST("log/save")
    suspend fun logSave(@Body route: RequestBody): BaseResult<Any>

    /**
     * Personal-centre ad data parsed as MineBannerBean.
     */
    @GET("lichidental-web/my/ad")
    suspend fun mineBanner(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MineBannerBean>

    /**
     * Reads the multiple group activity detail into MultipleGroupActivityBean.
     */
    @GET("lichidental-web/multiple-group-activity/detail")
    suspend fun multipleGroupActivityDetail(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MultipleGroupActivityBean>

    /**
     * Form POST to password/reset, a different path from resetPwd's forget/reset.
     */
    @FormUrlEncoded
    @POST("lichidental-web/password/reset")
    suspend fun passwordReset(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Product ads as an ArrayList of ProductAdsBean.
     */
    @GET("lichidental-web/productAds/list")
    suspend fun productAdsList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<ProductAdsBean>>

    /**
     * No parameters. The data is a MutableList of MainTypeBean.
     */
    @GET("lichidental-web/product-type/new-level")
    suspend fun productTypeNewLevel(): BaseResult<MutableList<MainTypeBean>>

    /**
     * Vas SKU detail as a MutableList of VasSkuDetailsBean.
     */
    @GET("lichidental-web/product/vas-sku/detail")
    suspend fun productVasSkuDetail(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<MutableList<VasSkuDetailsBean>>

    /**
     * Posts a shortage registration as JSON. The data is a String.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/product/shortage/registration/add")
    suspend fun registrationAdd(@Body route: RequestBody): BaseResult<String>

    /**
     * Single-part picture upload for the shortage registration, parsed as RegistrationAddBean.
     */
    @Multipart
    @POST("lichidental-web/product/shortage/registration/upload/pic")
    suspend fun registrationUploadImg(@Part body: MultipartBody.Part): BaseResult<RegistrationAddBean>

    /**
     * Reads the reset check into ResetCheckBean.
     */
    @GET("lichidental-web/search/reset/check")
    suspend fun resetCheck(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ResetCheckBean>

    /**
     * Saves the warehouse switch via form fields. areaWareHouse reads the warehouse.
     */
    @FormUrlEncoded
    @POST("lichidental-web/warehouse/save-switch-warehouse")
    suspend fun saveSwitchWarehouse(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Saves the tag switch via form fields, with untyped data.
     */
    @FormUrlEncoded
    @POST("lichidental-web/business/save-tag-114-user-switch")
    suspend fun saveTag114UserSwitch(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Reads the search check into SearchCheckBean.
     */
    @GET("lichidental-web/search/check")
    suspend fun searchCheck(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<SearchCheckBean>

    /**
     * Image-search results paged with the same SearchPageGoodsBean as searchPageGoods.
     */
    @GET("lichidental-web/search/image-search/page")
    suspend fun searchImagePageGoods(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<SearchPageGoodsBean>

    /**
     * Data is an object whose string keys map to lists of the goods-bean Product.
     */
    @GET("lichidental-web/search/relevancy")
    suspend fun searchRelevancy(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Map<String, List<Product>>>

    /**
     * Reads the search source into SearchSourceBean.
     */
    @GET("lichidental-web/search/source")
    suspend fun searchSource(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<SearchSourceBean>

    /**
     * Search tags as a read-only List of SearchTagBean.
     */
    @GET("lichidental-web/search/tag-list")
    suspend fun searchTagList(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<List<SearchTagBean>>

    /**
     * The invoice send-record calls mirror the certificate send-record calls further down, each
     * set on its own path root.
     */
    @FormUrlEncoded
    @POST("lichidental-web/order-invoice-send-record/download-invoice")
    suspend fun sendInvoiceDownloadCertificate(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Reads invoice send-record info with the same SendRecordGetInfoBean used by the certificate
     * records.
     */
    @GET("lichidental-web/order-invoice-send-record/get-info")
    suspend fun sendInvoiceGetInfo(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<SendRecordGetInfoBean>

    /**
     * The form POST returns the updated SendRecordGetInfoBean.
     */
    @FormUrlEncoded
    @POST("lichidental-web/order-invoice-send-record/update-auto-send")
    suspend fun sendInvoiceUpdateAutoSend(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<SendRecordGetInfoBean>

    /**
     * Invoice resend via form fields, with untyped data.
     */
    @FormUrlEncoded
    @POST("lichidental-web/order-invoice-send-record/resend")
    suspend fun sendInvoiceUpdateResend(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Certificate download request via form fields, with untyped data.
     */
    @FormUrlEncoded
    @POST("lichidental-web/order-certificate-send-record/download-certificate")
    suspend fun sendRecordDownloadCertificate(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Reads certificate send-record info into SendRecordGetInfoBean.
     */
    @GET("lichidental-web/order-certificate-send-record/get-info")
    suspend fun sendRecordGetInfo(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<SendRecordGetInfoBean>

    /**
     * The certificate auto-send update returns SendRecordGetInfoBean.
     */
    @FormUrlEncoded
    @POST("lichidental-web/order-certificate-send-record/update-auto-send")
    suspend fun sendRecordUpdateAutoSend(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<SendRecordGetInfoBean>

    /**
     * Certificate resend via form fields, with untyped data.
     */
    @FormUrlEncoded
    @POST("lichidental-web/order-certificate-send-record/resend")
    suspend fun sendRecordUpdateResend(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Cart count parsed as ShopCartCountBean.
     */
    @GET("lichidental-web/shop-cart/count")
    suspend fun shopCartCount(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ShopCartCountBean>

    /**
     * Reads the excel URL for a single order into SingleOrderExcelBean. singleOrderExcelAsync uses
     * the async path with untyped data.
     */
    @GET("lichidental-web/order/single-order-excel-url")
    suspend fun singleOrderExcel(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<SingleOrderExcelBean>

    /**
     * The async excel path returns untyped data, unlike singleOrderExcel.
     */
    @GET("lichidental-web/order/single-order-excel-async")
    suspend fun singleOrderExcelAsync(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Form-posts the account switch and returns UserSubAccountBean.
     */
    @FormUrlEncoded
    @POST("lichidental-web/center/switch-user-sub-account")
    suspend fun switchUserSubAccount(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<UserSubAccountBean>

    /**
     * Reads transmitted data into WebToAppCreateOrderData.
     */
    @GET("lichidental-web/transmit/get-data")
    suspend fun transmitGetData(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<WebToAppCreateOrderData>

    /**
     * Email update on the certificate send-record root. updateInvoiceEmail, updateExcelSendEmail
     * and updateEmailForCenter update it on other roots.
     */
    @FormUrlEncoded
    @POST("lichidental-web/order-certificate-send-record/update-email")
    suspend fun updateEmail(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Email update on the center path.
     */
    @FormUrlEncoded
    @POST("lichidental-web/center/update-email")
    suspend fun updateEmailForCenter(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Email update on the excel send-record root.
     */
    @FormUrlEncoded
    @POST("lichidental-web/order-excel-send-record/update-email")
    suspend fun updateExcelSendEmail(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Form-posts the folder type for certificate send records.
     */
    @FormUrlEncoded
    @POST("lichidental-web/order-certificate-send-record/update-folder-type")
    suspend fun updateFolderType(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Email update on the invoice send-record root.
     */
    @FormUrlEncoded
    @POST("lichidental-web/order-invoice-send-record/update-email")
    suspend fun updateInvoiceEmail(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Same URL as addInvoice, but parses the data as UserInvoiceBean instead of Any.
     */
    @FormUrlEncoded
    @POST("lichidental-web/user-invoice/add")
    suspend fun userInvoiceAdd(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<UserInvoiceBean>

    /**
     * Same URL as editInvoice, but parses the data as UserInvoiceBean.
     */
    @FormUrlEncoded
    @POST("lichidental-web/user-invoice/modify")
    suspend fun userInvoiceModify(@FieldMap sendCodeMap: Map<String, Any?>): BaseResult<UserInvoiceBean>

    /**
     * Posts a JSON search and receives a read-only List of UserInvoiceSearchListBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/user-invoice/search")
    suspend fun userInvoiceSearch(@Body route: RequestBody): BaseResult<List<UserInvoiceSearchListBean>>

    /**
     * Month customer validation by GET, with untyped data.
     */
    @GET("lichidental-web/center/validateMonthCustomer")
    suspend fun validateMonthCustomer(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<Any>

    /**
     * Reads the VIP activity gift info into VipActivityGiftInfoBean.
     */
    @GET("lichidental-web/vip/activity/gift/info")
    suspend fun vipActivityGiftInfo(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<VipActivityGiftInfoBean>

    /**
     * Reads the fixed-price brand types into VipFixedBrandTypeBean.
     */
    @GET("lichidental-web/vip/fixed_price/brandType")
    suspend fun vipFixedPriceBrandType(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<VipFixedBrandTypeBean>

    /**
     * Posts the fixed-price list query as JSON and returns VipActivityListRecord.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vip/fixed_price/list")
    suspend fun vipFixedPriceList(@Body route: RequestBody): BaseResult<VipActivityListRecord>

    /**
     * Reads the VIP gift detail into VipGiftDetailBean.
     */
    @GET("lichidental-web/vip/gift/detail")
    suspend fun vipGiftDetail(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<VipGiftDetailBean>

    /**
     * Posts a gift receive request as JSON, with untyped data.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vip/gift/receive")
    suspend fun vipGiftReceive(@Body route: RequestBody): BaseResult<Any>

    /**
     * VIP counterpart of courseOrderBlue: a JSON body with untyped data.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vip/order/blue")
    suspend fun vipOrderBlue(@Body route: RequestBody): BaseResult<Any>

    /**
     * Reads the VIP order handle path into VipOrderHandlerBean.
     */
    @GET("lichidental-web/vip/order/handle")
    suspend fun vipOrderHandler(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<VipOrderHandlerBean>

    /**
     * Reads VIP order info into VipOrderDetailsBean.
     */
    @GET("lichidental-web/vip/order/info")
    suspend fun vipOrderInfo(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<VipOrderDetailsBean>

    /**
     * VIP order invoices, with the same element type as orderInvoiceList.
     */
    @GET("lichidental-web/vip/order/invoice")
    suspend fun vipOrderInvoice(@QueryMap sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<OrderInvoiceBean>>

    /**
     * Paged VIP order history from a JSON body, parsed as VipOpenHisBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vip/order/page")
    suspend fun vipOrderPage(@Body route: RequestBody): BaseResult<VipOpenHisBean>

}
