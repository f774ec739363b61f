/*
 * Supplies the home screen with its data. Each public method builds a HashMap or a JSON request
 * body from app, device and user state. It passes a repository call to the inherited
 * launchOnlyresult or launchGo helpers and writes the outcome into LiveData. Most methods create a
 * new MutableLiveData on every call and return it, so a caller must observe the instance it got
 * back, and a second call gives a separate one. Popup, update, recommended-goods, leaderboard and
 * warehouse results instead go into shared SingleLiveEvent fields that callers reach through
 * getters. For these, the request method returns a String LiveData that only receives an empty
 * string once the call completes.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_core.app.MyApp
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.alnenex.common.base.BaseApplication
import com.alnenex.common.base.BaseResult
import com.alnenex.common.event.SingleLiveEvent
import com.alnenex.lichi.goble.GlobalDataBean
import com.alnenex.lichi.http.repository.CouponRepository
import com.alnenex.lichi.http.repository.GoodsRepository
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.ui.main.bean.FindLiveBean
import com.alnenex.lichi.ui.main.bean.FindLiveListBean
import com.alnenex.lichi.ui.main.bean.HomeLayoutIconBean
import com.alnenex.lichi.ui.main.bean.HomePopBean
import com.alnenex.lichi.ui.main.bean.HomeSaleBean
import com.alnenex.lichi.ui.main.bean.UpdateBean
import com.alnenex.lichi.ui.main.bean.WareHouseBean
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.home.bean.HomeGirdleBean
import com.alnenex.lichi.ui.main.home.bean.HomeGoodsBean
import com.alnenex.lichi.ui.main.home.bean.HomeMidComponentDetailBean
import com.alnenex.lichi.ui.main.home.bean.HomeMidSku
import com.alnenex.lichi.ui.main.home.bean.HomeSearchComponentBea
import com.alnenex.lichi.ui.main.home.bean.HomeZoneBean
import com.alnenex.lichi.ui.main.home.bean.HomeZoneGoodsBean
import com.alnenex.lichi.ui.main.home.bean.LeaderBoardBean
import com.alnenex.lichi.ui.main.home.bean.LiveBean
import com.alnenex.lichi.ui.main.home.bean.LowerImageBean
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.main.home.bean.NewHomeZoneBean
import com.alnenex.lichi.ui.main.home.bean.NoticeBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MainHomeViewModel : BaseGoodsViewModel() {

    /**
     * Created on first access, so building the view model makes no repository; goodsRepository,
     * declared further down, works the same way.
     */
    val homeRepository: HomeRepository by lazy { HomeRepository() }
    private val couponRepository: CouponRepository by lazy { CouponRepository() }

    /**
     * Seeded once in init from LocationUtils; nothing else in this class writes it, so later
     * changes come from whoever holds this public field.
     */
    val cityStr = MutableLiveData<String>()

    /**
     * Starts true, so it reads true before any banner request has run; mainBanner sets it true in
     * its result lambda and false in the third lambda it passes.
     */
    var bannerRequestSuccess = true
        get() = field
    var homeZoneRequestSuccess = true
        get() = field

    /**
     * Shared across calls to getHomePop: every popup result lands here, and the view must observe
     * it through getShowMainPopupLiveData rather than through the String LiveData getHomePop
     * returns.
     */
    private val showMainPopupLiveData: SingleLiveEvent<HomePopBean> = SingleLiveEvent()
    private val appUpdateLiveData: SingleLiveEvent<BaseResult<UpdateBean>> = SingleLiveEvent()

    /**
     * Filled only by homeTjProListForStr; homeTjProList with a page argument writes to its own
     * returned LiveData instead and never touches this field.
     */
    private val homeTjProList: SingleLiveEvent<HomeGoodsBean> = SingleLiveEvent()

    /**
     * Written only by getLeaderBoardForStr; getLeaderBoard makes the same request but delivers to
     * a fresh LiveData.
     */
    private val leaderBoardBean: SingleLiveEvent<java.util.ArrayList<LeaderBoardBean>> = SingleLiveEvent()

    init {
        // Runs during construction; LiveData.value can only be set on the main thread, so the view
        // model has to be created there.
        cityStr.value = LocationUtils.getLocationName()
    }

    /*
       增加app手机日志
       */
    fun addAppPhoneLog(isOpenMsgPower: Boolean) {
        // Collects device and location data for a log request whose result is thrown away: both
        // handlers are empty and no LiveData is returned.
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.instance.token
        params["userToken"] = UserUtils.instance.token
        params["appVer"] = AppUtils.getAppVersionName()
        params["deviceID"] = BaseApplication.DID_DATA
        params["deviceType"] = "Android"
        params["deviceInfo"] = DeviceUtils.getManufacturer()
        params["deviceModel"] = DeviceUtils.getModel()
        params["sysInfo"] = DeviceUtils.getSDKVersionCode()
        // getIPAddress can return null, which becomes an empty string so the map always holds a
        // non-null value for this key.
        params["deviceIP"] = NetworkUtils.getIPAddress(true) ?: ""
        params["deviceLocation"] = MyApp.instance.PROVINCE_CITY
        params["deviceLat"] = MyApp.instance.LOCATION_LAT
        params["deviceLng"] = MyApp.instance.LOCATION_LNG
        // The Boolean goes out as the string "1" or "0", not as a JSON boolean.
        params["isOpenMsgPower"] = if (isOpenMsgPower) "1" else "0"
        // No dialog is shown, since this runs in the background.
        launchOnlyresult(
            { homeRepository.addAppPhoneLog(params) },
            { },
            complete = { },
            isShowDialog = false
        )
    }

    /*
    运营管理-顶部banner图列表
     */
    fun mainBanner(): MutableLiveData<GlobalDataBean> {
        // The name does not match the content: this LiveData carries the banner result of type
        // GlobalDataBean.
        val modifyNicknameBean = MutableLiveData<GlobalDataBean>()
        val params = HashMap<String, Any>()
        // The empty params map means the banner request sends no query fields.
        launchOnlyresult(
            { homeRepository.mainBanner(params) },
            {
                modifyNicknameBean.value = it
                bannerRequestSuccess = true
            },
            { bannerRequestSuccess = false },
            { },
            false
        )
        // The LiveData is returned before the launched request finishes, so its value arrives
        // later through the observer.
        return modifyNicknameBean
    }


    /*
       发票id
       */
    fun invoice(): MutableLiveData<BaseResult<Any>> {
        // The whole BaseResult is stored, not just its payload, so the caller reads the status and
        // the data itself.
        val liveData = MutableLiveData<BaseResult<Any>>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.instance.token
        // launchGo assigns whatever the repository returns straight into the LiveData inside the
        // launched block.
        launchGo(
            { liveData.value = homeRepository.invoice(params) },
            complete = { },
            isShowDialog = false
        )
        return liveData
    }

    /**
     * Gives the view the shared popup event; observe it before calling getHomePop so that a fast
     * response is not missed.
     */
    fun getShowMainPopupLiveData(): SingleLiveEvent<HomePopBean> {
        return showMainPopupLiveData
    }

    /*
      首页弹框
      */
    fun getHomePop(): MutableLiveData<String> {
        // This returned LiveData only signals completion: the last lambda puts an empty string
        // into it, while the popup itself goes to showMainPopupLiveData.
        val liveData = MutableLiveData<String>()
        val params = HashMap<String, Any>()
        params["platform"] = "ANDROID"
        params["version"] = AppUtils.getAppVersionName()
        params["deviceNo"] = BaseApplication.DID_DATA
        params["userId"] = UserUtils.instance.token
        // Sends platform, app version, device id and user token; the third lambda is empty, so
        // only the result and completion lambdas do anything here.
        launchOnlyresult({
            homeRepository.getHomePop(
                params
            )
        }, { showMainPopupLiveData.value = it }, { }, { liveData.value = "" }, false)
        return liveData
    }

    /**
     * Exposes the shared update-check event; it holds the full BaseResult from appUpdate, so
     * callers check the result status before reading UpdateBean.
     */
    fun getAppUpdateLiveData(): SingleLiveEvent<BaseResult<UpdateBean>> {
        return appUpdateLiveData
    }

    /*
   应用版本更新检查
   */
    fun appUpdate(): MutableLiveData<String> {
        // Like getHomePop, this LiveData only receives an empty string as a completion signal; the
        // update data goes to appUpdateLiveData.
        val liveData = MutableLiveData<String>()

        // Unlike the map-based requests, this one is a fastjson object serialized into a JSON
        // request body.
        var jsonBody = JSONObject()
        jsonBody.put("platform", "ANDROID")
        jsonBody.put("version", AppUtils.getAppVersionName())
        jsonBody.put("deviceNo", BaseApplication.DID_DATA)

        // For example, version 1.2.0 gives a body like
        // {"platform":"ANDROID","version":"1.2.0","deviceNo":...}, sent with a JSON UTF-8 content
        // type.
        val requestBody = jsonBody.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // The repository result is assigned inside the launched block, so the shared event is set
        // before the completion lambda clears liveData.
        launchGo(
            {
                appUpdateLiveData.value = homeRepository.appUpdate(requestBody)
            }, { }, { liveData.value = "" }, false
        )
        return liveData
    }

    /*
    “新人券页面”接口请求，再次获取券优惠券信息时调用
   */
    fun autoObtainList(): MutableLiveData<ArrayList<NewCouponBean>> {
        // Delivers the new-user coupon list that the repository returns for the current token;
        // there is no failure handler, so on error the LiveData stays unset.
        val liveData = MutableLiveData<ArrayList<NewCouponBean>>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.instance.token
        launchOnlyresult(
            { couponRepository.autoObtainList(params) },
            { liveData.value = it },
            complete = { },
            isShowDialog = false
        )
        return liveData
    }

    /*
    获取平台公告轮播图列表
     */
    fun noticeList(): MutableLiveData<List<NoticeBean>> {
        val liveData = MutableLiveData<List<NoticeBean>>()
        val params = HashMap<String, Any>()
        params["type"] = "PROMOTION_NOTICE"
        // Asks for page index 0 with five PROMOTION_NOTICE entries, so at most five notices come
        // back for the carousel.
        params["page"] = 0
        params["pageSize"] = 5
        launchOnlyresult(
            { homeRepository.noticeList(params) },
            { liveData.value = it },
            complete = { },
            isShowDialog = false
        )
        return liveData
    }

    /*
         首页运营课
         */
    fun getHomeZone(): MutableLiveData<HomeZoneBean> {
        // On success the zone data is published and homeZoneRequestSuccess turns true; the third
        // lambda turns it false, so callers can check the flag after a refresh.
        val liveData = MutableLiveData<HomeZoneBean>()
        val params = HashMap<String, Any>()
        params["version"] = AppUtils.getAppVersionName()
        launchOnlyresult(
            { homeRepository.getHomeZone(params) },
            {
                liveData.value = it
                homeZoneRequestSuccess = true
            },
            { homeZoneRequestSuccess = false },
            { },
            false
        )
        return liveData
    }

    /*
     首页运营课position_1
     */
    fun getHomeZonePosition1(): MutableLiveData<NewHomeZoneBean> {
        // Same version-only request shape as getHomeZone, but it leaves homeZoneRequestSuccess
        // alone.
        val liveData = MutableLiveData<NewHomeZoneBean>()
        val params = HashMap<String, Any>()
        params["version"] = AppUtils.getAppVersionName()
        launchOnlyresult(
            { homeRepository.getHomeZonePosition1(params) },
            { liveData.value = it },
            complete = { },
            isShowDialog = false
        )
        return liveData
    }

    /*
    首页商品运营列表
     */
    fun getHomeGoodsList(): MutableLiveData<List<HomeZoneGoodsBean>> {
        val liveData = MutableLiveData<List<HomeZoneGoodsBean>>()
        val params = HashMap<String, Any>()
        launchOnlyresult(
            { homeRepository.getHomeGoodsList(params) },
            { liveData.value = it },
            complete = { },
            isShowDialog = false
        )
        return liveData
    }

    /*
      首页推荐商品
      */
    fun homeTjProList(page: Int): MutableLiveData<HomeGoodsBean> {
        // Each call fetches one page of 20 recommended goods; the caller keeps track of the page
        // number and merges the pages.
        val liveData = MutableLiveData<HomeGoodsBean>()

        val params = HashMap<String, Any>()
        params["page"] = page
        params["pageSize"] = 20

        launchOnlyresult(
            { homeRepository.homeTjProList(params) },
            { liveData.value = Gson().fromJson(Gson().toJson(it), HomeGoodsBean::class.java) },
            isShowDialog = false
        )
        return liveData
    }

    fun getHomeTjProList(): SingleLiveEvent<HomeGoodsBean> {
        return homeTjProList
    }

    /**
     * Same request as homeTjProList, but the parsed bean goes to the shared homeTjProList event
     * and the returned LiveData only marks completion with an empty string.
     */
    fun homeTjProListForStr(page: Int): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        val params = HashMap<String, Any>()
        params["page"] = page
        params["pageSize"] = 20

        launchOnlyresult(
            { homeRepository.homeTjProList(params) },
            {
                // 非对象或空的返回数据按空对象解析
                val jsonObject = Gson().toJsonTree(it).takeIf { element -> element.isJsonObject }?.asJsonObject
                val json = jsonObject?.toString()
                // For example, a null or array result leaves json as null, json1 becomes "{}", and
                // Gson builds a HomeGoodsBean with default field values instead of delivering
                // null.
                val json1 = if (json=="[]" || json=="" || json==null){
                    "{}"
                }else{
                    json
                }
                homeTjProList.value = Gson().fromJson(json1, HomeGoodsBean::class.java)
            },
            complete = { liveData.value = "" },
            isShowDialog = false
        )
        return liveData
    }

    /**
     * Shared leaderboard event, filled only by getLeaderBoardForStr.
     */
    fun getLeaderBoardBean(): SingleLiveEvent<java.util.ArrayList<LeaderBoardBean>> {
        return leaderBoardBean
    }

    /*
    首页最新销量前三排行榜
     */
    fun getLeaderBoardForStr(): MutableLiveData<String> {
        // The size parameter 3 limits the request to the top three entries; results go to
        // leaderBoardBean, and this LiveData gets an empty string when the call completes.
        val liveData = MutableLiveData<String>()
        val params = HashMap<String, Any>()
        params["size"] = 3
        launchOnlyresult(
            { homeRepository.getLeaderBoard(params) },
            { leaderBoardBean.value = it },
            complete = { liveData.value = "" },
            isShowDialog = false
        )
        return liveData
    }

    /*
    首页最新销量前三排行榜
     */
    fun getLeaderBoard(): MutableLiveData<ArrayList<LeaderBoardBean>> {
        // Same request as getLeaderBoardForStr, but the list comes back in this new LiveData, and
        // there is no completion signal.
        val liveData = MutableLiveData<ArrayList<LeaderBoardBean>>()
        val params = HashMap<String, Any>()
        params["size"] = 3
        launchOnlyresult(
            { homeRepository.getLeaderBoard(params) },
            { liveData.value = it },
            isShowDialog = false
        )
        return liveData
    }

    /*
     首页商品小专区
     */
    fun homeXpProList(page: Int): MutableLiveData<HomeGoodsBean> {
        // Uses the same 20-per-page request shape and Gson conversion as homeTjProList, against
        // the homeXpProList endpoint.
        val liveData = MutableLiveData<HomeGoodsBean>()
        val params = HashMap<String, Any>()
        params["page"] = page
        params["pageSize"] = 20
        launchOnlyresult(
            { homeRepository.homeXpProList(params) },
            { liveData.value = Gson().fromJson(Gson().toJson(it), HomeGoodsBean::class.java) },
            isShowDialog = false
        )
        return liveData
    }

    /*
     首页商品小专区
     */
    fun homeRmProList(page: Int): MutableLiveData<HomeGoodsBean> {
        // Same pattern again for the homeRmProList endpoint; a null result ends up as null in the
        // LiveData.
        val liveData = MutableLiveData<HomeGoodsBean>()
        val params = HashMap<String, Any>()
        params["page"] = page
        params["pageSize"] = 20
        launchOnlyresult(
            { homeRepository.homeRmProList(params) },
            { liveData.value = Gson().fromJson(Gson().toJson(it), HomeGoodsBean::class.java) },
            isShowDialog = false
        )
        return liveData
    }

    /*
直播列表
 */
    fun getLiveList(): MutableLiveData<LiveBean> {
        val liveData = MutableLiveData<LiveBean>()
        val params = HashMap<String, Any>()
        // Page 1 with size 9999 asks for the live list as one large page rather than paging
        // through it.
        params["page"] = 1
        params["size"] = 9999
        launchOnlyresult(
            { homeRepository.getLiveList(params) },
            { liveData.value = it },
            { },
            { },
            false
        )
        return liveData
    }

    /**
     * Sends an empty map, so the icon layout depends only on server state and the caller's
     * session.
     */
    fun getHomeLayoutIcon(): MutableLiveData<List<HomeLayoutIconBean>> {
        val liveData = MutableLiveData<List<HomeLayoutIconBean>>()
        val params = HashMap<String, Any>()
        launchOnlyresult(
            { homeRepository.getHomeLayoutIcon(params) },
            { liveData.value = it },
            { },
            { },
            false
        )
        return liveData
    }

    /**
     * Declared here among the methods, but the lazy delegate means GoodsRepository is only built
     * when shopCartList or componentEightFourList first runs.
     */
    private val goodsRepository: GoodsRepository by lazy { GoodsRepository() }

    /*
     手里价-购物车列表
      */
    fun shopCartList(isLoadShow: Boolean): MutableLiveData<MutableList<MainCartBean>> {
        // isLoadShow decides whether the helper shows its loading dialog, unlike most calls here,
        // which always pass false.
        val liveData = MutableLiveData<MutableList<MainCartBean>>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.instance.token
        // toMutableList copies the returned list into a new mutable list, and a null result stays
        // null through the safe call.
        launchOnlyresult(
            { goodsRepository.shopCartList(params) },
            { liveData.value = it?.toMutableList() },
            complete = { },
            isShowDialog = isLoadShow
        )
        return liveData
    }

    /**
     * A new empty map is passed, so the search-scroll request carries no parameters.
     */
    fun homeSearchScroll(): MutableLiveData<MutableList<String>> {
        val liveData = MutableLiveData<MutableList<String>>()
        launchOnlyresult(
            { homeRepository.homeSearchScroll(HashMap<String, Any>()) },
            { liveData.value = it },
            complete = { },
            isShowDialog = false
        )
        return liveData
    }

    /*
     点击进入优惠券集市活动页面后调用
   */
    fun enterCouponActivity() {
        // Notifies the server that the coupon activity page was opened; the result is ignored and
        // nothing is returned.
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.instance.token
        launchGo(
            { couponRepository.enterCouponActivity(params) },
            { },
            isShowDialog = false
        )
    }

    /*
     查询助手上半部分接口
     */
    fun getSaleForTop(): MutableLiveData<List<HomeSaleBean>> {
        // getSaleForTop and getSaleForBottom send the same token-only map to different repository
        // methods and each returns its own list.
        val liveData = MutableLiveData<List<HomeSaleBean>>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.instance.token
        launchOnlyresult(
            { homeRepository.getSaleForTop(params) },
            { liveData.value = it },
            complete = { },
            isShowDialog = false
        )
        return liveData
    }

    /*
     查询助手下半部分接口
     */
    fun getSaleForBottom(): MutableLiveData<List<HomeSaleBean>> {
        val liveData = MutableLiveData<List<HomeSaleBean>>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.instance.token
        launchOnlyresult(
            { homeRepository.getSaleForBottom(params) },
            { liveData.value = it },
            complete = { },
            isShowDialog = false
        )
        return liveData
    }

    /*公共手里价活动管理查询助手
     * 手里价-添加活动提醒
     */
    fun addHandPriceActivityRemind(handPriceId: String): MutableLiveData<Any> {
        // The reminder response is passed through untyped as Any; handPriceId goes out unchanged.
        val liveData = MutableLiveData<Any>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.instance.token
        params["handPriceId"] = handPriceId
        launchOnlyresult(
            { homeRepository.addHandPriceActivityRemind(params) },
            { liveData.value = it },
            complete = { },
            isShowDialog = false
        )
        return liveData
    }

    /*
     判断代理入口是否显示
         */
    fun agentEntrance(): MutableLiveData<Boolean> {
        // The Boolean from the repository tells the caller whether to show the agent entrance; if
        // the request fails the LiveData stays unset, so observers cannot tell failure from a
        // pending result.
        val liveData = MutableLiveData<Boolean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.instance.token
        launchOnlyresult(
            { homeRepository.agentEntrance(map) },
            { liveData.value = it },
            complete = { },
            isShowDialog = false
        )
        return liveData
    }

    /**
     * position is sent unchanged, so each girdle slot needs its own call and its own returned
     * LiveData.
     */
    fun getHomeGirdle(position: Int): MutableLiveData<java.util.ArrayList<HomeGirdleBean>> {
        val liveData = MutableLiveData<java.util.ArrayList<HomeGirdleBean>>()
        val params = HashMap<String, Any>()
        params["position"] = position
        launchOnlyresult(
            { homeRepository.getHomeGirdle(params) },
            { liveData.value = it },
            complete = { },
            isShowDialog = false
        )
        return liveData
    }

    /*
    开屏页面一键领取按钮请求
     * strings List<String>
      */
    fun oneKeyReceiveCoupon(strings: MutableList<String>): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()

        // fastjson serializes the list as a plain JSON array, so ["a","b"] is sent as the body
        // exactly in that form.
        val requestBody = JSON.toJSONString(strings)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        launchOnlyresult(
            { homeRepository.oneKeyReceiveCoupon(requestBody) },
            { liveData.value = it },
            complete = { },
            isShowDialog = false
        )
        return liveData
    }

    /**
     * Shared warehouse event filled by getAreaWareHouse; areaWareHouse sends the same request but
     * returns its own LiveData.
     */
    private val areaWareHouseLiveData = SingleLiveEvent<WareHouseBean>()
    fun getAreaWareHouseLiveData(): SingleLiveEvent<WareHouseBean> {
        return areaWareHouseLiveData
    }

    /**
     * Returns nothing, so the result can only be seen through getAreaWareHouseLiveData.
     */
    fun getAreaWareHouse(){
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.instance.token
        launchOnlyresult(
            { homeRepository.areaWareHouse(params) },
            {
                areaWareHouseLiveData.value = it
            },
            complete = { },
            isShowDialog = false
        )
    }

    /*
    查询大区/仓库列表
   */
    fun areaWareHouse(): MutableLiveData<WareHouseBean> {
        // Every call starts a new request and returns a new LiveData, which is unrelated to
        // areaWareHouseLiveData.
        val liveData = MutableLiveData<WareHouseBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.instance.token
        launchOnlyresult(
            { homeRepository.areaWareHouse(map) },
            { liveData.value = it },
            complete = { },
            isShowDialog = false
        )
        return liveData
    }

    /*
    保存用户选中大区/仓库信息
   */
    fun saveSwitchWarehouse(switchWarehouse: String): MutableLiveData<Any> {
        // Sends the chosen warehouse string exactly as given, next to the token.
        val liveData = MutableLiveData<Any>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.instance.token
        map["switchWarehouse"] = switchWarehouse
        launchOnlyresult(
            { homeRepository.saveSwitchWarehouse(map) },
            { liveData.value = it },
            complete = { },
            isShowDialog = false
        )
        return liveData
    }

    /*
     获取首页搜索的(组件中)模块
      */
    fun getHomeSearchComponentList(): MutableLiveData<BaseResult<java.util.ArrayList<HomeSearchComponentBea>>> {
        // Stores the full BaseResult from the repository, so callers check the status before using
        // the component list.
        val liveData = MutableLiveData<BaseResult<java.util.ArrayList<HomeSearchComponentBea>>>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.instance.token
        launchGo(
            { liveData.value = homeRepository.getHomeSearchComponentList(map) },
            complete = { },
            isShowDialog = false
        )
        return liveData
    }

    /*
   运营管理-组件列表
      */
    fun homeMidComponentDetailList(): MutableLiveData<HomeMidComponentDetailBean> {
        // Keyed by app version like the zone requests, so different app versions can get different
        // component layouts.
        val liveData = MutableLiveData<HomeMidComponentDetailBean>()
        val map = HashMap<String, Any>()
        map["version"] = AppUtils.getAppVersionName()
        launchOnlyresult(
            { homeRepository.homeMidComponentDetailList(map) },
            { liveData.value = it },
            isShowDialog = false
        )
        return liveData
    }

    /*
    运营管理-组件列表第8组
     */
    fun componentEightFourList(detailId: String): MutableLiveData<List<HomeMidSku>> {
        // Runs on goodsRepository, not homeRepository, and sends only the given detailId.
        val liveData = MutableLiveData<List<HomeMidSku>>()
        val params = HashMap<String, Any>()
        params["detailId"] = detailId
        launchOnlyresult(
            { goodsRepository.componentEightFourList(params) },
            { liveData.value = it },
            isShowDialog = false
        )
        return liveData
    }

    /*
     直播查询
     */
    fun liveList(): MutableLiveData<java.util.ArrayList<FindLiveBean>> {
        val liveData = MutableLiveData<java.util.ArrayList<FindLiveBean>>()
        val map = HashMap<String, Any>()
        // Page 1 with size 1 fetches just the first live entry.
        map["page"] = 1
        map["size"] = 1
        launchOnlyresult(
            { homeRepository.liveList(map) },
            { liveData.value = it },
            isShowDialog = false
        )
        return liveData
    }


    /*
 获取直播列表
  */
    fun getLiveForPolyv(): MutableLiveData<FindLiveListBean> {
        val liveData = MutableLiveData<FindLiveListBean>()
        val params = HashMap<String, Any>()
        // Page index 0 with pageSize 1 asks for a single entry, and watchStatus sends both states
        // as one comma-separated string.
        params["page"] = 0
        params["pageSize"] = 1
        params["watchStatus"] = "live,playback"
        launchOnlyresult(
            { homeRepository.getLiveForPolyv(params) },
            { liveData.value = it },
            isShowDialog = false
        )
        return liveData
    }

    /*
    首页按钮下广告图
     */
    fun homeTopLowerImg(): MutableLiveData<LowerImageBean> {
        val liveData = MutableLiveData<LowerImageBean>()
        // Like homeSearchScroll, this sends an empty map and publishes the result without a
        // failure or completion handler.
        launchOnlyresult(
            { homeRepository.homeTopLowerImg(HashMap<String, Any>()) },
            { liveData.value = it },
            isShowDialog = false
        )
        return liveData
    }

    /*
    首页获取配置接口
     */
    fun getHomeConfig(): MutableLiveData<BaseResult<HomeConfigBean>> {
        // launchGo stores the whole BaseResult of HomeConfigBean; the second lambda is empty, so
        // nothing extra happens after the call.
        val liveData = MutableLiveData<BaseResult<HomeConfigBean>>()
        val params = HashMap<String, Any>()
        launchGo(
            { liveData.value = homeRepository.getHomeConfig(params) },
            { },
            isShowDialog = false
        )
        return liveData
    }

}
