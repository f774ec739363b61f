/*
 * Exposes home-screen, discovery, course, video, poster and live requests as suspend functions,
 * each forwarding its one argument unchanged to mService from BaseRepository and returning that
 * call's typed result. No method adds parameters, catches exceptions or reshapes the response, so
 * anything mService throws reaches the caller. Arguments come in two forms, a Map<String, Any?> or
 * a prebuilt okhttp3.RequestBody, and each method takes whichever form its mService counterpart
 * declares. A companion object lazily creates one shared HomeRepository, reached through
 * getInstance or createHomeRepository.
 */
package com.alnenex.lichi.http.repository

import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.bean.LocationCityBean
import com.alnenex.common.base.BaseResult
import com.alnenex.common.base.LiveInfoResult
import com.alnenex.common.base.LiveResult
import com.alnenex.lichi.goble.GlobalDataBean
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
import com.alnenex.lichi.ui.find.bean.VasSkuDetailsBean
import com.alnenex.lichi.ui.find.bean.VideoTypeBean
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
import com.alnenex.lichi.ui.main.bean.ShowMainPopupBean
import com.alnenex.lichi.ui.main.bean.StartPageEnablePageBean
import com.alnenex.lichi.ui.main.bean.UpdateBean
import com.alnenex.lichi.ui.main.bean.WareHouseBean
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.home.bean.AddressLatLogBean
import com.alnenex.lichi.ui.main.home.bean.HomeGirdleBean
import com.alnenex.lichi.ui.main.home.bean.HomeGroupBean
import com.alnenex.lichi.ui.main.home.bean.HomeMidComponentDetailBean
import com.alnenex.lichi.ui.main.home.bean.HomeSearchComponentBea
import com.alnenex.lichi.ui.main.home.bean.HomeZoneBean
import com.alnenex.lichi.ui.main.home.bean.HomeZoneGoodsBean
import com.alnenex.lichi.ui.main.home.bean.LeaderBoardBean
import com.alnenex.lichi.ui.main.home.bean.LiveBean
import com.alnenex.lichi.ui.main.home.bean.LowerImageBean
import com.alnenex.lichi.ui.main.home.bean.MessageCountBean
import com.alnenex.lichi.ui.main.home.bean.NewHomeZoneBean
import com.alnenex.lichi.ui.main.home.bean.NoticeBean
import com.alnenex.lichi.ui.main.mine.bean.OrderBean
import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean
import com.alnenex.lichi.ui.main.type.adapter.MainTypeBean
import com.alnenex.lichi.ui.main.type.bean.BrandBean
import com.alnenex.lichi.ui.main.type.bean.ClassifyShowSwitchBean
import com.alnenex.lichi.ui.main.type.bean.HomeTagBean
import com.alnenex.lichi.ui.main.type.bean.MenuTreeBean
import com.alnenex.lichi.ui.main.type.bean.MenuTreeData

/**
 * HomeRepository declares no fields of its own, so whatever state mService carries is the only
 * state behind these calls, and the singleton shares it with every caller.
 */
class HomeRepository : BaseRepository() {
    /**
     * Like every method below, this suspends until mService answers, so it must be called from a
     * coroutine or another suspend function. The map goes through as given, so the caller alone
     * decides which keys and values are sent.
     */
    suspend fun mainBanner(map: Map<String, Any?>): BaseResult<GlobalDataBean> = mService.mainBanner(map)

    suspend fun homeTag(map: Map<String, Any?>): BaseResult<HomeTagBean> = mService.homeTag(map)

    suspend fun brandList(map: Map<String, Any?>): BaseResult<BrandBean> = mService.brandList(map)

    /**
     * The two V2 brand calls reach separate mService methods and differ in result shape: Type1
     * wraps a whole BrandBean, while Type2 returns a bare mutable list of its nested BrandData
     * items.
     */
    suspend fun brandListV2Type1(map: Map<String, Any?>): BaseResult<BrandBean> = mService.brandListV2Type1(map)

    suspend fun brandListV2Type2(map: Map<String, Any?>): BaseResult<MutableList<BrandBean.BrandData>> = mService.brandListV2Type2(map)

    suspend fun menuTree(map: Map<String, Any?>): BaseResult<MenuTreeBean> = mService.menuTree(map)

