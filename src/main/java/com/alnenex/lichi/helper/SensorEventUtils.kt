/*
 * Builds analytics events for user actions across the app and posts them as JSON to a backend
 * through a view model. Each public tracking method fills a MainSensorBean with an event name, a
 * page label, two time slots, a stay-time slot and an ampersand-joined key=value string that
 * always includes version=. It then hands the bean to a private getMainAllSensorBean overload. The
 * overloads wrap one or more beans with device_ID in a MainAllSensorBean, and checkMainData turns
 * that into a request body unless the home config switches tracking off. Most events go through
 * the shared viewModel field, which callers must set first; start-page events use the
 * StartViewModel passed in.
 */
package com.alnenex.lichi.helper

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.LocationUtils
import com.alnenex.common.base.BaseApplication
import com.alnenex.lichi.ui.goods.bean.HomeInputBean
import com.alnenex.lichi.ui.goods.bean.Product
import com.alnenex.lichi.ui.goods.bean.ProductModel
import com.alnenex.lichi.ui.goods.bean.SearchTagBean
import com.alnenex.lichi.ui.main.bean.MainAllSensorBean
import com.alnenex.lichi.ui.main.bean.MainSensorBean
import com.alnenex.lichi.ui.main.viewModel.MainViewModel
import com.alnenex.lichi.ui.main.viewModel.StartViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Meant to be reached through getInstance(); the constructor is still public, so a separately
 * built instance would carry its own viewModel and where_page and would send nothing until its
 * viewModel is set.
 */
class SensorEventUtils {
    /**
     * Read from BaseApplication.DID_DATA once, when the instance is constructed, which for the
     * singleton is the first getInstance() call; a later change to DID_DATA only reaches events if
     * this field is reassigned.
     */
    var device_ID: String = BaseApplication.DID_DATA
    /**
     * Page label used only by bannerClick, ribbonClick and itemClick; every other event passes its
     * own fixed label.
     */
    var where_page: String = "首页"

    /**
     * Target for every non-start-page event; while it is null, checkMainData's safe call drops
     * those events with no error.
     */
    var viewModel: MainViewModel? = null

    companion object {
        const val TAG = "SensorEventUtils"

        /**
         * Volatile so a thread reading INSTANCE outside the lock sees a fully built object and not
         * a half-published reference.
         */
        @Volatile
        private var INSTANCE : SensorEventUtils? = null

        fun getInstance() : SensorEventUtils {
            val tempInstance = INSTANCE
            // Fast path reads the cached copy without locking; only a first, still-null read pays
            // for the synchronized block.
            return tempInstance ?: synchronized(this) {
                // Re-checked inside the lock so two threads that both saw null on the fast path
                // end up sharing one instance instead of creating two.
                INSTANCE ?: SensorEventUtils().also { INSTANCE = it }
            }
        }

        /** 同 getInstance()，供属性写法调用 */
        val instance: SensorEventUtils
            /**
             * Without the rename, the property getter would compile to getInstance() and clash
             * with the function of the same JVM signature; Java callers see it as instanceValue().
             */
            @JvmName("instanceValue") get() = getInstance()
    }