    suspend fun noticeList(map: Map<String, Any?>): BaseResult<MutableList<NoticeBean>> = mService.noticeList(map)

    /**
     * These three product-list calls declare their data as Any, so the type gives no shape; code
     * reading the result has to check or convert the value itself.
     */
    suspend fun homeTjProList(map: Map<String, Any?>): BaseResult<Any> = mService.homeTjProList(map)

    suspend fun homeXpProList(map: Map<String, Any?>): BaseResult<Any> = mService.homeXpProList(map)

    suspend fun homeRmProList(map: Map<String, Any?>): BaseResult<Any> = mService.homeRmProList(map)

    suspend fun promotionList(map: Map<String, Any?>): BaseResult<HomeGroupBean> = mService.promotionList(map)

    suspend fun getMessageCount(map: Map<String, Any?>): BaseResult<MessageCountBean> = mService.getMessageCount(map)

    suspend fun getOrderList(map: Map<String, Any?>): BaseResult<OrderBean> = mService.getOrderList(map)

    suspend fun getUserAccount(map: Map<String, Any?>): BaseResult<UserAccountBean> = mService.getUserAccount(map)

    suspend fun getForMini(map: Map<String, Any?>): BaseResult<MainCartBean> = mService.getForMini(map)

    suspend fun getHomeConfig(map: Map<String, Any?>): BaseResult<HomeConfigBean> = mService.getHomeConfig(map)

    suspend fun invoice(map: Map<String, Any?>): BaseResult<Any> = mService.invoice(map)

    /**
     * appUpdate sends a prebuilt RequestBody while appUpdateForSetting below sends a map, so
     * callers build the two update checks differently even though both yield UpdateBean.
     */
    suspend fun appUpdate(body: okhttp3.RequestBody): BaseResult<UpdateBean> = mService.appUpdate(body)

    suspend fun getHomePop(map: Map<String, Any?>): BaseResult<HomePopBean> = mService.getHomePop(map)

    suspend fun appUpdateForSetting(map: Map<String, Any?>): BaseResult<UpdateBean> = mService.appUpdateForSetting(map)

    /**
     * The data here is a plain String rather than a bean; any structure inside it is not parsed by
     * this repository.
     */
    suspend fun config(map: Map<String, Any?>): BaseResult<String> = mService.config(map)

    suspend fun setPopUp(map: Map<String, Any?>): BaseResult<Any> = mService.setPopUp(map)

    suspend fun showMainPopup(map: Map<String, Any?>): BaseResult<ShowMainPopupBean> = mService.showMainPopup(map)

    suspend fun startPageEnablePage(map: Map<String, Any?>): BaseResult<StartPageEnablePageBean> = mService.startPageEnablePage(map)

    /**
     * Only the ChangeBaseUrlBean result is returned here; nothing in this repository switches any
     * address on its own.
     */
    suspend fun change(map: Map<String, Any?>): BaseResult<ChangeBaseUrlBean> = mService.change(map)

    suspend fun getHomeZone(map: Map<String, Any?>): BaseResult<HomeZoneBean> = mService.getHomeZone(map)

    suspend fun getHomeZonePosition1(map: Map<String, Any?>): BaseResult<NewHomeZoneBean> = mService.getHomeZonePosition1(map)

    suspend fun getHomeGoodsList(map: Map<String, Any?>): BaseResult<MutableList<HomeZoneGoodsBean>> = mService.getHomeGoodsList(map)

    suspend fun getLiveList(map: Map<String, Any?>): BaseResult<LiveBean> = mService.getLiveList(map)

    suspend fun resetCheck(map: Map<String, Any?>): BaseResult<ResetCheckBean> = mService.resetCheck(map)

    /**
     * mainSensor and logSave both take a RequestBody and declare their data as Any, so the caller
     * serialises the payload before calling and gets no typed reply.
     */
    suspend fun mainSensor(body: okhttp3.RequestBody): BaseResult<Any> = mService.mainSensor(body)

    suspend fun logSave(body: okhttp3.RequestBody): BaseResult<Any> = mService.logSave(body)

    suspend fun addAppPhoneLog(map: Map<String, Any?>): BaseResult<Any> = mService.addAppPhoneLog(map)

    suspend fun getHomeLayoutIcon(map: Map<String, Any?>): BaseResult<MutableList<HomeLayoutIconBean>> = mService.getHomeLayoutIcon(map)

    suspend fun homeSearchScroll(map: Map<String, Any?>): BaseResult<MutableList<String>> = mService.homeSearchScroll(map)

    suspend fun getSaleForTop(map: Map<String, Any?>): BaseResult<MutableList<HomeSaleBean>> = mService.getSaleForTop(map)

    suspend fun getSaleForBottom(map: Map<String, Any?>): BaseResult<MutableList<HomeSaleBean>> = mService.getSaleForBottom(map)

    suspend fun addHandPriceActivityRemind(map: Map<String, Any?>): BaseResult<Any> = mService.addHandPriceActivityRemind(map)

    /**
     * The data is declared as a Boolean rather than a bean.
     */
    suspend fun agentEntrance(map: Map<String, Any?>): BaseResult<Boolean> = mService.agentEntrance(map)

    suspend fun getHomeGirdle(map: Map<String, Any?>): BaseResult<ArrayList<HomeGirdleBean>> = mService.getHomeGirdle(map)

    suspend fun getLeaderBoard(map: Map<String, Any?>): BaseResult<ArrayList<LeaderBoardBean>> = mService.getLeaderBoard(map)

    suspend fun getAppLocationCity(map: Map<String, Any?>): BaseResult<LocationCityBean> = mService.getAppLocationCity(map)

    suspend fun getAddressForLatLog(map: Map<String, Any?>): BaseResult<AddressLatLogBean> = mService.getAddressForLatLog(map)

    suspend fun oneKeyReceiveCoupon(body: okhttp3.RequestBody): BaseResult<Any> = mService.oneKeyReceiveCoupon(body)

    /**
     * This is the one method with no parameter, so every call sends the same request from this
     * side.
     */
    suspend fun productTypeNewLevel(): BaseResult<MutableList<MainTypeBean>> = mService.productTypeNewLevel()

    /**
     * The data is a HashMap from String keys to lists of MenuTreeData; looking up a key the
     * response lacks gives null, not an empty list.
     */
    suspend fun homeNewMenuTree(map: Map<String, Any?>): BaseResult<HashMap<String, MutableList<MenuTreeData>>> = mService.homeNewMenuTree(map)

    suspend fun areaWareHouse(map: Map<String, Any?>): BaseResult<WareHouseBean> = mService.areaWareHouse(map)

    suspend fun saveSwitchWarehouse(map: Map<String, Any?>): BaseResult<Any> = mService.saveSwitchWarehouse(map)

    suspend fun getHomeSearchComponentList(map: Map<String, Any?>): BaseResult<ArrayList<HomeSearchComponentBea>> = mService.getHomeSearchComponentList(map)

    suspend fun homeMidComponentDetailList(map: Map<String, Any?>): BaseResult<HomeMidComponentDetailBean> = mService.homeMidComponentDetailList(map)

    suspend fun classifyShowSwitch(map: Map<String, Any?>): BaseResult<ClassifyShowSwitchBean> = mService.classifyShowSwitch(map)

    suspend fun findBanner(map: Map<String, Any?>): BaseResult<ArrayList<FindBannerBean>> = mService.findBanner(map)

    suspend fun girdleHome(map: Map<String, Any?>): BaseResult<ArrayList<FindBannerBean>> = mService.girdleHome(map)

    suspend fun dailyNewsHome(map: Map<String, Any?>): BaseResult<ArrayList<DailyNewsBean>> = mService.dailyNewsHome(map)

    /**
     * liveList is wrapped in LiveResult instead of BaseResult, so code written to unwrap
     * BaseResult does not apply to it; getLiveInfo further down uses yet another wrapper,
     * LiveInfoResult.
     */
    suspend fun liveList(map: Map<String, Any?>): LiveResult<ArrayList<FindLiveBean>> = mService.liveList(map)

    suspend fun videoHomePage(map: Map<String, Any?>): BaseResult<HomeFindVideoBean> = mService.videoHomePage(map)

    suspend fun findDiamondHome(map: Map<String, Any?>): BaseResult<FindDiamondMenuBean> = mService.findDiamondHome(map)