    /**
     * AI助手
     */
    fun aiAssistant(productSku: String) {
        // Uses the fixed page label for the product detail page rather than where_page, so it is
        // unaffected by what that field holds.
        getMainAllSensorBean(MainSensorBean("ai_assistant", TimeUtils.getNowString(), "商品详情", "", "", "productSku=${productSku}&version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * Logs the move from the previously stored location to the current one, then remembers the
     * current one so the next call reports a change from here.
     */
    fun setHostUrl2Location(wherePage: String, type: String?) {
        addressChangeClick(wherePage, LocationUtils.beforeLocation, LocationUtils.location, type)
        // Must run after the event is built; updating first would make before_area and after_area
        // equal.
        LocationUtils.beforeLocation = LocationUtils.location
    }

    /**
     * 首页-banner点击
     */
    fun bannerClick(bannerId: String, bannerName: String) {
        // For bannerId "7" and bannerName "Sale", the parameter string is
        // banner_id=7&banner_name=Sale&version= followed by the app version name; values are
        // inserted as given.
        getMainAllSensorBean(MainSensorBean("banner_click", TimeUtils.getNowString(), where_page, "", "", "banner_id=${bannerId}&banner_name=${bannerName}&version=${AppUtils.getAppVersionName()}"))
    }

    fun ribbonClick(ribbon_id: String, ribbon_name: String) {
        getMainAllSensorBean(MainSensorBean("ribbon_click", TimeUtils.getNowString(), where_page, "", "", "ribbon_id=${ribbon_id}&ribbon_name=${ribbon_name}&version=${AppUtils.getAppVersionName()}"))
    }

    fun itemClick(item_id: String, where_mod: String, item_name: String) {
        getMainAllSensorBean(MainSensorBean("item_click", TimeUtils.getNowString(), where_page, "", "", "item_id=${item_id}&where_mod=${where_mod}&item_name=${item_name}&version=${AppUtils.getAppVersionName()}"))
    }

    private fun addressChangeClick(where_page: String, before_area: String?, after_area: String?, type: String?) {
        // The caller's type becomes the event name, so one method serves several location-change
        // events; a null type is passed through as a null event name.
        getMainAllSensorBean(MainSensorBean(type, TimeUtils.getNowString(), where_page, "", "", "before_area=${before_area}&after_area=${after_area}&version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 联想词曝光
     */
    fun associativeWordsShow(searchStr: String, data: MutableList<SearchTagBean>) {
        // Read once so every suggestion shown in this batch carries the same timestamp.
        val nowString = TimeUtils.getNowString()
        val mainSensorList = mutableListOf<MainSensorBean>()
        // withIndex() gives zero-based positions: tags A and B produce two beans with
        // automateText=A&index=0 and automateText=B&index=1.
        data.withIndex().forEach { indexedValue ->
            mainSensorList.add(MainSensorBean("associative_words_show", "", "搜索联想词-联想词曝光", "", nowString, "searchText=${searchStr}&automateText=${indexedValue.value.pro_name}&index=${indexedValue.index}&version=${AppUtils.getAppVersionName()}"))
        }

        // All entries go out in one request; an empty data list still produces a MainAllSensorBean
        // with an empty list.
        getMainAllSensorBean(mainSensorList)
    }

    /**
     * 搜索结果页停留时间
     */
    fun searchResultsResidenceTime(stayTime: Long, searchStr: String, page: Int) {
        // stayTime is formatted with a trailing s, so 12 becomes "12s"; like the other exposure
        // events, the second slot stays empty and the time goes in the fifth.
        getMainAllSensorBean(MainSensorBean("search_results_residence_time", "", "搜索结果页停留时间", "${stayTime}s", TimeUtils.getNowString(), "searchText=${searchStr}&version=${AppUtils.getAppVersionName()}&page=${page}"))
    }

    /**
     * 联想词点击
     */
    fun associativeWordsClick(clickStr: String, searchTagBean: SearchTagBean, pos: Int) {
        // pos is taken from the caller as is; nothing here checks it against the list it came
        // from.
        getMainAllSensorBean(MainSensorBean("associative_words_click", TimeUtils.getNowString(), "搜索联想词-联想词点击", "", "", "searchText=${clickStr}&automateText=${searchTagBean.pro_name}&index=${pos}&version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 搜索结果页-商品曝光
     */
    fun searchresultsProductShow(searchText: String, data: List<Product>) {
        // The page value for each entry is read from the product itself, not passed in by the
        // caller.
        val mainSensorList = mutableListOf<MainSensorBean>()
        data.withIndex().forEach { indexedValue ->
            val isRank = indexedValue.value.rankInfo != null
            // A product with non-null rankInfo is logged as a ranked-listing exposure, any other
            // as a plain product exposure; the time is read per item, so entries in one batch can
            // differ by a clock tick.
            mainSensorList.add(MainSensorBean(if (isRank) "search_results_page_listings_show" else "search_results_product_show", "", if (isRank) "搜索结果页-榜单商品的曝光" else "搜索结果页-商品曝光", "", TimeUtils.getNowString(), "searchText=${searchText}&productSku=${indexedValue.value.proSku}&index=${indexedValue.index}&top=${indexedValue.value.top}&version=${AppUtils.getAppVersionName()}&page=${indexedValue.value.page}"))
        }

        // Ranked and plain exposures from the same list are sent together in a single request.
        getMainAllSensorBean(mainSensorList)
    }

    /**
     * 搜索结果页-商品点击
     */
    fun searchresultsProductClick(searchText: String, clickStr: Product, position: Int) {
        // Same parameter layout as the exposure events above, but for one clicked product whose
        // index is given by the caller.
        getMainAllSensorBean(MainSensorBean("search_results_product_click", TimeUtils.getNowString(), "搜索结果页-商品点击 ", "", "", "searchText=${searchText}&productSku=${clickStr.proSku}&index=${position}&top=${clickStr.top}&version=${AppUtils.getAppVersionName()}&page=${clickStr.page}"))
    }

    /**
     * 版本更新弹窗曝光
     */
    fun versionUpdateShow() {
        // Exposure events leave the second slot empty and put the time in the fifth; click events
        // such as the next two do the reverse.
        getMainAllSensorBean(MainSensorBean("version_update_show", "", "版本更新弹窗曝光", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 版本更新弹窗-立即更新按钮点击
     */
    fun versionUpdateNowClick() {
        getMainAllSensorBean(MainSensorBean("version_update_now_click", TimeUtils.getNowString(), "版本更新弹窗立即更新按钮点击", "", "", "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 版本更新弹窗-关闭按钮点击
     */
    fun versionUpdateCloseClick() {
        getMainAllSensorBean(MainSensorBean("version_update_close_click", TimeUtils.getNowString(), "版本更新弹窗关闭按钮点击", "", "", "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 静默更新弹窗曝光
     */
    fun silentUpdateShow() {
        getMainAllSensorBean(MainSensorBean("silent_update_show", "", "静默更新弹窗曝光", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 静默更新弹窗跳过按钮点击
     */
    fun silentUpdateSkipClick() {
        getMainAllSensorBean(MainSensorBean("silent_update_skip_click", TimeUtils.getNowString(), "静默更新弹窗跳过按钮点击", "", "", "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 静默更新弹窗免流量安装按钮点击
     */
    fun silentUpdateWithoutTrafficClick() {
        getMainAllSensorBean(MainSensorBean("silent_update_without_traffic_click", TimeUtils.getNowString(), "静默更新弹窗免流量安装按钮点击", "", "", "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 商品详情页-榜单商品的点击
     */
    fun detailsPageListingsClick(bean: ProductModel) {
        getMainAllSensorBean(MainSensorBean("details_page_listings_click", TimeUtils.getNowString(), "商品详情页-榜单商品的点击", "", "", "productSku=${bean.productSku}&version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 商品详情页-榜单商品的曝光
     */
    fun detailsPageListingsShow(bean: ProductModel) {
        getMainAllSensorBean(MainSensorBean("details_page_listings_show", "", "商品详情页-榜单商品的曝光", "", TimeUtils.getNowString(), "productSku=${bean.productSku}&version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 搜索结果页-榜单商品的点击
     */
    fun searchResultsPageListingsClick(searchText: String, clickStr: Product, position: Int) {
        // Counterpart of searchresultsProductClick for products that have rankInfo; choosing
        // between the two is left to the caller.
        getMainAllSensorBean(MainSensorBean("search_results_page_listings_click", TimeUtils.getNowString(), "搜索结果页-榜单商品的点击", "", "", "searchText=${searchText}&productSku=${clickStr.proSku}&index=${position}&top=${clickStr.top}&version=${AppUtils.getAppVersionName()}&page=${clickStr.page}"))
    }

    /**
     * 启动页广告曝光
     */
    fun startPageAdShow(viewmodel: StartViewModel) {
        // Routed through the StartViewModel overload, so start-page events do not depend on the
        // shared viewModel field being set.
        getMainAllSensorBean(viewmodel, MainSensorBean("start_page_ad_show", "", "启动页广告曝光", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 启动页广告点击
     */
    fun startPageAdClick(viewmodel: StartViewModel) {
        getMainAllSensorBean(viewmodel, MainSensorBean("start_page_ad_click", TimeUtils.getNowString(), "启动页广告点击", "", "", "version=${AppUtils.getAppVersionName()}"))
    }
    /**
     * 启动页广告跳过按钮的曝光
     */
    fun startPageAdSkipButtonShow(viewmodel: StartViewModel) {
        getMainAllSensorBean(viewmodel, MainSensorBean("start_page_ad_skip_button_show", "", "启动页广告跳过按钮的曝光", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }
    /**
     * 启动页广告跳过按钮的点击
     */
    fun startPageAdSkipButtonClick(viewmodel: StartViewModel) {
        getMainAllSensorBean(viewmodel, MainSensorBean("start_page_ad_skip_button_click", TimeUtils.getNowString(), "启动页广告跳过按钮的点击", "", "", "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 不再提醒微信公众号二维码
     */
    fun mpQrCodeNotRemidClick(userId: String, orderId: String, stayTime: Long) {
        // The time is read twice, once for each time slot; the two strings can differ if the clock
        // moves on between the reads.
        getMainAllSensorBean(MainSensorBean("mp_qr_code_not_remind", TimeUtils.getNowString(), "不在提醒微信公众号二维码", "${stayTime}s", TimeUtils.getNowString(), "userId=${userId}&orderId=${orderId}&version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 保存相册
     */
    fun mpQrCodeSaveClick(count: Int, userId: String, orderId: String, stayTime: Long) {
        // count is written first in the parameter string, followed by the user and order ids.
        getMainAllSensorBean(MainSensorBean("mp_qr_code_save", TimeUtils.getNowString(), "保存相册", "${stayTime}s", TimeUtils.getNowString(), "count=${count}&userId=${userId}&orderId=${orderId}&version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 仓库切换埋点
     */
    fun warehouseSwitch(userId: String,before_warehouse: String, after_warehouse: String, stayTime: Long) {
        // The key order in the string differs from the parameter order: before_warehouse, userId,
        // then after_warehouse.
        getMainAllSensorBean(MainSensorBean("warehouse_switch", TimeUtils.getNowString(), "仓库切换埋点", "${stayTime}s", TimeUtils.getNowString(), "before_warehouse=${before_warehouse}&userId=${userId}&after_warehouse=${after_warehouse}&version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 我的常买点击
     */
    fun myOftenBuClick() {
        // From here on, click events fill both time slots, each from its own getNowString() call.
        getMainAllSensorBean(MainSensorBean("my_often_by_click", TimeUtils.getNowString(), "我的常买点击", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 我的常买加入购物车
     */
    fun myOftenByAddShopCart(productSku: String) {
        getMainAllSensorBean(MainSensorBean("my_often_by_add_shop_cart", TimeUtils.getNowString(), "我的常买加入购物车", "", TimeUtils.getNowString(), "productSku=${productSku}&version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 发票预览-保存
     */
    fun invoiceSaveClick() {
        getMainAllSensorBean(MainSensorBean("invoice_save_click", TimeUtils.getNowString(), "发票预览-保存", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 发票预览-下载
     */
    fun invoiceDownloadClick(){
        getMainAllSensorBean(MainSensorBean("invoice_download_click", TimeUtils.getNowString(), "发票预览-下载", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 发票预览-分享
     */
    fun invoiceShareClick(){
        getMainAllSensorBean(MainSensorBean("invoice_share_click", TimeUtils.getNowString(), "发票预览-分享", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 首页-回到顶部
     */
    fun homeTopClick(){
        getMainAllSensorBean(MainSensorBean("home_top_click", TimeUtils.getNowString(), "首页-回到顶部", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 我的收藏-加入购物车
     */
    fun favoriteAddShoppingCart(productSku: String){
        // The sku is inserted directly into the parameter string; an empty sku yields productSku=
        // with no value.
        getMainAllSensorBean(MainSensorBean("favorite_add_shopping_cart", TimeUtils.getNowString(), "我的收藏-加入购物车", "", TimeUtils.getNowString(), "productSku=$productSku&version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 搜索结果页-综合
     */
    fun searchResultsOverallClick() {
        getMainAllSensorBean(MainSensorBean("search_results_overall_click", TimeUtils.getNowString(), "搜索结果页-综合", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 搜索结果页-销量
     */
    fun searchResultsSalesVolumeClick() {
        getMainAllSensorBean(MainSensorBean("search_results_sales_volume_click", TimeUtils.getNowString(), "搜索结果页-销量", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 搜索结果页-价格
     */
    fun searchResultsPriceClick() {
        getMainAllSensorBean(MainSensorBean("search_results_price_click", TimeUtils.getNowString(), "搜索结果页-价格", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 搜索结果页-新品
     */
    fun searchResultsNewProductClick() {
        getMainAllSensorBean(MainSensorBean("search_results_new_product_click", TimeUtils.getNowString(), "搜索结果页-新品", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 搜索结果页-只看现货
     */
    fun searchResultsOnlyStockClick() {
        getMainAllSensorBean(MainSensorBean("search_results_only_stock_click", TimeUtils.getNowString(), "搜索结果页-只看现货", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 搜索结果页-视图
     */
    fun searchResultsViewClick() {
        getMainAllSensorBean(MainSensorBean("search_results_view_click", TimeUtils.getNowString(), "搜索结果页-视图", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 搜索结果页-购物车
     */
    fun searchResultsShoppingCartClick() {
        getMainAllSensorBean(MainSensorBean("search_results_shopping_cart_click", TimeUtils.getNowString(), "搜索结果页-购物车", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 搜索结果页-筛选
     */
    fun searchResultsFiltrateClick() {
        getMainAllSensorBean(MainSensorBean("search_results_filtrate_click", TimeUtils.getNowString(), "搜索结果页-筛选", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 搜索结果页-筛选-展开
     */
    fun searchResultsFiltrateUnfoldClick() {
        getMainAllSensorBean(MainSensorBean("search_results_filtrate_unfold_click", TimeUtils.getNowString(), "搜索结果页-筛选-展开", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 搜索结果页-筛选-全部品牌
     */
    fun searchResultsFiltrateAllBrandClick() {
        getMainAllSensorBean(MainSensorBean("search_results_filtrate_all_brand_click", TimeUtils.getNowString(), "搜索结果页-筛选-全部品牌", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 增值中心-课程点击
     */
    fun vasCourseProductClick(productSku: String, productName: String) {
        getMainAllSensorBean(MainSensorBean("vas_course_product_click", TimeUtils.getNowString(), "增值中心-课程点击", "", TimeUtils.getNowString(), "productSku=${productSku}&productName=${productName}&version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 图像搜索结果页-商品点击
     */
    fun imageSearchResultsProductClick(productSku: String, index: Int, page: Int) {
        // index and page come from the caller; no values are derived from a product object here.
        getMainAllSensorBean(MainSensorBean("image_search_results_product_click", TimeUtils.getNowString(), "图像搜索结果页-商品点击", "", TimeUtils.getNowString(), "productSku=${productSku}&index=${index}&page=${page}&version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 图像搜索结果页-销量
     */
    fun imageSearchResultsSalesVolumeClick() {
        getMainAllSensorBean(MainSensorBean("image_search_results_sales_volume_click", TimeUtils.getNowString(), "图像搜索结果页-销量", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 图像搜索结果页-价格
     */
    fun imageSearchResultsPriceClick() {
        getMainAllSensorBean(MainSensorBean("image_search_results_price_click", TimeUtils.getNowString(), "图像搜索结果页-价格", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 增值中心-视频播放
     */
    fun vasVideoPlay(videoId: String, courseId: String, videoName: String) {
        getMainAllSensorBean(MainSensorBean("vas_video_play", TimeUtils.getNowString(), "增值中心-视频播放", "", TimeUtils.getNowString(), "videoId=${videoId}&courseId=${courseId}&videoName=${videoName}&version=${AppUtils.getAppVersionName()}"))
    }

    /**
     * 增值中心-发现
     */
    fun vasDiscover() {
        getMainAllSensorBean(MainSensorBean("vas_discover", TimeUtils.getNowString(), "增值中心-发现", "", TimeUtils.getNowString(), "version=${AppUtils.getAppVersionName()}"))
    }

    fun indexPopClick(pop_id: String, pop_name: String) {

    }

    fun indexPageShow(stayTime: Long?) {

    }

    fun indexPopShow(pop_id: String, stayTime: Long?, name: String) {

    }

    fun item_show(
        data: List<HomeInputBean>,
        stayTime: Long?
    ) {
    }

    fun ribbon_show(
        data: List<HomeInputBean>,
        stayTime: Long?
    ) {
    }

    fun mod_show(
        data: List<HomeInputBean>,
        stayTime: Long?
    ) {
    }

    fun bannerShow( bannerId: String, bannerName: String, stayTime: Long?) {

    }

    fun proinfo_show(stayTime: Long?) {

    }

    /**
     * Wraps a single event in a one-element list so that single events and batches share the same
     * payload shape.
     */
    private fun getMainAllSensorBean(mainSensorBean: MainSensorBean) {
        val listMainSensorBean = mutableListOf<MainSensorBean>()
        listMainSensorBean.add(mainSensorBean)
        // device_ID is read at send time from the field, so reassigning it changes all later
        // events.
        checkMainData(MainAllSensorBean(device_ID, listMainSensorBean))
    }

    private fun getMainAllSensorBean(mainSensorList: MutableList<MainSensorBean>) {
        // The caller's list is passed through as is, not copied, into the payload.
        checkMainData(MainAllSensorBean(device_ID, mainSensorList))
    }

    /**
     * Serializes the payload and posts it through the shared viewModel; a missing config or a null
     * flag still lets the event through.
     */
    private fun checkMainData(mainSensorBean: MainAllSensorBean) {
        // Tracking is skipped only when the home config explicitly disables it
        if (HomeConfigUtils.getInstance().getHomeConfigBean()?.BURIED_POINT_RECORD_ANDROID == false) return
        // fastjson turns the bean into a JSON string, which becomes a UTF-8 JSON OkHttp body.
        val sensorBean = JSON.toJSONString(mainSensorBean).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // Nothing happens here when viewModel is null, and no error is reported to the caller.
        viewModel?.mainActivitySensor(sensorBean)
    }

    /************************************启动页埋点****************************************/

    private fun getMainAllSensorBean(viewmodel: StartViewModel, mainSensorBean: MainSensorBean) {
        // Same one-element wrapping as the shared-viewModel overload, but it carries the caller's
        // StartViewModel through to the send step.
        var listMainSensorBean = mutableListOf<MainSensorBean>()
        listMainSensorBean.add(mainSensorBean)
        checkMainData(MainAllSensorBean(device_ID, listMainSensorBean), viewmodel)
    }

    /**
     * Start-page counterpart of checkMainData: same gating and JSON body, but it sends through the
     * given StartViewModel's mainFragmentSensor.
     */
    private fun checkMainData(mainSensorBean: MainAllSensorBean, viewmodel: StartViewModel){
        // Follows the same rule as the other checkMainData: only an explicit false in the home
        // config stops the event.
        if (HomeConfigUtils.getInstance().getHomeConfigBean()?.BURIED_POINT_RECORD_ANDROID == false) return
        // Uses the older RequestBody.create(mediaType, content) overload, which builds a body with
        // the same content type and JSON text as toRequestBody above.
        val sensorBean = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), JSON.toJSONString(mainSensorBean))
        // viewmodel is non-null here, so these events are never dropped by a missing view model.
        viewmodel.mainFragmentSensor(sensorBean)
    }
}