    suspend fun dailyNewsPage(map: Map<String, Any?>): BaseResult<DailyNewsPageBean> = mService.dailyNewsPage(map)

    suspend fun videoTypeList(map: Map<String, Any?>): BaseResult<ArrayList<VideoTypeBean>> = mService.videoTypeList(map)

    suspend fun courseTypeList(map: Map<String, Any?>): BaseResult<ArrayList<VideoTypeBean>> = mService.courseTypeList(map)

    suspend fun videoTypePage(map: Map<String, Any?>): BaseResult<HomeFindVideoBean> = mService.videoTypePage(map)

    suspend fun courseProductDetails(map: Map<String, Any?>): BaseResult<CourseProductDetailsBean> = mService.courseProductDetails(map)

    /**
     * courseProductList sends a RequestBody, while the neighbouring course lookups such as
     * courseProductDetails send a map, so the caller must build the body for this one.
     */
    suspend fun courseProductList(route: okhttp3.RequestBody): BaseResult<CourseProduceBean> = mService.courseProductList(route)

    /**
     * The submitted order comes back as String data rather than a bean.
     */
    suspend fun courseOrderSubmit(route: okhttp3.RequestBody): BaseResult<String> = mService.courseOrderSubmit(route)

    /**
     * getCourseOrderDetails returns a single CourseOrderListData, the same item type used for
     * course order lists, not a separate details bean.
     */
    suspend fun getCourseOrderDetails(map: Map<String, Any?>): BaseResult<CourseOrderListData> = mService.getCourseOrderDetails(map)

    suspend fun courseOrderList(route: okhttp3.RequestBody): BaseResult<CourseOrderListBean> = mService.courseOrderList(route)

    suspend fun courseOrderRefundSubmit(route: okhttp3.RequestBody): BaseResult<Any> = mService.courseOrderRefundSubmit(route)

    suspend fun courseOrderBlue(route: okhttp3.RequestBody): BaseResult<Any> = mService.courseOrderBlue(route)

    /**
     * courseOrderCancel takes a map, although the refund and other course-order write calls above
     * take a RequestBody.
     */
    suspend fun courseOrderCancel(map: Map<String, Any?>): BaseResult<Any> = mService.courseOrderCancel(map)

    suspend fun productVasSkuDetail(map: Map<String, Any?>): BaseResult<MutableList<VasSkuDetailsBean>> = mService.productVasSkuDetail(map)

    /**
     * getLiveInfo is the only call wrapped in LiveInfoResult, so its success and data handling
     * follow that type rather than BaseResult.
     */
    suspend fun getLiveInfo(map: Map<String, Any?>): LiveInfoResult<LiveInfoBean> = mService.getLiveInfo(map)

    suspend fun videoLabelDetails(map: Map<String, Any?>): BaseResult<LabelDetailsBean> = mService.videoLabelDetails(map)

    /**
     * The current and history live lookups both return FindLiveListBean, so the same handling code
     * can read either response.
     */
    suspend fun getLiveForPolyv(map: Map<String, Any?>): BaseResult<FindLiveListBean> = mService.getLiveForPolyv(map)

    suspend fun getHisLiveForPolyv(map: Map<String, Any?>): BaseResult<FindLiveListBean> = mService.getHisLiveForPolyv(map)

    suspend fun courseSearchList(map: Map<String, Any?>): BaseResult<FindSearchCourseBean> = mService.courseSearchList(map)

    suspend fun courseHomePage(map: Map<String, Any?>): BaseResult<CourseProduceBean> = mService.courseHomePage(map)

    /**
     * The six like, collect and share calls from here down each take a RequestBody and return
     * CollectAndLikeBean; the course and video variants differ only in which mService method they
     * reach.
     */
    suspend fun courseProductLike(route: okhttp3.RequestBody): BaseResult<CollectAndLikeBean> = mService.courseProductLike(route)

    suspend fun courseProductCollect(route: okhttp3.RequestBody): BaseResult<CollectAndLikeBean> = mService.courseProductCollect(route)

    suspend fun courseProductUpdateShare(route: okhttp3.RequestBody): BaseResult<CollectAndLikeBean> = mService.courseProductUpdateShare(route)

    suspend fun videoLike(route: okhttp3.RequestBody): BaseResult<CollectAndLikeBean> = mService.videoLike(route)

    suspend fun videoCollect(route: okhttp3.RequestBody): BaseResult<CollectAndLikeBean> = mService.videoCollect(route)

    suspend fun videoUpdateShare(route: okhttp3.RequestBody): BaseResult<CollectAndLikeBean> = mService.videoUpdateShare(route)

    /**
     * The collected-item pages reuse the bean types of the matching browse lists:
     * CourseProduceBean for courses, HomeFindVideoBean for videos and DailyNewsPageBean for daily
     * news.
     */
    suspend fun courseProductCollectPage(map: Map<String, Any?>): BaseResult<CourseProduceBean> = mService.courseProductCollectPage(map)

    suspend fun videoCollectPage(map: Map<String, Any?>): BaseResult<HomeFindVideoBean> = mService.videoCollectPage(map)

    suspend fun dailyNewsCollectPage(map: Map<String, Any?>): BaseResult<DailyNewsPageBean> = mService.dailyNewsCollectPage(map)

    suspend fun homeTopLowerImg(map: Map<String, Any?>): BaseResult<LowerImageBean> = mService.homeTopLowerImg(map)

    /**
     * One RequestBody carries the whole batch, so all removed items travel in a single request;
     * the result data is untyped.
     */
    suspend fun myCollectBatchDelete(route: okhttp3.RequestBody): BaseResult<Any> = mService.myCollectBatchDelete(route)

    /**
     * Both link lookups return their data as a plain String.
     */
    suspend fun getMedicineUrlLink(map: Map<String, Any?>): BaseResult<String> = mService.getMedicineUrlLink(map)

    suspend fun getHzUrlLink(map: Map<String, Any?>): BaseResult<String> = mService.getHzUrlLink(map)

    /**
     * The data is declared as a read-only List, unlike the MutableList and ArrayList results
     * elsewhere here, so callers copy it before adding or removing items.
     */
    suspend fun posterTypeList(map: Map<String, Any?>): BaseResult<List<PosterTypeBean>> = mService.posterTypeList(map)

    suspend fun posterList(map: Map<String, Any?>): BaseResult<PosterListBean> = mService.posterList(map)

    suspend fun getPosterInfo(map: Map<String, Any?>): BaseResult<PosterInfoBean> = mService.getPosterInfo(map)

    suspend fun setPosterInfo(route: okhttp3.RequestBody): BaseResult<Any> = mService.setPosterInfo(route)

    /**
     * fileChangeName is one of the calls whose data is a plain String.
     */
    suspend fun fileChangeName(map: Map<String, Any?>): BaseResult<String> = mService.fileChangeName(map)

    suspend fun getOnlineAgentConfig(map: Map<String, Any?>): BaseResult<OnlineAgentConfigBean> = mService.getOnlineAgentConfig(map)

    /**
     * The companion holds the single shared repository; both accessors return the same object, so
     * nothing here ever creates a second instance.
     */
    companion object {
        // Lazily created singleton, guarded by double-checked locking
        @Volatile
        @get:JvmName("instanceOrCreate")
        private var instance: HomeRepository? = null
            get() {
                // This first check runs without a lock, so once the instance exists every later
                // read returns straight away and never waits on synchronized.
                if (field == null) {
                    // The lock is the companion object itself, so at most one thread at a time can
                    // be in the creation step below.
                    synchronized(this) {
                        // The second check stops a duplicate: if threads A and B both see null
                        // above, A takes the lock and assigns, then B gets the lock, finds the
                        // field set and skips creation, so both get the same object.
                        if (field == null) {
                            // Assigning to the @Volatile field means another thread's unlocked
                            // read above sees the finished object, not a stale null.
                            field = HomeRepository()
                        }
                    }
                }
                // On every path the field is non-null here, either set by an earlier call or
                // assigned just above.
                return field
            }
        // The !! is applied to the getter's result; since that getter assigns before returning,
        // the assertion cannot fail on the shown path.
        fun getInstance() = instance!!

        /** 共用的首页仓库 */
        fun createHomeRepository(): HomeRepository = getInstance()
    }
}
