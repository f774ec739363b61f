/*
 * Builds and drives the app's home screen: a collapsing header with search, region and warehouse
 * selectors, an image carousel, icon menus, zone cards, promotional strips and a paged product
 * feed with three tabs. initView decides how to get the user's city, then loadData sends the
 * view-model requests, and each request's LiveData observer fills its own section. The warehouse
 * observer and the bus events in initBus call loadData again whenever the region, warehouse or
 * user changes. The tab, refresh and load-more handlers share the paging state (page, tabPos), so
 * every tab switch resets page to 0 before getGoodList. App-bar offset changes drive the header
 * fade, the sticky tab bar and the exposure reporting in checkMainSensor, whose per-region flags
 * and timestamps are reset in onStart.
 */
package com.alnenex.lichi.ui.main.home

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.helper.AreaWareHouseHelper
import com.example.module_core.utils.AntiShakeUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LiveUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.LoginUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.ViewModelUtils.CombineLiveDataOf2
import com.alnenex.common.base.BaseFragment
import com.alnenex.common.bean.UpLoadBean
import com.alnenex.common.helper.CheckPermissionHelper
import com.alnenex.common.helper.DownLoadAppHelper
import com.alnenex.common.utils.BannerRoundImageLoader
import com.alnenex.common.utils.GlideUtils
import com.alnenex.common.view.dialog.ConfirmAndCancelDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentMainHomeBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isHide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.listToStr
import com.alnenex.lichi.extension.liveEvent
import com.alnenex.lichi.extension.liveStatusEvent
import com.alnenex.lichi.extension.setHeight
import com.alnenex.lichi.extension.setMyPadding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.goble.BannerGoodsBean
import com.alnenex.lichi.goble.GlobalDataBean
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.goble.MainMenuJumpHelper
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.HomeDialogHelper
import com.alnenex.lichi.helper.HomeHelper
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.helper.ShopCartNumHelper
import com.alnenex.lichi.helper.customservice.CustomerServiceHelper
import com.alnenex.lichi.push.PushHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.service.DownLoadApkService
import com.alnenex.lichi.ui.ai.AiActivity
import com.alnenex.lichi.ui.goods.SearchGoodsActivity
import com.alnenex.lichi.ui.goods.bean.HomeInputBean
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.main.bean.UpdateBean
import com.alnenex.lichi.ui.main.bean.WareHouseBean
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.home.adapter.HomeGoodsListAdapter
import com.alnenex.lichi.ui.main.home.adapter.HomeMenuAdapter
import com.alnenex.lichi.ui.main.home.adapter.HomeMenuEndAdapter
import com.alnenex.lichi.ui.main.home.adapter.HomeSaleAdapter
import com.alnenex.lichi.ui.main.home.adapter.SearchViewsFlipperAdapter
import com.alnenex.lichi.ui.main.home.adapter.TopEntryAdapter
import com.alnenex.lichi.ui.main.home.adapter.ViewsFlipperAdapter
import com.alnenex.lichi.ui.main.home.bean.CouponActivityIndexBean
import com.alnenex.lichi.ui.main.home.bean.HomeGirdleBean
import com.alnenex.lichi.ui.main.home.bean.HomeZoneBean
import com.alnenex.lichi.ui.main.home.bean.LeaderBoardBean
import com.alnenex.lichi.ui.main.home.bean.NoticeBean
import com.alnenex.lichi.ui.main.home.bean.Product
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel
import com.alnenex.lichi.ui.main.home.widget.HomeTabWidget
import com.alnenex.lichi.ui.recharge.RechargeActivity
import com.alnenex.lichi.ui.register.RegisterForOneActivity
import com.alnenex.lichi.ui.service.bean.PushMessageBean
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.dialog.ChoiceCityDialog
import com.alnenex.lichi.view.dialog.ChoiceWareHouseDialog
import com.alnenex.lichi.view.dialog.NewExclusiveDialog
import com.alnenex.lichi.view.pop.ChoiceCityPopupWindow
import com.alnenex.lichi.view.pop.RequestLocationPopupWindow
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.Banner
import java.util.ArrayList
import kotlin.math.abs
import kotlinx.coroutines.flow.asFlow

/**
 * Lambdas in this class reuse outer names. The clearest case is the app-bar listener, whose
 * verticalOffset parameter hides the field of the same name, so the listener has to read the field
 * as this.verticalOffset.
 */
@Suppress("NAME_SHADOWING")
class MainHomeFragment : BaseFragment<MainHomeViewModel, FragmentMainHomeBinding>() {

    companion object {
        /**
         * Set from outside to ask for a reload of the middle components. onStart clears it and
         * reloads once, so several requests made before the next start collapse into a single
         * reload.
         */
        var IS_SHOULD_REFRESH_MID_MODEL = false
        const val TAG = "MainHomeFragmentTag"
        const val PRICE_XUNJIA = "询价"
    }

    /**
     * Marks a pending fetch of the update info and home popups. The region-change, child-user and
     * login bus events set it, and onStart consumes it and resets it to false.
     */
    var isShouldGetPop = false

    //轮播图片集合
    private val imgList = arrayListOf<String>()
    //开门红的banner数据
    private val banner2List = arrayListOf<HomeGirdleBean>()
    //开门低的banner数据
    private val banner3List = arrayListOf<HomeGirdleBean>()

    //个人中心点击事件的跳转
    private val globalJumpClickManger by lazy {
        GlobalJumpClickManger()
    }

    //广告图加载
    private val bannerImageLoader by lazy {
        BannerRoundImageLoader()
    }
    //顶部banner下面的菜单的适配器
    internal val endAdapter by lazy {
        // Holds only the position-3 zones that getHomeZone puts into it. Its llTitle child click
        // and its visible children feed the zone exposure in upJinPinSensorEvent.
        HomeMenuEndAdapter(viewModel)
    }

    //商品列表的适配器
    private val goodsListAdapter by lazy {
        HomeGoodsListAdapter()
    }
    //精品推荐商品
    val posListOne = arrayListOf<HomeZoneBean.HomeZoneData>()
    //开门红
    val posListThree = arrayListOf<HomeZoneBean.HomeZoneData>()

    //跳转
    private val jumpHelper: MainMenuJumpHelper by lazy {
        MainMenuJumpHelper()
    }
    //权限检测
    private val checkPermissionHelper: CheckPermissionHelper by lazy {
        CheckPermissionHelper(mContext)
    }
    //位置定位工具类
    private val locationUtils by lazy { LocationUtils(mContext) }

    //商品详情跳转
    internal val goodsDetailsHelper: GoodsDetailsHelper by lazy {
        GoodsDetailsHelper(mContext)
    }

    /**
     * 选择城市定位
     * 延迟执行的方法
     */
    private val runnableChoiceCity = Runnable { showChoiceCityDialog() }

    //衣服现貨
    private val topHomeSaleAdapter by lazy {
        HomeSaleAdapter(ActivityRemindHandler(this))
    }
    //衣服预售
    private val bottomHomeSaleAdapter by lazy {
        HomeSaleAdapter(ActivityRemindHandler(this))
    }

    //在售列表顶部的适配器
    private val topEntryAdapter: TopEntryAdapter by lazy {
        TopEntryAdapter()
    }
    //屏幕的高度
    private val mScreenHeight by lazy {
        // Used as the scroll distance past which the back-to-top button appears.
        ScreenUtils.getScreenHeight()
    }
    /**
     * Two-column layout for the goods feed. It is kept in a field because upGoodsListSensorEvent
     * asks it for the first and last visible positions of each span.
     */
    private var staggeredManager = StaggeredGridLayoutManager(
        2, StaggeredGridLayoutManager.VERTICAL
    )

    //定义全局变量
    private var page: Int = 0
    /**
     * Pixel size of dp_40, set in initView. It is the scroll distance over which the header fades
     * from transparent to opaque, and the app-bar listener divides by it, so it must be set before
     * the first offset change.
     */
    private var verticalOffset = 0
    /**
     * Stays -1 until the first page-selected callback. checkMainSensor treats -1 as the first
     * banner, and onPageSelected ignores a repeat of the current index.
     */
    private var mCurrentBannerIndex = -1 //轮播图下标索引
    /**
     * Only the red, green and blue parts are used; the alpha is recomputed from the scroll percent
     * on every offset change.
     */
    private var mMaskColor: Int = 0    //标题栏渐变颜色
    /**
     * Last app-bar offset seen. An equal offset returns early, so the listener body runs only on
     * real movement.
     */
    private var mScrollY: Int = 0   //滚动距离

    //1.轮播图：单页面浏览时长
    private var isRibbonOneTime = System.currentTimeMillis()
    //2.详情页：单页面浏览时长
    private var isProinfoShowOneTime = System.currentTimeMillis()
    //1.页面点击：单页面停留时长(1.上架 2.预售)
    private var ismod_showOneTime = System.currentTimeMillis()
    //7.商品点击：单页面停留时长
    private var item_show = System.currentTimeMillis()
    //11.头部广告：单页面停留时长
    private var isBannerOneTime = System.currentTimeMillis()

    /**
     * Exposure flags, one per region. A flag becomes true once the region has been reported while
     * in view and is cleared when the region leaves view, so each stay in view is reported once.
     */
    private var isBannerOne = false

    private var isRibbonOne = false

    private var isModShowOne = false

    private var isProinfoShowOne = false

    private var isItemShowOne = false

    /**
     * isScrolling is recomputed by the app-bar listener, and the back-to-top click is ignored
     * while it is true.
     */
    private var lastOffset = 0
    private var isScrolling = false

    //跳转到选品城市
    private var choiceCityDialog: ChoiceCityDialog? = null
    /**
     * Last dialog built by getChoiceAreaWareHouseDialog; each call replaces it.
     */
    private var choiceWareHouseDialog: ChoiceWareHouseDialog? = null

    //模式适配器
    internal var mMenuAdapter = HomeMenuAdapter(false)

    /**
     * Also decides which request getGoodList sends and whether setGoodsListData pushes its merged
     * list. Change it only through tabChangeShowUi, so that the inline tab widget and the sticky
     * bar stay in step.
     */
    private var tabPos = 0 //0：热门推荐，1：新品上架，2：热门排行

    private val downLoadAppHelper by lazy {
        DownLoadAppHelper(mContext)
    }
    /**
     * True between onServiceConnected and onServiceDisconnected. getUpdateInfo binds the download
     * service only while this is false, so repeated update checks do not bind again.
     */
    private var isBound = false
    private var downLoadApkService: DownLoadApkService? = null
    /**
     * Connection for DownLoadApkService. On connect it takes the service from the binder and
     * starts the background download; the service_download_apk_end bus event unbinds it.
     */
    private val conn = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
            LogUtils.i("hththt", "onServiceConnected")
            isBound = true
            // The binder is cast to the service's own binder type, so this connection only works
            // with DownLoadApkService.
            val binder1: DownLoadApkService.MyBinder = binder as DownLoadApkService.MyBinder
            //调用获取service方法
            downLoadApkService = binder1.getService()
            downLoadApkService?.downLoadApkInBgd()

        }

        override fun onServiceDisconnected(name: ComponentName?) {
            isBound = false
            LogUtils.i("hththt", "onServiceDisconnected")
        }

    }
    /**
     * Last carousel data applied. The click, page-selected and exposure code index its
     * wxMiniBanners by carousel position, so it must match the image list shown.
     */
    private var globalDataBean: GlobalDataBean? = null
    /**
     * Warehouse response cached by the warehouse observer. The region-change event clears it, so
     * the next warehouse tap fetches it again.
     */
    var wareHouseBean: WareHouseBean? = null
    /**
     * Reading this lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var flipperAdapter: ViewsFlipperAdapter
    /**
     * The queue of home dialogs belongs to the host activity; the cast requires the fragment to be
     * hosted by MainActivity.
     */
    internal fun homeDialogHelper() = (mContext as MainActivity).homeDialogHelper

    /**
     * Product rows for the first tab only, collected across pages. setGoodsListData merges the
     * leaderboard rows into a new list, so this list never holds them.
     */
    private val goodsAllList = arrayListOf<Product>()
    /**
     * Keys of feed rows that were visible at the last exposure pass. A row is reported only when
     * its key is missing, and the set is then replaced by the keys visible now.
     */
    private val mdGoodsList = hashSetOf<String>()
    /**
     * Plays the same role for the zone cards, keyed by zone id.
     */
    private val mdJinPnGroupList = hashSetOf<String>()

    /**
     * Sets up the location flow, the layout managers and adapters, and the first round of requests
     * (warehouse, popups, all sections), then starts the failure retry and the AI entry.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.viewModel = viewModel

        var isNeedTipDialog = true

        // app versions listed in APPLY_FOR_LOCATION_PERMISSION skip the location prompt
        HomeConfigUtils.getInstance().homeConfigBean?.apply {
            val appVersionName = AppUtils.getAppVersionName()
            if (!StringUtils.isEmpty(this.APPLY_FOR_LOCATION_PERMISSION)) {
                // Example: a config value of "A,B" splits into [A, B]; if the app version name
                // equals B, the loop clears isNeedTipDialog.
                val split = this.APPLY_FOR_LOCATION_PERMISSION?.split(",") ?: arrayListOf()
                for (data in split) {
                    if (data == appVersionName) {
                        isNeedTipDialog = false
                    }
                }
            }
        }

        // When the prompt is allowed, a granted permission locates at once. Otherwise the user is
        // asked only if no city is stored and AS_REQUEST_LOCATION was never set; choice 1 means
        // locate and any other value means manual city choice. In every other case
        // runnableChoiceCity is posted for 6000 ms later, and the location callback removes it if
        // a result arrives first.
        if (isNeedTipDialog) {
            //是否申请了定位权限
            if (checkPermissionHelper.haveLocationPermission()) {
                locationUtils.location()
            } else {
                if (StringUtils.isEmpty(LocationUtils.location) && !AsShardPreUtils.instant.getBoolPreferenceByParamName(
                        "AS_REQUEST_LOCATION", false
                    )
                ) {
                    homeDialogHelper().addLocationPermissionDialog { choice: Int ->
                        if (choice == 1) {//定位当前城市
                            val requestLocationPopupWindow = RequestLocationPopupWindow(mContext!!)
                            requestLocationPopupWindow.showUp(mBinding.flTitle)
                            //是否申请了定位权限
                            if (checkPermissionHelper.checkLocationPermission()) {
                                locationUtils.location()
                            }
                        } else {//手动选择城市
                            showChoiceCityDialog()
                        }
                    }
                } else {
                    MyApp.handler.postDelayed(runnableChoiceCity, 6000)
                }
            }
        } else {
            MyApp.handler.postDelayed(runnableChoiceCity, 6000)
        }

        getAreaWareHouse()
        getHomePop()
        // These two values must be in place before the app-bar listener first fires, because it
        // blends this color and divides by verticalOffset.
        mMaskColor = resources.getColor(R.color.white)
        verticalOffset = resources.getDimensionPixelSize(R.dimen.dp_40)
        // Carousel style 1, 3000 ms per page, auto-play on. Its height is fixed after layout by
        // changeBannerHeight.
        mBinding.banner.setBannerStyle(1)
        mBinding.banner.setDelayTime(3000)
        mBinding.banner.isAutoPlay(true)
        changeBannerHeight(mBinding.banner)

        mBinding.recyclerViewTopEntry.show()
        mBinding.recyclerViewTopEntry.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerViewTopEntry.adapter = topEntryAdapter
        mBinding.recyclerViewEnd.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.recyclerViewEnd.adapter = endAdapter
        // Child clicks reach the adapter listener only for view ids registered here, so the
        // llTitle and ivAddGoods handlers in initListeners depend on these two calls.
        endAdapter.addChildClickViewIds(R.id.llTitle)
        mBinding.recyclerViewGoods.layoutManager = staggeredManager
        // With no item animator, the notifyItemChanged calls from cart count updates redraw rows
        // without the change animation.
        mBinding.recyclerViewGoods.itemAnimator = null
        mBinding.recyclerViewGoods.adapter = goodsListAdapter
        goodsListAdapter.addChildClickViewIds(R.id.ivAddGoods)
        mBinding.recyclerViewSaleTop.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewSaleTop.adapter = topHomeSaleAdapter
        mBinding.recyclerViewSaleBottom.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewSaleBottom.adapter = bottomHomeSaleAdapter
        loadData()

        // location() runs when a location result arrives: it cancels the pending city dialog and
        // calls addAppPhoneLog again with the current notification state. locationSuccess() only
        // reports an automatic switch to the tracker.
        locationUtils.callBack = object : LocationUtils.CallBack {
            override fun location() {
                //移除
                MyApp.handler.removeCallbacks(runnableChoiceCity)
                viewModel.addAppPhoneLog(isNotificationEnabled(mContext!!))
            }

            override fun locationSuccess() {
                SensorEventUtils.instance.setHostUrl2Location(
                    "首页",
                    "automatic_switch"
                )
            }
        }

        viewModel.addAppPhoneLog(isNotificationEnabled(mContext!!))

        //接口请求失败时每 3 秒重试一次，共 10 次
        viewModel.launchUI {
            (1..10).asFlow().collect(ErrorRetryCollector(this@MainHomeFragment))
        }

        loadAiWidget()
    }


    /**
     * 处理客服工位
     */
    private fun loadAiWidget() {
        // The service icon gif always loads. The AI entry shows only when config enables it for
        // home and the live menu is not hidden. Its close button shows only when the switch's
        // close value is 1. Closing just hides the view, and the next loadAiWidget call (after the
        // home config arrives) can show it again. Tapping the entry sends logged-out users to
        // login first.
        GlideUtils.loadGif(mContext, R.mipmap.ic_home_service, mBinding.ivKefu)
        if (HomeConfigUtils.getInstance().isShowAiForHome() && !HomeHelper.isHideLiveMenu()) {
            mBinding.llAi.show()
            GlideUtils.loadGif(mContext, R.mipmap.ic_ai, mBinding.ivAi)
            val aiSwitch = HomeConfigUtils.getInstance().getAiSwitchBean()
            if (aiSwitch?.close == 1) {
                mBinding.ivCloseAi.show()
            } else {
                mBinding.ivCloseAi.hide()
            }
            mBinding.ivCloseAi.setOnClickFastListener {
                mBinding.llAi.hide()
            }
            mBinding.ivAi.setOnClickFastListener {
                if (!UserUtils.instance.isLogin()) {
                    LoginActivity.startActivity(mContext!!)
                    return@setOnClickFastListener
                }
                AiActivity.startActivity(mContext!!, null)
            }
        } else {
            mBinding.llAi.hide()
        }
    }

    /**
     * Attaches every click, scroll, paging and LiveData listener on the header, carousel, tabs,
     * feed and warehouse selector.
     */
    override fun initListeners() {
        //回到顶部
        mBinding.ivScrollTop.setOnClickFastListener {
            // Taps made while the app bar is moving are dropped, so they do not fight an ongoing
            // scroll.
            if (isScrolling) {
                LogUtils.d("hththt", "滚动中")
                return@setOnClickFastListener
            }
            SensorEventUtils.getInstance().homeTopClick()
            // finishLoadMore(1) ends any pending load-more after 1 ms, which resets the footer
            // before the jump to the top.
            mBinding.refreshLayout.finishLoadMore(1) //重置上拉状态
            // The feed is scrolled only when it has rows. scrollToTop then expands the app bar,
            // which scrolling the inner list alone does not do in the coordinator layout.
            if (goodsListAdapter.data.size > 0) {
                mBinding.recyclerViewGoods.stopScroll()
                mBinding.recyclerViewGoods.smoothScrollToPosition(0)
            }
            mBinding.refreshLayout.requestFocus()
            scrollToTop()

            NewSensorEventHelper.flowClick(
                "首页",
                "首页",
                "Home_View",
                "悬浮按钮",
                "-",
                "1",
                "回到顶部"
            )
        }

        //延迟添加滚动监听
        mBinding.recyclerViewGoods.postDelayed({
            // The listener is added after 3000 ms, so scrolls in the first three seconds after
            // setup do not reach GoodsScrollListener.
            mBinding.recyclerViewGoods.addOnScrollListener(GoodsScrollListener(this))
        }, 3000)

        //滚动监听，透明度变化，过滤重复处理
        mBinding.appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (mScrollY == verticalOffset) {
                return@addOnOffsetChangedListener
            }

            mScrollY = verticalOffset

            /*
             * 设置头部隐藏、显示的渐变效果
             */
            val dy = abs(verticalOffset)
            //离顶部越远，透明度越大
            val percent =
                (if (dy > this.verticalOffset) this.verticalOffset else dy).toFloat() / this.verticalOffset

            //置顶按钮显示隐藏
            if (dy > mScreenHeight && mBinding.ivScrollTop.isHide()) {
                // Shows the button once dy passes the screen height and hides it only below screen
                // height minus 50 px. With a height of 2000 the button appears past 2000 and goes
                // away under 1950, so small jitters near the edge do not toggle it.
                mBinding.ivScrollTop.show()
            } else if (dy < (mScreenHeight - 50) && mBinding.ivScrollTop.isShow()) {
                mBinding.ivScrollTop.hide()
            }

            //appbarLayout 滚动标识
            isScrolling = lastOffset != this.verticalOffset
            lastOffset = this.verticalOffset

            // Example: with this.verticalOffset at 120 px and dy at 60, percent is 0.5 and the
            // alpha is (255 * 0.5).toInt() = 127. At dy of 120 or more, percent is clamped to 1
            // and the header is opaque.
            val argb = Color.argb((255 * percent).toInt(), Color.red(mMaskColor), Color.green(mMaskColor), Color.blue(mMaskColor))

            // Inside the fade distance, rlHeadOne (with the fading background) is shown and
            // rlHeadTwo is hidden; beyond it the two swap.
            if (dy < this.verticalOffset) {
                if (mBinding.rlHeadOne.visibility == View.GONE) {
                    mBinding.rlHeadOne.visibility = View.VISIBLE
                    mBinding.rlHeadOne.postDelayed({
                        mBinding.rlHeadOne.visibility = View.GONE
                        mBinding.rlHeadOne.visibility = View.VISIBLE
                    }, 100)
                }

                mBinding.rlHeadTwo.visibility = View.GONE
            } else {
                mBinding.rlHeadOne.visibility = View.GONE
                mBinding.rlHeadTwo.visibility = View.VISIBLE
            }
            mBinding.rlHeadOne.setBackgroundColor(argb)

            // Once llTop has scrolled off by its full height, the inline tab widget turns
            // INVISIBLE, which keeps its space, and the copy in llTabTop is shown as a sticky bar.
            if (mBinding.llTop.height > dy) {
                //精选商品 tab显示
                mBinding.homeTabWidget.visibility = View.VISIBLE
                mBinding.llTabTop.visibility = View.GONE
            } else {
                //吸顶
                mBinding.homeTabWidget.visibility = View.INVISIBLE
                mBinding.llTabTop.visibility = View.VISIBLE
            }
            
            // Exposure checks run on every real offset change, so scrolling the header is what
            // reports newly visible regions.
            checkMainSensor()
        }

        // Attaches the click listener to the first menu adapter. getHomeZone replaces the adapter
        // and calls this again.
        addMenuListener()

        //切换商品列表
        mBinding.homeTabWidget.tabChangeShowUi(tabPos)
        mBinding.homeTabWidget.setOnClick(object : HomeTabWidget.OnClick {
            override fun checkTab(pos: Int) {
                tabChangeShowUi(pos)
                page = 0
                getGoodList()
            }
        })
        mBinding.rlHotTop.setOnClickFastListener {
            // The sticky-bar copies of the tabs return early when their tab is already selected,
            // so no request is sent.
            if (tabPos == 0) return@setOnClickFastListener
            tabChangeShowUi(0)
            this@MainHomeFragment.page = 0
            getGoodList()
        }
        mBinding.rlNewTop.setOnClickFastListener {
            if (tabPos == 1) return@setOnClickFastListener
            tabChangeShowUi(1)
            page = 0
            getGoodList()
        }
        mBinding.rlRankTop.setOnClickFastListener {
            if (tabPos == 2) return@setOnClickFastListener
            tabChangeShowUi(2)
            page = 0
            getGoodList()
        }
        //跳转到商品搜索页面
        mBinding.llSearchGoods.setOnClickFastListener {
            SearchGoodsActivity.startActivity(mContext, "首页顶部")

            NewSensorEventHelper.flowClick(
                "首页",
                "首页",
                "Home_View",
                "顶部导航",
                "-",
                "3",
                "搜索"
            )
        }
        mBinding.llSearchGoodsTop.setOnClickFastListener {
            SearchGoodsActivity.startActivity(mContext, "首页顶部")

            NewSensorEventHelper.flowClick(
                "首页",
                "首页",
                "Home_View",
                "顶部导航",
                "-",
                "3",
                "搜索"
            )
        }

        //轮播图相应事件
        mBinding.banner.setOnBannerListener { position ->
            val bean = globalDataBean?.wxMiniBanners?.get(position)

            //跳转
            handlerClickForTypeData(bean)

            NewSensorEventHelper.bannerClick(
                "首页",
                bean?.id,
                bean?.skipPage,
                bean?.goContent,
                (position + 1).toString()
            )
            SensorEventUtils.getInstance().bannerClick(bean?.id ?: "", "")
        }
        mBinding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Exposure is reported only for a page that differs from the last one, and only
                // when the carousel is at least partly on screen.
                if (mCurrentBannerIndex == position) {
                    return
                }
                mCurrentBannerIndex = position
                val rect = Rect()
                if (mBinding.banner.getGlobalVisibleRect(rect)) {
                    val bean = globalDataBean?.wxMiniBanners?.get(position)
                    LogUtils.d("MainHomeFragmentTag", "bannerExposure   position->${position}")
                    NewSensorEventHelper.bannerExposure(
                        "首页",
                        bean?.id,
                        bean?.skipPage,
                        bean?.goContent,
                        (position + 1).toString()
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        //2腰封
        mBinding.banner2.setOnClickFastListener {
            // The upper strip is shown only while banner2List is non-empty (see the girdle 4
            // observer in loadData), so index 0 exists whenever the strip can be tapped.
            val bean = banner2List[0]
            // The strip data is wrapped in MainBannerDataBean so that it goes through the same
            // jump logic as the carousel.
            val bannerDataBean = MainBannerDataBean(bean.skipParam, "", "", bean.skipPage)
            LogUtils.d("MainHomeFragmentTag", "banner bean ->${bean}     name->${bean.name}")

            //跳转
            handlerClickForTypeData(bannerDataBean)

            NewSensorEventHelper.flowClick(
                "首页",
                "首页",
                "Home_View",
                "腰封",
                bean.name,
                "1",
                "${bean.skipPage}+${bean.skipParam}"
            )
        }

        //3腰封
        mBinding.banner3.setOnClickFastListener {
            val bean = banner3List[0]
            val bannerDataBean = MainBannerDataBean(bean.skipParam, "", "", bean.skipPage)
            LogUtils.d("MainHomeFragmentTag", "banner bean ->${bean}     name->${bean.name}")

            //跳转
            handlerClickForTypeData(bannerDataBean)

            NewSensorEventHelper.flowClick(
                "首页",
                "首页",
                "Home_View",
                "腰封",
                bean.name,
                "2",
                "${bean.skipPage}+${bean.skipParam}"
            )
        }

        //顶部入口按钮事件
        topEntryAdapter.setOnItemClickListener { adapter, view, position ->
            val entry = topEntryAdapter.getItem(position)
            // Top entries use the same carousel jump logic, built from the entry's skipPage and
            // skipParam.
            handlerClickForTypeData(MainBannerDataBean(entry.skipParam, "", "", entry.skipPage))
        }

        //切换收货地
        mBinding.tvCity.setOnClickFastListener {
            //修改收货地址
            changeLocation()
        }
        mBinding.llChangeLocation1.setOnClickFastListener {
            //修改收货地址
            changeLocation()
        }

        //精品专区 更多
        endAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.llTitle -> {
                    // Zone data is cast from the adapter list. The analytics name is tagName
                    // joined with the 1-based position, e.g. "X-2" for the second card.
                    val homeZoneData = endAdapter.data[position] as HomeZoneBean.HomeZoneData
                    jumpHelper.clickJump(mContext, homeZoneData, viewModel)

                    val homeGirdle = homeZoneData.tagName + "-" + (position + 1)
                    NewSensorEventHelper.flowClick(
                        "首页",
                        "首页",
                        "Home_View",
                        "精品专区",
                        "$homeGirdle",
                        "${position + 1}",
                        "更多"
                    )
                }
            }
        }

        //加载更多
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh reloads the warehouse and every section from page 0. Load-more
                // only advances the page of the current tab.
                page = 0
                getAreaWareHouse()
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getGoodList()
            }
        })

        //跳转 通知页面
        mBinding.llNotice.setOnClickFastListener {
            WebActivity.startActivity(mContext, "", WebUrlString.getInstance().NOTICE)

            NewSensorEventHelper.flowClick(
                "首页",
                "首页",
                "Home_View",
                "顶部导航",
                "-",
                "2",
                "通知"
            )
        }
        mBinding.llFlipper.setOnClickFastListener {
            WebActivity.startActivity(mContext, "", WebUrlString.getInstance().NOTICE)

            NewSensorEventHelper.flowClick(
                "首页",
                "首页",
                "Home_View",
                "促销通知",
                "-",
                null,
                "促销通知"
            )
        }

        //商品列表点击跳转详情
        goodsListAdapter.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemClickListener
            }
            val multiItemEntity = goodsListAdapter.data[position]
            var bean: Product? = null
            var productName: String? = ""
            val rankName = when (tabPos) {
                0 -> "热门推荐"
                1 -> "新品上架"
                else -> "热门排行"
            }
            // itemType 0 rows are products and open the goods detail page with rankName passed
            // along. Type 1 rows are leaderboard cards and open a web page at RANK_LIST followed
            // by the card id.
            when (multiItemEntity.itemType) {
                0 -> {
                    bean = multiItemEntity as Product

                    //跳转到商品详情
                    viewModel.gotoNewGoodsDetails(mContext, bean.pdCode,
                        bean.proSku, rankName, bean.imgPath)

                    productName = bean.proSku + "-" + bean.proName

                    // The older tracker receives the 1-based tab number for both of its last two
                    // arguments.
                    SensorEventUtils.getInstance().itemClick(
                        bean.proSku,
                        (tabPos + 1).toString(),
                        (tabPos + 1).toString()
                    )
                }
                1 -> {
                    val dataBean = multiItemEntity as LeaderBoardBean
                    WebActivity.startActivity(
                        mContext, dataBean.title,
                        WebUrlString.getInstance().RANK_LIST + dataBean.id
                    )
                    productName = dataBean.title
                }
            }

            NewSensorEventHelper.flowClick(
                "首页",
                "首页",
                "Home_View",
                "商品列表区",
                rankName,
                (position + 1).toString(),
                productName
            )
        }

        //商品列表按钮事件
        goodsListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view, 2000)) {
                return@setOnItemChildClickListener
            }
            val bean = goodsListAdapter.data[position] as Product
            when (view.id) {
                R.id.ivAddGoods -> { //加购
                    viewModel.getProductDetails(bean.pdCode, bean.proSku).observe(
                        mContext as LifecycleOwner,
                        ProductSkuSelectHandler(this, bean)::invoke
                    )
                }
            }
        }

        //新人礼
        mBinding.llNewUser.setOnClickFastListener {
            RegisterForOneActivity.startActivity(mContext)
        }

        //客服
        mBinding.ivKefu.setOnClickFastListener {
            CustomerServiceHelper.getInstance().gotoCustomerService(viewModel, mContext)
            NewSensorEventHelper.customerService("首页", "首页", "Home_View")
        }

        //跳转 通知页面
        mBinding.tvMoreNotice.setOnClickFastListener {
            WebActivity.startActivity(mContext, "", WebUrlString.getInstance().NOTICE)
            NewSensorEventHelper.flowClick(
                "首页",
                "首页",
                "Home_View",
                "促销通知",
                "-",
                null,
                "促销通知"
            )
        }

        //仓库数据
        AreaWareHouseHelper.areaWareHouseName.observe(viewLifecycleOwner) {
            LogUtils.i("hththt", it)
            // An empty warehouse name leaves the previous label in place.
            if (it!!.isNotEmpty()) {
                mBinding.tvWareHouse.text = it
            }
        }
        mBinding.tvWareHouse.setOnClickFastListener {
            // Choosing a warehouse needs a login. With a cached response, the dialog opens only
            // when manual switching is enabled; with no cache, the warehouse is requested and
            // WareHouseHandler handles the answer.
            if (!UserUtils.getInstance().isLogin()) {
                ToastUtils.showShort("需要登录后才可选择仓库")
                return@setOnClickFastListener
            }
            if (wareHouseBean != null) {
                val bean = wareHouseBean
                if (bean?.manualSwitchWarehouseSwitch == true) {
                    showChoiceAreaWareHouseDialog(bean)
                }
            } else {
                viewModel.areaWareHouse().observe(
                    mContext as LifecycleOwner, WareHouseHandler(this)::invoke
                )
            }
        }

        //获取仓库
        viewModel.getAreaWareHouseLiveData().observe(
            mContext as LifecycleOwner
        ) {
            // Warehouse resolution order: an enabled user default wins and is also saved as the
            // user's switch. Otherwise a non-empty user switch is applied. Otherwise, if nothing
            // is stored yet, the list entry flagged defaultWarehouse is used. A stored warehouse
            // therefore survives later responses unless one of the first two rules applies, and
            // each non-null response ends by reloading every section.
            this@MainHomeFragment.wareHouseBean = it
            val areaWareHouseName = AreaWareHouseHelper.getAreaWareHouseStr().warehouse
            it?.let { bean ->
                changeTvWareHouse()
                if (bean.userDefaultErpWarehouseSwitch == true) {//true默认仓
                    LogUtils.i("hthththt", "2222222222222222")
                    AreaWareHouseHelper.setAreaWareHouseStr(
                        bean.userDefaultWarehouse,
                        bean.userDefaultWarehouseName
                    )

                    //保存这个用户的切换仓库
                    viewModel.saveSwitchWarehouse(bean.userDefaultWarehouse ?: "")
                } else { //判断用户是否切换仓库
                    if (!bean.userSwitchWarehouseName.isNullOrEmpty()) { //获取仓库
                        LogUtils.i("hthththt", "33333333333333333333")
                        AreaWareHouseHelper.setAreaWareHouseStr(
                            bean.userSwitchWarehouse,
                            bean.userSwitchWarehouseName
                        )
                    } else {
                        LogUtils.i("hthththt", "444444444444444->${AreaWareHouseHelper.getAreaWareHouseStr().warehouseName}")
                        if (StringUtils.isEmpty(AreaWareHouseHelper.getAreaWareHouseStr().warehouseName)) {
                            val warehouse = bean.areaWarehouseList?.find {
                                it.defaultWarehouse
                            }
                            //设置仓库
                            AreaWareHouseHelper.setAreaWareHouseStr(warehouse)
                        }
                    }
                }

                //获取商品
                loadData()
            }
        }
    }


    /**
     * The result arrives through getAreaWareHouseLiveData, which is observed in initListeners.
     */
    private fun getAreaWareHouse() {
        viewModel.getAreaWareHouse()
    }

    /**
     * The label's visibility follows showWarehouseSwitch. The drop-down arrow appears only when
     * manual switching is on and the user is logged in, and the right padding shrinks from 10 to 5
     * to make room for it. It runs from the warehouse observer and on every main_change_tab event,
     * so a login change shows up on the next tab switch.
     */
    private fun changeTvWareHouse() {
        if (wareHouseBean?.showWarehouseSwitch == true) {
            mBinding.tvWareHouse.show()
            // manualSwitchWarehouseSwitch 为true且已经登录之后，需要设置右侧的图标，否则去掉图标
            if (wareHouseBean?.manualSwitchWarehouseSwitch == true && UserUtils.getInstance().isLogin()) {
                val drawable = ContextCompat.getDrawable(
                    mContext as Context,
                    R.mipmap.icon_me_intog_down
                )
                mBinding.tvWareHouse.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                mBinding.tvWareHouse.setMyPadding(10,2,5,2)
            }else{
                mBinding.tvWareHouse.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                mBinding.tvWareHouse.setMyPadding(10,2,10,2)
            }
        } else {
            mBinding.tvWareHouse.hide()
        }

    }

    /**
     * 获取版本更新、首页Pop
     */
    private fun getHomePop() {
        // The combiner returns true only when neither string is null, so this runs once both
        // requests have answered. The results are then read from the view model's LiveData: the
        // update is handled first, then the home popups.
        val observer = Observer<Boolean>  {
            LogUtils.i("hthththt","getHomePop->${it}")
            if (it) {
                // 版本更新和首页Pop都返回之后再处理
                getUpdateInfo(viewModel.getAppUpdateLiveData().value?.body)
                // The lambdas route popup actions back to showCouponActivityIndex, invoice,
                // getChoiceAreaWareHouseDialog and the view model's oneKeyReceiveCoupon.
                homeDialogHelper().showHomeDialog(
                    viewModel,
                    viewModel.getShowMainPopupLiveData().value,
                    { showCouponActivityIndex(it) },
                    { invoice(it) },
                    { getChoiceAreaWareHouseDialog(it) },
                    { viewModel.oneKeyReceiveCoupon(it.toMutableList()) }
                )
            }
        }

        CombineLiveDataOf2<String?, String?, Boolean>(
            viewModel.appUpdate(),
            viewModel.getHomePop()
        ) { appUpdate, homePop -> appUpdate != null && homePop != null }
            .observe(mContext as LifecycleOwner, observer)
    }

    /**
     * Any version name that differs from the local one counts as an update, not only a higher one.
     * A fully downloaded apk goes to GO_TO_INSTALL. A silent-download response with write
     * permission on Wi-Fi binds the download service. Otherwise the update dialog is queued. The
     * deep link in initSchemeData is handled only on the paths that end in noUpData.
     */
    private fun getUpdateInfo(data: UpdateBean?) {
        //拿到升级弹窗内容
        if (data != null) {
            if (AppUtils.getAppVersionName() != (data.updateVersion ?: "")) {
                // 不相等说明有更新
                val upLoadBean = UpLoadBean(
                    data.updatePkgLink ?: "",
                    data.updateVersion ?: "",
                    data.updateDescribe ?: "",
                    data.appMd5Hex ?: "",
                    data.updateType == "2",
                    data.appSilentDown
                )    // 判断本地是否下载了最新的apk文件
                if (downLoadAppHelper.isHaveSuccessApk(
                        upLoadBean
                    )
                ) {
                    LogUtils.i("hththt", "本地存在最新的apk就去安装")
                    val count =
                        AsShardPreUtils.getInstant().getIntPreferenceByParamName("AS_INSTALL_COUNT_" + data.updateVersion + "_" + data.id)
                    // Example: the key AS_INSTALL_COUNT_<version>_<id> reads 0, 1 and 2 on the
                    // first three checks, and each check posts GO_TO_INSTALL and stores count + 1.
                    // From the fourth check on, nothing is posted.
                    if (count < 3) {
                        LiveEventBus.get<Any>("GO_TO_INSTALL").post(upLoadBean)
                        AsShardPreUtils.getInstant()
                            .setIntPreference("AS_INSTALL_COUNT_" + data.updateVersion + "_" + data.id, count + 1)
                    }
                } else {
                    if (data.appSilentDown && checkPermissionHelper.haveWritePermission() && NetworkUtils.isWifiConnected()) {
                        // 静默下载
                        if (!isBound) {
                            DownLoadApkService.bindService(mContext as Context, conn, upLoadBean)
                        }
                    } else {
                        // 如果不是强制更新的才判断次数
                        if (data.updateType != "2") {
                            val count = AsShardPreUtils.getInstant()
                                .getIntPreferenceByParamName("as_update_count_" + data.updateVersion + "_" + data.id)
                            if (count < 3) {
                                upData(data)
                                AsShardPreUtils.getInstant()
                                    .setIntPreference("as_update_count_" + data.updateVersion + "_" + data.id, count + 1)
                            } else {
                                noUpData()
                            }
                        } else {
                            upData(data)
                        }
                    }
                }
            } else {
                noUpData()
            }
        } else {
            noUpData()
        }
    }

    /**
     * Builds the same UpLoadBean as getUpdateInfo. The silent exposure event is sent only when a
     * finished apk exists and silent download is set. The dialog is queued through the home dialog
     * helper rather than shown directly, and its callbacks only log.
     */
    private fun upData(data: UpdateBean) {
        val upLoadBean = UpLoadBean(
            data.updatePkgLink ?: "",
            data.updateVersion ?: "",
            data.updateDescribe ?: "",
            data.appMd5Hex ?: "",
            data.updateType == "2",
            data.appSilentDown
        )

        val isHaveSuccessApk = downLoadAppHelper.isHaveSuccessApk(upLoadBean) && data.appSilentDown
        if (isHaveSuccessApk) {
            SensorEventUtils.getInstance().silentUpdateShow()
        } else {
            SensorEventUtils.getInstance().versionUpdateShow()
        }

        val uploadAppDialog = downLoadAppHelper.getUploadAppDialog(
            upLoadBean,
            {},
            { LogUtils.i("hththt", "upData confirm->$isHaveSuccessApk") },
            { LogUtils.i("hththt", "upData cancel->$isHaveSuccessApk") },
            { LogUtils.i("hththt", "upData dismiss->$isHaveSuccessApk") }
        )

        homeDialogHelper().addUpDataDialog(uploadAppDialog)
    }

    /**
     * 无更新的相关处理
     */
    private fun noUpData() {
        initSchemeData()
    }

    /**
     * 通知权限是否开启
     */
    fun isNotificationEnabled(context: Context): Boolean {
        // Reflects the system setting for this app's notifications; it is sent along with
        // addAppPhoneLog.
        val compat = NotificationManagerCompat.from(context)
        return compat.areNotificationsEnabled()
    }

    /**
     * 跳转到对应页面
     */
    private fun initSchemeData() {
        // Reads the deep link the host activity was started with; with no data nothing happens.
        // For the share scheme, the main activity is opened, and the goods details follow only
        // when both pdCode and selSku query parameters are non-empty.
        val data = activity?.getIntent()?.data
        data?.let {
            LogUtils.i("hththt", "url: $it")
            when (it.scheme) {
                "lichimobshare" -> {
                    // 分享链接打开商品详情
                    val pdCode = it.getQueryParameter("pdCode")
                    val selSku = it.getQueryParameter("selSku")
                    MainActivity.startActivity(context = mContext as Context)
                    if (!StringUtils.isEmpty(pdCode) && !StringUtils.isEmpty(selSku)) {
                        viewModel.gotoGoodsDetails(mContext as Context, pdCode, selSku)
                    }
                }
                "pushscheme" -> {
                    val data1 = it.getQueryParameter("data")
                    LogUtils.aTag("hththt", data1)
                    try {
                        // The push scheme carries JSON in its data parameter. Malformed JSON
                        // throws inside the try and is only printed, so no page opens.
                        val pushMessageBean = Gson().fromJson(data1, PushMessageBean::class.java)
                        PushHelper().jumpActivity(mContext as Context, pushMessageBean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }


        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 888) {
            downLoadAppHelper.downLoad()
        }
    }

    internal
    /**
     * Updates the menu's coupon badge and the new-user strip. The strip stays hidden for logged-in
     * users or when newcomer is empty, and that check also keeps reduce away from an empty list.
     * Example: amounts 10.0 and 5.5 sum to 15.5 and give the text "15".
     */
    fun showCouponActivityIndex(couponActivityIndexBean: CouponActivityIndexBean?) {
        couponActivityIndexBean?.let {
            mMenuAdapter.showCoupon = couponActivityIndexBean.hasNewReceive
            mMenuAdapter.notifyDataSetChanged()
            mBinding.llNewUser.setVisibility(View.GONE)
            if (it.newcomer.isEmpty() || UserUtils.getInstance().isLogin())
                return@let
            mBinding.llNewUser.setVisibility(View.VISIBLE)

            val enableUseMoney = it.newcomer
                .map { it?.enableUseMoney ?: 0.0 }
                .reduce { _acc, t -> _acc + (t) }
            val text = enableUseMoney.toInt().toString()
            mBinding.tvNewUser.text = "新用户专享红包" + text.toInt() + "元"
            // The new-user dialog is shown once per key: BJ and GZ each get their own key, and
            // every other location shares the base key.
            var key = "as_coupon_new_user"
            if (LocationUtils.getLocation() == "BJ") {
                key = "as_coupon_new_user" + LocationUtils.getLocation()
            } else if (LocationUtils.getLocation() == "GZ") {
                key = "as_coupon_new_user" + LocationUtils.getLocation()
            }
            val boolean =
                AsShardPreUtils.getInstant().getBoolPreferenceByParamName(key, false)
            if (!boolean) {
                // 标识是否显示过新人专属弹窗 只能显示一次

                homeDialogHelper().newExclusiveDialog?.let { dialog ->
                    if (dialog.isShowing) {
                        // When the dialog is already open it is only refreshed, and this return
                        // leaves the whole method without setting the shown flag.
                        homeDialogHelper().newExclusiveDialog!!.refreshDialog(text)
                        return
                    }
                }
                homeDialogHelper().newExclusiveDialog = NewExclusiveDialog(mContext as Context, text)
                homeDialogHelper().newExclusiveDialog?.show()
                AsShardPreUtils.getInstant().setBoolPreference(key, true)

            }


        }
    }

    internal
    fun invoice(type: String) {
        // InvoiceSwitchHandler receives the popup's type together with the invoice result.
        viewModel.invoice().observe(mContext as LifecycleOwner, InvoiceSwitchHandler(type)::invoke)
    }

    /**
     * Stops the location request and marks it as timed out. It then opens the manual city dialog
     * only when no city is stored and no city dialog is already on screen. It is reached from the
     * delayed runnableChoiceCity, the permission result and the location prompt.
     */
    private fun showChoiceCityDialog() {
        locationUtils.release()
        locationUtils.setTimeOut(true)
        LogUtils.i("hththt","LocationUtils.getLocation()->${LocationUtils.getLocation()}")
        if ((choiceCityDialog == null || choiceCityDialog?.isShowing == false)&&StringUtils.isEmpty(LocationUtils.getLocation())) {
            choiceCityDialog = ChoiceCityDialog(mContext as Context) {
                LogUtils.i("hththt", "ChoiceCityDialog->$it")
                CityChoiceHandler(it)
            }
            choiceCityDialog?.show()
        }

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // AS_REQUEST_LOCATION is set after any location permission result, so initView does not
        // show the prompt again. The city dialog is still scheduled 6000 ms later as a fallback,
        // and a location result cancels it.
        if (requestCode == checkPermissionHelper.getREQ_LOCATION_PERMISSION_CODE()) {
            LogUtils.i("hththt", "定位权限回调")
            if (!checkPermissionHelper.getLocationPermission() && "" == LocationUtils.getLocation()) { //未同意定位权限，弹出切换城市弹窗
                showChoiceCityDialog()
            } else {
                locationUtils.location()
            }
            AsShardPreUtils.getInstant().setBoolPreference(
                "AS_REQUEST_LOCATION", true
            )
            MyApp.handler.postDelayed(runnableChoiceCity, 6000)
        }
    }

    /**
     * 切换地区
     */
    private fun changeLocation() {

        // Opens the region popup. Picking an item asks for confirmation, using the configured
        // CHANGE_AREA_CONTENT as the message, or HomeConfigUtils' CHANGE_ADDRESS_TEXT when that is
        // empty.
        NewSensorEventHelper.flowClick(
            "首页",
            "首页",
            "Home_View",
            "顶部导航",
            "-",
            "1",
            "切换区域"
        )
        LogUtils.i("MainHomeFragmentTag", "点击了切换城市")
        val pop = ChoiceCityPopupWindow(mContext as Context)
        pop.showUp(mBinding.flTitle)
        pop.setOnClick(object : ChoiceCityPopupWindow.OnClick {
            override fun check(pos: Int) {
                LogUtils.i("MainHomeFragmentTag", "切换城市选择了第${pos}项")
                val change_AREA_CONTENT = HomeConfigUtils.getInstance().homeConfigBean?.CHANGE_AREA_CONTENT
                val delDialog = ConfirmAndCancelDialog(mContext as Context)
                delDialog.setTitleStr("提示")
                delDialog.setMessageStr(if (StringUtils.isEmpty(change_AREA_CONTENT)) HomeConfigUtils.getInstance().CHANGE_ADDRESS_TEXT else change_AREA_CONTENT)
                delDialog.setBtnLeft("取消 ")
                delDialog.setBtnRight("切换")
                delDialog.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
                    override fun onClickRight() {
                        delDialog.dismiss()
                        pop.dismiss()
                        LogUtils.i("MainHomeFragmentTag", "确认切换到第${pos}项")
                        // The region changes only after the user confirms; change_base_url then
                        // reloads the title, warehouse and goods. Cancelling closes the dialog but
                        // leaves the popup open.
                        when (pos) {
                            0 -> LocationUtils.setLocation("SH")
                            1 -> LocationUtils.setLocation("BJ")
                            2 -> LocationUtils.setLocation("GZ")
                        }
                        LiveEventBus.get<String>("change_base_url").post("TYPE_HOME")
                    }

                    override fun onClickLeft() {
                        delDialog.dismiss()
                    }
                })
                delDialog.show()
            }

        })
    }

    /**
     * Shows the carousel that getMainBanner saved under as_bean_banner before the network answers.
     * A stored value that is not a GlobalDataBean makes the cast throw, and the exception is
     * caught and printed.
     */
    private fun loadCacheData() {
        try {
            val any = AsShardPreUtils.getInstant().getBean("as_bean_banner")
            var globalDataBean :GlobalDataBean? = any as GlobalDataBean?
            setBannerData(globalDataBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置首页轮播图数据
     * */
    private fun setBannerData(bean: GlobalDataBean?, isUp: Boolean = false) {
        // Null data is ignored and the old carousel stays. A banner without a path becomes an
        // empty string, so the list keeps one entry per banner and click positions stay aligned.
        // The carousel restarts only when the URL list differs, so a cached copy and a fresh copy
        // of the same data do not reset the current page.
        if (bean != null) {
            globalDataBean = bean

            val list = arrayListOf<String>()

            bean.wxMiniBanners?.forEach {
                list += it.imgPath ?: ""
            }

            if (imgList != list) {
                this@MainHomeFragment.imgList.clear()
                this@MainHomeFragment.imgList.addAll(list)
                if (imgList.isNotEmpty()) {
                    //设置图片集合
                    mBinding.banner.setImages(imgList)
                        .setImageLoader(bannerImageLoader)
                        .start()
                }
            }
        }
    }

    /**
     * Sends every home-screen request, and each observer updates its own section. It is called by
     * initView, refresh, the warehouse observer and the region and warehouse bus events.
     */
    private fun loadData() {
        loadCacheData()
        getMainBanner()
        if (UserUtils.getInstance().isLogin) {
            getCartGoodsList()
        }
        homeMidComponentDetailList()
        // Every notice gets the same icon, and an empty list hides the flipper. flipperAdapter is
        // assigned only here, on the first non-empty response.
        viewModel.noticeList().observe(mContext as LifecycleOwner) { list ->
            list?.let {
                val flipperList = arrayListOf<Pair<Int, NoticeBean>>()

                list.forEach {
                    flipperList.add(Pair(R.mipmap.icon_home_message_n, it))
                }

                // 没有公告数据时隐藏公告轮播
                if (flipperList.isEmpty()) {
                    mBinding.llFlipper.visibility = View.GONE
                } else {
                    mBinding.llFlipper.visibility = View.VISIBLE
                    flipperAdapter = ViewsFlipperAdapter(flipperList)
                    mBinding.flipper.adapter = flipperAdapter
                    mBinding.flipper.orientation = 1
                    mBinding.flipper.startFlipping()
                    flipperAdapter?.setOnClickItem(FlipperNoticeClickListener(this))
                }
            }
        }
        getHomeZone()
        // The adapter's backing list is emptied before the first page is requested, so page 0
        // starts from nothing.
        goodsListAdapter.data.clear()
        getGoodList()
        // Up to three layout entries name the tabs in order: entry 0 feeds the inline tab 0 and
        // the sticky hot tab, entry 1 the new tab, entry 2 the rank tab. An empty icon URL hides
        // the sticky icon for that tab.
        viewModel.getHomeLayoutIcon().observe(mContext as LifecycleOwner) { bean ->
            bean?.let {
                if (bean.isNotEmpty()) {
                    bean.get(0).layoutTypeTitle.let { title ->
                        bean.get(0).layoutTypeDesc.let { desc ->
                            bean.get(0).iconUrl.let { iconUrl ->
                                mBinding.homeTabWidget.setTabText(0, title, desc)
                                mBinding.tvHotTitleTop.text = title
                                mBinding.homeTabWidget.setTabIcon(0, iconUrl)
                                if (StringUtils.isEmpty(iconUrl)) {
                                    mBinding.ivHotIconTop.visibility = View.GONE
                                }else {
                                    mBinding.ivHotIconTop.visibility = View.VISIBLE
                                    GlideUtils.loadImage(mContext, iconUrl, mBinding.ivHotIconTop)
                                }
                            }
                        }
                    }
                }
                if (bean.size > 1) {
                    bean.get(1).layoutTypeTitle.let { title ->
                        bean.get(1).layoutTypeDesc.let { desc ->
                            bean.get(1).iconUrl.let { iconUrl ->
                                mBinding.homeTabWidget.setTabText(1, title, desc)
                                mBinding.tvNewTitleTop.text = title
                                mBinding.homeTabWidget.setTabIcon(1, iconUrl)
                                if (StringUtils.isEmpty(iconUrl)) {
                                    mBinding.ivNewIconTop.visibility = View.GONE
                                }else {
                                    mBinding.ivNewIconTop.visibility = View.VISIBLE
                                    GlideUtils.loadImage(mContext, iconUrl, mBinding.ivNewIconTop)
                                }
                            }
                        }
                    }
                }
                if (bean.size > 2) {
                    bean.get(2).layoutTypeTitle.let { title ->
                        bean.get(2).layoutTypeDesc.let { desc ->
                            bean.get(2).iconUrl.let { iconUrl ->
                                mBinding.homeTabWidget.setTabText(2, title, desc)
                                mBinding.tvRankTitleTop.text = title
                                mBinding.homeTabWidget.setTabIcon(2, iconUrl)
                                if (StringUtils.isEmpty(iconUrl)) {
                                    mBinding.ivRankIconTop.visibility = View.GONE
                                }else {
                                    mBinding.ivRankIconTop.visibility = View.VISIBLE
                                    GlideUtils.loadImage(mContext, iconUrl, mBinding.ivRankIconTop)
                                }
                            }
                        }
                    }
                }
            }
        }
        // With no scroll words the plain search hints show. Otherwise the flippers take over and
        // the hints turn INVISIBLE, so the bar keeps its size. The inline and sticky search bars
        // each get their own adapter.
        viewModel.homeSearchScroll().observe(mContext as LifecycleOwner) { list ->
            if ((list?.size ?: 0) == 0) {
                mBinding.etSearch.visibility = View.VISIBLE
                mBinding.vfSearch.visibility = View.GONE
                mBinding.etSearchTop.visibility = View.VISIBLE
                mBinding.vfSearchTop.visibility = View.GONE
            }else {
                mBinding.etSearch.visibility = View.INVISIBLE
                mBinding.vfSearch.visibility = View.VISIBLE
                mBinding.etSearchTop.visibility = View.INVISIBLE
                mBinding.vfSearchTop.visibility = View.VISIBLE
                val adapter = SearchViewsFlipperAdapter(list!!)
                mBinding.vfSearch.adapter = adapter
                mBinding.vfSearch.orientation = 1
                mBinding.vfSearch.startFlipping()
                adapter.setOnClickItem(SearchFlipperClickListenerA(this, adapter))
                val adapterTop = SearchViewsFlipperAdapter(list)
                mBinding.vfSearchTop.adapter = adapterTop
                mBinding.vfSearchTop.orientation = 1
                mBinding.vfSearchTop.startFlipping()
                adapterTop.setOnClickItem(SearchFlipperClickListenerB(this, adapterTop))
            }
        }

        // Sale entries whose handPriceActivity status is 3 are dropped, and a null or empty result
        // hides the list.
        viewModel.getSaleForTop().observe(mContext as LifecycleOwner) {
            val list = it?.let { data ->
                data.filter{ item -> item.handPriceActivity?.status != 3 }
            }
            mBinding.recyclerViewSaleTop.visibility = if ((list?.size ?: 0) <= 0) View.GONE else View.VISIBLE
            topHomeSaleAdapter.setList(list)
        }
        viewModel.getSaleForBottom().observe(mContext as LifecycleOwner) {
            val list = it?.let { data ->
                data.filter{ item -> item.handPriceActivity?.status != 3 }
            }
            mBinding.recyclerViewSaleBottom.visibility = if ((list?.size ?: 0) <= 0) View.GONE else View.VISIBLE
            bottomHomeSaleAdapter.setList(list)
        }
        // The service icon stays hidden until agentEntrance emits true.
        mBinding.ivKefu.visibility = View.GONE
        viewModel.agentEntrance().observe(mContext as LifecycleOwner) { data ->
            if (data == true) {
                mBinding.ivKefu.visibility = View.VISIBLE
            } else {
                mBinding.ivKefu.visibility = View.GONE
            }
        }
        // Girdle 4 fills the upper strip and girdle 5 the lower one. An equal list returns early
        // so the image is not reloaded. An empty response hides the strip and clears its list,
        // which the click handlers rely on.
        viewModel.getHomeGirdle(4).observe(mContext as LifecycleOwner) { data ->
            if ((data?.size ?: 0) > 0) {
                mBinding.banner2.show()
                if (isSameBannerData(data!!, banner2List)) {
                    LogUtils.d("MainHomeFragmentTag", "上腰封数据相同")
                    return@observe
                }
                banner2List.clear()
                banner2List.addAll(data)
                if (banner2List.isNotEmpty()) {
                    GlideUtils.loadImage(mContext, banner2List.get(0).appBanner, mBinding.banner2)
                }
            } else {
                mBinding.banner2.hide()
                banner2List.clear()
            }
        }
        viewModel.getHomeGirdle(5).observe(mContext as LifecycleOwner) { data ->
            if ((data?.size ?: 0) > 0) {
                mBinding.banner3.show()
                if (isSameBannerData(data!!, banner3List)) {
                    LogUtils.d("MainHomeFragmentTag", "下腰封数据相同")
                    return@observe
                }
                banner3List.clear()
                banner3List.addAll(data)
                if (banner3List.isNotEmpty()) {
                    GlideUtils.loadImage(mContext, banner3List.get(0).appBanner, mBinding.banner3)
                }
            } else {
                mBinding.banner3.hide()
                banner3List.clear()
            }
        }
        getHomeSearchComponentList()
        // The stored home config drives both the live window and the AI entry, so both are
        // re-evaluated once it arrives.
        viewModel.homeConfig.observe(mContext as LifecycleOwner) {data ->
            HomeConfigUtils.getInstance().homeConfigBean = data?.body
            getLiveData()
            loadAiWidget()
        }

        // 顶部下方banner
        homeTopLowerImg()
    }


    private fun homeTopLowerImg() {
        viewModel.homeTopLowerImg().observe(mContext) {
            if (it != null) {
                // The height keeps the image's aspect ratio at the view's current width: a 1000 px
                // wide view showing a 750x300 image gives 1000 / 750 * 300 = 400 px. A view that
                // is not yet laid out has width 0, which gives height 0.
                val h = (mBinding.ivImageLower.width.toDouble() / it.lowerImgWidth) * (it.lowerImgHeight)
                mBinding.ivImageLower.setHeight(h.toInt())
                mBinding.ivImageLower.show()
                mBinding.ivImageLower.load(it.lowerImgUrl)
            } else {
                mBinding.ivImageLower.hide()
            }
        }
    }

    /**
     * 获取直播相关数据
     */
    fun getLiveData() {
        // The floating live window needs all four gates to pass: the live menu is not hidden,
        // nowIsSH() is true, a live URL is configured and isShowLive() is true. It then shows when
        // the entry's id differs from the id stored under AS_CLOSE_LIVE_ID and
        // LoginUtils.isLogout() returns true. Both branches then post liveStatusEvent for a status
        // "1" entry and always post liveEvent(true) to the top activity.
        LogUtils.d("htttttttttt","getLiveData")
        var isShow = true
        // 根据配置判断是否展示直播
        if (HomeHelper.isHideLiveMenu()) {
            isShow = false
            LogUtils.d("MainHomeFragmentTag", "isHideLiveMenu")
        } else {
            isShow = true
        }
        // 非上海地区直接隐藏直播
        if (!LocationUtils.nowIsSH()) {
            isShow = false
            LogUtils.d("MainHomeFragmentTag", "is no in shanghai")
        }
        // 设置为没有直播地址时不展示直播
        if (StringUtils.isEmpty(HomeConfigUtils.getInstance().homeConfigBean?.TALK_FUN_LIVE_URL)) {
            LogUtils.d("MainHomeFragmentTag", "TALK_FUN_LIVE_URL is empty")
            isShow = false
        }

        // 判断直播是否隐藏
        if (!HomeConfigUtils.getInstance().isShowLive()) {
            isShow = false
            LogUtils.d("MainHomeFragmentTag", "LIVE_SUSPENDED_FRAME_SWITCH is not 1")
        }

        if (!isShow) {
            mBinding.floatingWindowView.hide()
        } else {
            //查询上次关闭到悬浮窗
            val oldId = AsShardPreUtils.getInstant()
                .getStrPreferenceByParamName("AS_CLOSE_LIVE_ID")
            if (HomeConfigUtils.getInstance().isLiveForPOLYV()) {
                //用的保利威
                viewModel.getLiveForPolyv().observe(mContext) { data ->
                    val it = data?.list?.firstOrNull()?.apply { isPolyv = true }
                    if (it != null) {//判断悬浮窗是否展示
                        if (it.channelId != oldId) {
                            if (LoginUtils.isLogout()) {
                                mBinding.floatingWindowView.setFindLiveBean(it)
                                mBinding.floatingWindowView.showView()
                            } else {
                                mBinding.floatingWindowView.hide()
                            }
                        } else {
                            mBinding.floatingWindowView.hide()
                        }
                    } else {
                        mBinding.floatingWindowView.hide()
                        // An empty result also clears LiveUtils.isHasLive.
                        LiveUtils.getInstant().isHasLive = false
                    }
                    //首页右下方的直播图标
                    if (it != null && it.liveStatus == "1") {
                        ActivityUtils.getTopActivity().liveStatusEvent()
                    }
                    ActivityUtils.getTopActivity()?.liveEvent(true)
                }
            } else {
                viewModel.liveList().observe(mContext) {
                    // Only the first entry of the list drives the floating window.
                    if (!it.isNullOrEmpty()) {
                        val d = it[0]

                        if (d.courseId != oldId) {
                            if (LoginUtils.isLogout()) {
                                mBinding.floatingWindowView.setFindLiveBean(d)
                                mBinding.floatingWindowView.showView()
                            } else {
                                mBinding.floatingWindowView.hide()
                            }
                        } else {
                            mBinding.floatingWindowView.hide()
                        }
                    } else {
                        mBinding.floatingWindowView.hide()
                        LiveUtils.getInstant().isHasLive = false
                    }
                    //首页右下方的直播图标
                    if (it?.firstOrNull()?.liveStatus == "1") {
                        ActivityUtils.getTopActivity().liveStatusEvent()
                    }
                    ActivityUtils.getTopActivity()?.liveEvent(true)
                }
            }

        }
    }

    /**
     * Compares with list equality, element by element through HomeGirdleBean.equals.
     */
    private fun isSameBannerData(
        bannerData: ArrayList<HomeGirdleBean>,
        homeGroundJsonData: ArrayList<HomeGirdleBean>
    ): Boolean {
        return bannerData == homeGroundJsonData
    }

    private fun homeMidComponentDetailList(){
        viewModel.homeMidComponentDetailList().observe(mContext) {
            // The middle component view receives the whole response along with the view model.
            mBinding.homeCenter.setData(it,viewModel)
        }

    }


    /**
     * 获取首页搜索按钮
     * */
    private fun getHomeSearchComponentList() {
        // A successful response shows the entry row only when it has items, and a failed one hides
        // it. setList runs even for an empty body, so old entries are cleared.
        viewModel.getHomeSearchComponentList().observe(mContext) {
            if (it.isSuccess()) {
                val size = it.body?.size ?: 0
                if (size > 0) {
                    mBinding.recyclerViewTopEntry.show()
                } else {
                    mBinding.recyclerViewTopEntry.hide()
                }
                topEntryAdapter.setList(it.body)

            } else {
                mBinding.recyclerViewTopEntry.hide()
            }
        }
    }


    /**
     * 根据图片轮播距离两边的距离动态适配高度
     */
    private fun changeBannerHeight(banner: Banner) {
        // Runs after layout, once measuredWidth is known. The height is width * 280 / 702 in
        // integer math, e.g. a 1080 px width gives 302400 / 702 = 430 px.
        banner.post {
            val params = banner.layoutParams
            params.apply {
                width = banner.measuredWidth
                height = params.width * 280 / 702
            }
            banner.layoutParams = params
        }
    }


    /**
     * Banner轮播图
     */
    private fun getMainBanner() {
        viewModel.mainBanner().observe(mContext) {
            // Each response is cached for loadCacheData to use on the next load; setBannerData
            // ignores null.
            setBannerData(it, true)
            AsShardPreUtils.getInstant().putBean("as_bean_banner", it ?: "")
        }
    }


    private fun getHomeZone() {
        viewModel.getHomeZone().observe(mContext) {
            it?.let {
                posListThree.clear()
                it.homeZone?.forEach {
                    // Only zones at position 3 go to the zone cards; zones at other positions are
                    // dropped here.
                    if (it.position == 3) {
                        posListThree.add(it)
                    }
                }
            }
            if (posListThree.size > 0) {
                // The zone cards are shown only when at least one position-3 zone exists; each
                // card lists the goods its zone carries.
                mBinding.recyclerViewEnd.show()
                endAdapter.setList(posListThree)
            } else {
                mBinding.recyclerViewEnd.visibility = View.GONE
            }
        }


        viewModel.getHomeZonePosition1().observe(mContext) {
            posListOne.clear()
            it?.let {
                it.line1.forEachIndexed { index, homeZoneData ->
                    homeZoneData.index_pos = "1-" + (index + 1)
                }
                it.line2.forEachIndexed { index, homeZoneData ->
                    homeZoneData.index_pos = "2-" + (index + 1)
                }
                if (it.line1.size + it.line2.size > 10) {
                    posListOne.addAll(mergeLists(it.line1, it.line2))

                } else {
                    posListOne.addAll(it.line1)
                    posListOne.addAll(it.line2)
                }

                if (posListOne.isNotEmpty()) {
                    mBinding.recyclerViewMenu.visibility = View.VISIBLE
                    mBinding.tvMenuTips.visibility = if (posListOne.size > 10) View.VISIBLE else View.GONE

                    if (posListOne.size <= 10) {
                        mBinding.recyclerViewMenu.layoutManager = GridLayoutManager(mContext, 5)
                        // A fresh adapter is created on each response, which is why
                        // addMenuListener is called again further down.
                        mMenuAdapter =
                            HomeMenuAdapter(true, R.layout.item_home_menu_faker).apply {
                                mBinding.recyclerViewMenu.adapter = this
                            }
                    } else {
                        mBinding.recyclerViewMenu.layoutManager = GridLayoutManager(
                            mContext, 2,
                            GridLayoutManager.HORIZONTAL,
                            false
                        )
                        mMenuAdapter = HomeMenuAdapter(false, R.layout.item_home_menu).apply {
                            mBinding.recyclerViewMenu.adapter = this
                        }

                        // The item width needs the laid-out RecyclerView width. The listener
                        // removes itself after the first pass and sets width / 5, so five columns
                        // fit on screen, e.g. 1000 px gives 200 px per item.
                        mBinding.recyclerViewMenu.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                mBinding.recyclerViewMenu.viewTreeObserver.removeOnGlobalLayoutListener(
                                    this
                                )
                                mMenuAdapter.setItemWidth(mBinding.recyclerViewMenu.width / 5)
                                mMenuAdapter.notifyDataSetChanged()
                            }
                        })
                    }

                    addMenuListener()
                    mMenuAdapter.setList(posListOne)
                } else {
                    mBinding.recyclerViewMenu.visibility = View.GONE
                }
                //直播状态
                getLiveStatus()
            }
        }
    }

    /**
     * COUPON taps by a logged-in user enter the coupon activity and clear the badge, then continue
     * to the common jump below. When the live menu is hidden, a LIVE item opens the shopping flow
     * if a CURRENCY_PAY item exists, or the recharge page if not, and reports the 1-based list
     * position instead of index_pos. Every other item goes through jumpHelper.clickJump.
     */
    private fun addMenuListener() {
        mMenuAdapter.setOnItemClickListener { _, _, position ->
            val model = mMenuAdapter.data[position]
            if (model.type == "COUPON") {
                if (UserUtils.getInstance().isLogin()) {
                    viewModel.enterCouponActivity()
                    mMenuAdapter.showCoupon = false
                    mMenuAdapter.notifyDataSetChanged()
                }
            } else if (model.type == "LIVE" && HomeHelper.isHideLiveMenu()) {
                val shoppingModel =
                    mMenuAdapter.data.firstOrNull { it.type == "CURRENCY_PAY" }
                if (shoppingModel == null) {
                    RechargeActivity.startActivity(mContext)
                } else {
                    jumpHelper.gotoShopping(mContext, viewModel)
                }
                SensorEventUtils.getInstance().ribbonClick(model.id, model.tagName)
                NewSensorEventHelper.flowClick(
                    "首页",
                    "首页",
                    "Home_View",
                    "金刚区",
                    "-", (position+1).toString(), model.tagName
                )
                return@setOnItemClickListener
            }
            SensorEventUtils.getInstance().ribbonClick(model.id, model.tagName)
            jumpHelper.clickJump(this.mContext, model, viewModel)
            NewSensorEventHelper.flowClick(
                "首页",
                "首页",
                "Home_View",
                "金刚区",
                "-", model.index_pos,model.tagName
            )
        }
    }

    /**
     * Alternates items from both lists, then appends the rest of the longer one: [a, b, c] and [x]
     * give [a, x, b, c]. An empty input yields the other list's items, and two empty inputs yield
     * an empty list.
     */
    fun <T> mergeLists(list1: List<T>, list2: List<T>): List<T> {
        val mergedList = mutableListOf<T>()

        var i = 0
        var j = 0

        // 两个列表交替取元素
        while (i < list1.size || j < list2.size) {
            if (i < list1.size) {
                mergedList.add(list1[i])
                i++
            }
            if (j < list2.size) {
                mergedList.add(list2[j])
                j++
            }
        }
        return mergedList
    }


    /**
     * 当前是否是首页
     * */
    fun choiceMainHomeFragment(isChoice: Boolean) {
        // The host calls this with the home tab's selection state. The carousel and the middle
        // component run only while the home tab is selected.
        LogUtils.d("MainHomeFragmentTag", "choiceMainHomeFragment isChoice->" + isChoice)
        if (isChoice) {
            mBinding.homeCenter.allStart()
            mBinding.banner.startAutoPlay()
        } else {
            mBinding.homeCenter.allStop()
            mBinding.banner.stopAutoPlay()
        }
    }


    //获取直播状态-better微课堂直播间
    fun getLiveStatus() {
        // Runs only when the location is SH. In the isLiveForPOLYV branch, isLive means the list
        // is non-empty; otherwise it means the first entry's liveStatus is "1". The menu redraws
        // only when the flag changes.
        if ("SH" != LocationUtils.getLocation()) return//非上海不请求此接口
        if (HomeConfigUtils.getInstance().isLiveForPOLYV()){
            //保利威直播
            val data = viewModel.getLiveForPolyv()
            data.observe(mContext) {
                val isLive = (it?.list?.size ?: 0)>0
                if (mMenuAdapter.isLive != isLive){
                    mMenuAdapter.isLive = isLive
                    mMenuAdapter.notifyDataSetChanged()
                }
            }

        } else {
            //微课堂直播
            val data = viewModel.liveList()
            data.observe(mContext) {
                val isLive = it?.firstOrNull()?.liveStatus == "1"
                if (mMenuAdapter?.isLive != isLive) {
                    mMenuAdapter?.isLive = isLive
                    mMenuAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    //商品推荐，排行榜，合并数据源
    private fun setGoodsListData() {
        // Rebuilds the first tab's list from all loaded products plus the leaderboard cards. Cards
        // are sorted by positionSeat and inserted in order, each at positionSeat when that is
        // below the product count, otherwise appended. Example: with 20 products, seats 3 and 30
        // put the first card at index 3 and append the second. Earlier inserts shift later cards.
        // The adapter is updated only while tab 0 is active, but exposure runs either way.
        val homeGoodsList = arrayListOf<MultiItemEntity>()
        homeGoodsList.addAll(goodsAllList)
        val homeLeaderList = arrayListOf<LeaderBoardBean>()
        //排行榜
        if (viewModel.getLeaderBoardBean().value != null) {
            homeLeaderList.addAll(viewModel.getLeaderBoardBean().value!!)
        }
        //排行榜按位置从小到大排序
        homeLeaderList.sortWith(Comparator { o1, o2 -> o1.positionSeat.compareTo(o2.positionSeat) })
        homeLeaderList.forEach {
            //处理位置
            it.itemType = 1//排行榜的type
            if (it.positionSeat >= goodsAllList.size) {
                homeGoodsList.add(it)
            } else {
                homeGoodsList.add(it.positionSeat, it)
            }
        }
        //排行榜数据处理完毕
        if (tabPos == 0) { //商品数据不等待，排行榜数据合并
            goodsListAdapter.setList(homeGoodsList)
        }
        upGoodsListSensorEvent()
    }

    //商品列表
    private fun getGoodList() {
        when (tabPos) {
            0 -> {
                // The first page waits for both products and leaderboard. On a false emission
                // goodsAllList is still cleared but nothing is pushed. No-more-data follows the
                // product count of the page.
                if (page == 0) {
                    val data = CombineLiveDataOf2(
                        viewModel.homeTjProListForStr(page),
                        viewModel.getLeaderBoardForStr(),
                        combiner = { tjStr, leaderStr -> tjStr != null && leaderStr != null }
                    )
                    data.observe(mContext) {
                        goodsAllList.clear()
                        if (it) {
                            val homeGoodsList = arrayListOf<Product>()
                            homeGoodsList.addAll(viewModel.getHomeTjProList().value?.products ?: emptyList())
                            homeGoodsList.forEach { it ->
                                it.itemType = 0 //商品type
                            }
                            goodsAllList.addAll(homeGoodsList)
                            setGoodsListData()
                        }
                        mBinding.refreshLayout.setNoMoreData((viewModel.getHomeTjProList().value?.products?.size ?: 0) == 0)
                    }

                } else {
                    // Later pages append to goodsAllList and rebuild the merged list. An empty
                    // page only sets no-more-data.
                    val data = viewModel.homeTjProList(page)
                    data.observe(mContext) {
                        if ((it?.products?.size ?: 0) > 0) {
                            //商品列表数据不为空时
                            val homeGoodsList = arrayListOf<Product>()
                            homeGoodsList.addAll(it?.products ?: emptyList())
                            homeGoodsList.forEach { it ->
                                it.itemType = 0
                            }
                            goodsAllList.addAll(homeGoodsList)
                            setGoodsListData()
                        }
                        mBinding.refreshLayout.setNoMoreData((it?.products?.size ?: 0) == 0)
                    }

                }
            }
            1 -> {
                val data = viewModel.homeXpProList(page)
                data.observe(mContext) {
                    val homeGoodsList = arrayListOf<Product>()
                    homeGoodsList.addAll(it?.products ?: emptyList())
                    homeGoodsList.forEach { it ->
                        it.itemType = 0
                    }
                    //新品列表数据合并请求到的
                    if (page == 0) {
                        goodsListAdapter.setList(homeGoodsList)
                    } else {
                        goodsListAdapter.addData(homeGoodsList)
                    }
                    mBinding.refreshLayout.setNoMoreData((it?.products?.size ?: 0) == 0)
                    upGoodsListSensorEvent()
                }
            }
            2 -> {
                val data = viewModel.homeRmProList(page)
                data.observe(mContext) {
                    val homeGoodsList = arrayListOf<Product>()
                    homeGoodsList.addAll(it?.products ?: emptyList())
                    homeGoodsList.forEach { it ->
                        it.itemType = 0
                    }
                    //热卖列表数据合并请求到的
                    if (page == 0) {
                        goodsListAdapter.setList(homeGoodsList)
                    } else {
                        goodsListAdapter.addData(homeGoodsList)
                    }
                    mBinding.refreshLayout.setNoMoreData((it?.products?.size ?: 0) == 0)
                    upGoodsListSensorEvent()
                }
            }
        }
    }

    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    /**
     * PRO_DETAIL targets carry JSON in goContent. Its sku is checked with searchCheck, and the
     * jump runs when that LiveData emits. Other targets jump at once. A JSON parse error is
     * caught, and then no jump happens.
     */
    private fun handlerClickForTypeData(data: MainBannerDataBean?) {
        LogUtils.d("MainHomeFragmentTag", "data->$data")
        try {
            if (data?.skipPage == "PRO_DETAIL") {
                val bannerGoodsBean = Gson().fromJson(
                    data?.goContent,
                    BannerGoodsBean::class.java
                )
                viewModel.searchCheck(bannerGoodsBean?.sku?:"").observe(mContext) {
                    //判断是否可以点击
                    globalJumpClickManger.handlerClickForTypeData(
                        mContext,
                        data,
                        viewModel
                    )
                }
            } else {
                globalJumpClickManger.handlerClickForTypeData(
                    mContext,
                    data,
                    viewModel
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * warehouseOld is read before the dialog opens. On a pick, the choice is saved remotely and
     * locally, and LE_CHANGE_WARE_HOUSE is posted only when the warehouse code changed; initBus
     * then reloads the home data.
     */
    fun getChoiceAreaWareHouseDialog(
        wareHouseBean: WareHouseBean
    ): ChoiceWareHouseDialog? {
        //原始仓库类型
        val warehouseOld = AreaWareHouseHelper.getAreaWareHouseStr().warehouse
        choiceWareHouseDialog =
            ChoiceWareHouseDialog(mContext).apply {
                setData(
                    wareHouseBean.areaWarehouseList,
                ) {
                    viewModel.saveSwitchWarehouse(it.warehouse)
                    AreaWareHouseHelper.setAreaWareHouseStr(it)
                    if (warehouseOld != it.warehouse) {
                        //广播通知刷新
                        LiveEventBus.get<String>("LE_CHANGE_WARE_HOUSE").post("")
                    }
                }
            }
        return choiceWareHouseDialog
    }

    fun showChoiceAreaWareHouseDialog(wareHouseBean: WareHouseBean) {
        //选择仓库
        val choiceWareHouseDialog = getChoiceAreaWareHouseDialog(wareHouseBean)
        choiceWareHouseDialog?.show()
    }


    //购物车增加--修改商品数量
    fun refreshGoodNum(shopCartList: ArrayList<ShopCartProduct>, isAdd: Boolean) {
        // Matches cart entries to product rows by SKU; the itemType check skips leaderboard rows
        // before the cast. With isAdd the quantity is added (a count of 2 plus 1 gives 3);
        // otherwise the cart's quantity replaces it (an edit to 5 gives 5). Each match redraws
        // only its own row.
        shopCartList.forEach {
            goodsListAdapter.data.forEachIndexed { index, it1 ->
                if (it1.itemType == 0 && (it1 as Product).proSku == it.productSku) {
                    if (isAdd) {
                        //购物车增加
                        it1.shopcartCouunt = it1.shopcartCouunt + it.quantity
                    } else {
                        //购物车减少，编辑增加/减少
                        it1.shopcartCouunt = it.quantity
                    }
                    goodsListAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    //移除失效购物车-修改商品数量
    private fun deleteGoodsNum(list: ArrayList<String>) {
        // Resets the cart count to 0 on every product row whose SKU is in the removed list.
        list.forEach {
            goodsListAdapter.data.forEachIndexed { index, it1 ->
                if (it1.itemType == 0 && (it1 as Product).proSku == it) {
                    it1.shopcartCouunt = 0
                    goodsListAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * 检查首页各区域的可见状态并上报曝光
     */
    private fun checkMainSensor() {
        // Every region follows the same pattern. When it enters view with its flag clear, it
        // reports the seconds since its timestamp and sets the flag. When it leaves view with its
        // flag set, it clears the flag and restarts the timestamp. Example: left view at 10 s and
        // back at 25 s reports 15. The menu, zone and feed regions also require data.
        if (mBinding.banner.getGlobalVisibleRect(Rect())&&!isBannerOne) {
            //曝光
            try {
                // -1 means no page-selected callback has run yet, so the first banner is used. Any
                // error while building the event falls back to the placeholder ids.
                val bannerDataBean = globalDataBean?.wxMiniBanners?.get(if (mCurrentBannerIndex==-1)0 else mCurrentBannerIndex)
                SensorEventUtils.getInstance().bannerShow(bannerDataBean?.id?:"Android_Banner",
                    bannerDataBean?.goContent?:"AndroidBanner",
                    (System.currentTimeMillis() - isBannerOneTime) / 1000)
            }catch (e:Exception){
                SensorEventUtils.getInstance().bannerShow("Android_Banner","AndroidBanner",
                (System.currentTimeMillis() - isBannerOneTime) / 1000)
            }
            isBannerOne = true
        } else if (!mBinding.banner.getGlobalVisibleRect(Rect())&&isBannerOne) {
            //消失
            isBannerOne = false
            isBannerOneTime = System.currentTimeMillis()
        }
        //1_ribbon 第一个RecyclerView
        if (mBinding.recyclerViewMenu.getGlobalVisibleRect(Rect())&&!isRibbonOne&&posListOne.size>0) {
            SensorEventUtils.getInstance().ribbon_show(posListOne.map { HomeInputBean(id = it.id,content = it.tagName) },(System.currentTimeMillis() - isRibbonOneTime) / 1000)
            isRibbonOne = true
            NewSensorEventHelper.flowExposure(pageUrl = "Home_View",
                pageType = "首页", pageName = "首页",
                module = "金刚区",
                contentName = posListOne.map { it.tagName }.listToStr())
        } else if (!mBinding.recyclerViewMenu.getGlobalVisibleRect(Rect())&&isRibbonOne) {
            isRibbonOne = false
            isRibbonOneTime = System.currentTimeMillis()
        }

        //2_promotion 带有动画的promotion

        if (mBinding.llFlipper.getGlobalVisibleRect(Rect())&&!isProinfoShowOne) {
            SensorEventUtils.getInstance().proinfo_show((System.currentTimeMillis() - isProinfoShowOneTime) / 1000)
            NewSensorEventHelper.flowExposure(pageUrl = "Home_View",
                pageType = "首页", pageName = "首页",
                module = "促销通知")
            isProinfoShowOne = true
        } else if (!mBinding.llFlipper.getGlobalVisibleRect(Rect())&&isProinfoShowOne) {
            isProinfoShowOne = false
            isProinfoShowOneTime = System.currentTimeMillis()
        }

        //3_mod 第二个RecyclerView

        if (mBinding.recyclerViewEnd.getGlobalVisibleRect(Rect())&&!isModShowOne&&posListThree.size>0) {
            SensorEventUtils.getInstance().mod_show(posListThree.map { HomeInputBean(id = it.id,content = it.tagName) },(System.currentTimeMillis() - ismod_showOneTime) / 1000)
            isModShowOne = true
        } else if (!mBinding.recyclerViewEnd.getGlobalVisibleRect(Rect())&&isModShowOne) {
            isModShowOne = false
            ismod_showOneTime = System.currentTimeMillis()
        }

        //4_item RecycleerView（列表中的具体位置展示）

        if (mBinding.recyclerViewGoods.getGlobalVisibleRect(Rect())&&!isItemShowOne&&goodsListAdapter.data.size>0) {
            SensorEventUtils.getInstance().item_show(goodsListAdapter.data.mapIndexed{ index, multiItemEntity ->
                when (multiItemEntity.itemType) {
                    0 -> {
                        with(multiItemEntity as Product){
                            HomeInputBean(id = proName,content = index.toString())
                        }
                    }
                    1 -> {
                        with(multiItemEntity as LeaderBoardBean){
                            HomeInputBean(id = id,content = index.toString())
                        }
                    }
                    else->{
                        HomeInputBean("","")
                    }
                }
            },(System.currentTimeMillis() - item_show) / 1000)
            isItemShowOne = true
            item_show = 0
        } else if (!mBinding.recyclerViewGoods.getGlobalVisibleRect(Rect())&&isItemShowOne) {
            isItemShowOne = false
            item_show = System.currentTimeMillis()
        }
        // Zone card exposure runs on every check, whatever the flags above say.
        upJinPinSensorEvent()
    }

    /**
     * Reports feed rows that became visible since the last pass. The range comes from the first
     * span's first and last visible positions; 0 and 0, or any negative value, counts as invalid
     * and clears the set. Example: the previous pass saw 4..9 and now 6..11 is visible, so only 10
     * and 11 are reported and the set then holds 6..11. Keys include the tab title, so switching
     * tabs reports the rows again.
     */
    fun upGoodsListSensorEvent(){
        //数据为空/控件不显示 直接返回
        if (goodsListAdapter.data.size==0){
            mdGoodsList.clear()
            return
        }
        if (!mBinding.recyclerViewGoods.getGlobalVisibleRect(Rect())){
            LogUtils.d("MainHomeFragmentTag","列表不可见")
            mdGoodsList.clear()
            return
        }
        val firstVisibleItems = staggeredManager.findFirstVisibleItemPositions(null)
        val lastVisibleItems = staggeredManager.findLastVisibleItemPositions(null)
        val firstPos = if (firstVisibleItems!=null&&firstVisibleItems.isNotEmpty())firstVisibleItems[0] else 0
        val lastPos = if (lastVisibleItems!=null&&lastVisibleItems.isNotEmpty()) lastVisibleItems[0] else 0
        if (firstPos==0&&lastPos==0){
        //无效索引
            mdGoodsList.clear()
            return
        }
        if (firstPos<0||lastPos<0){
        //无效索引
            mdGoodsList.clear()
            return
        }
        LogUtils.i("MainHomeFragmentTag","底部商品开始上报了   firstPos->$firstPos  lastPos->$lastPos  ")
        val clickTabName = mBinding.homeTabWidget.getTabText(tabPos)
        (firstPos..lastPos).forEach { index ->
            //上次已可见的不再上报，新出现的才上报
            if (index<goodsListAdapter.data.size){
                val multiItemEntity = goodsListAdapter.data[index]
                when (multiItemEntity.itemType) {
                    0->{
                        val item = multiItemEntity as Product
                        val goodKey = "${clickTabName}_${item.pdCode}_${item.proSku}"
                        LogUtils.i("MainHomeFragmentTag","index->${index}","key->$goodKey")
                        if (!mdGoodsList.contains(goodKey)){
                            NewSensorEventHelper.flowExposure(pageUrl = "Home_View",
                                pageType = "首页", pageName = "首页",
                                module = "商品列表区", tab = clickTabName,
                                position = (index+1).toString(), contentName = "${item.proSku}-${item.proName}")
                        }
                    }

                    1->{
                        val item = multiItemEntity as LeaderBoardBean
                        val goodKey = "${clickTabName}_${item.title}"
                        LogUtils.i("MainHomeFragmentTag","index->${index}","key->$goodKey")
                        if (!mdGoodsList.contains(goodKey)) {
                            NewSensorEventHelper.flowExposure(pageUrl = "Home_View",
                                pageType = "首页", pageName = "首页",
                                module = "商品列表区", tab = clickTabName,
                                position = (index+1).toString(), contentName = item.title)
                        }
                    }
                }
            }
        }
        mdGoodsList.clear()
        //上报完成 -> 刷新已曝光的商品列表
        (firstPos..lastPos).forEach { index ->
            if (index<goodsListAdapter.data.size) {
                val multiItemEntity = goodsListAdapter.data[index]
                when (multiItemEntity.itemType) {
                    0 -> {
                        val item = multiItemEntity as Product
                        val goodKey = "${clickTabName}_${item.pdCode}_${item.proSku}"
                        mdGoodsList.add(goodKey)
                    }

                    1 -> {
                        val item = multiItemEntity as LeaderBoardBean
                        val goodKey = "${clickTabName}_${item.title}"
                        mdGoodsList.add(goodKey)
                    }
                }
            }
        }
    }

    /**
     * 精品专区的曝光事件
     */
    private fun upJinPinSensorEvent(){
        // Works on the RecyclerView's child views, treating a child's index as the adapter
        // position and reporting it as index + 1 together with the zone's tagName. The ids of
        // visible cards then replace the set, so a card is reported again only after it has left
        // view.
        if (endAdapter.data.size==0){
            mdJinPnGroupList.clear()
            return
        }
        if (!mBinding.recyclerViewEnd.getGlobalVisibleRect(Rect())){
            LogUtils.d("MainHomeFragmentTag","精品专区列表不可见")
            mdJinPnGroupList.clear()
            return
        }
        mBinding.recyclerViewEnd.children.forEachIndexed { tempIndex, view ->
            LogUtils.d("MainHomeFragmentTag","精品专区 index->${tempIndex} getGlobalVisibleRect(Rect())->${view.getGlobalVisibleRect(Rect())}")
            //上报使用从1开始的位置
            val index = tempIndex+1
            if (tempIndex<endAdapter.data.size) {
                if (view.getGlobalVisibleRect(Rect())) {
                    val item = endAdapter.getItem(tempIndex)
                    if (!mdJinPnGroupList.contains(item.id)) {
                        NewSensorEventHelper.flowExposure(pageUrl = "Home_View",
                            pageType = "首页", pageName = "首页",
                            module = "精品专区", tab = "${item.tagName}-${index}")
                    }
                }

            }
        }
        //上报完成 刷新已曝光的集合
        mdJinPnGroupList.clear()
        mBinding.recyclerViewEnd.children.forEachIndexed { tempIndex, view ->
            if (tempIndex<endAdapter.data.size) {
                if (view.getGlobalVisibleRect(Rect())) {
                    val data = endAdapter.getItem(tempIndex)
                    mdJinPnGroupList.add(data.id)
                }
            }
        }
    }
    /**
     * Clears every exposure flag and key set, so everything on screen is reported afresh. The
     * checks are posted through tvCity, so they run after any pending layout.
     */
    fun resetSensorEvent() {
        isBannerOne = false
        isRibbonOne = false
        isModShowOne = false
        isProinfoShowOne = false
        isItemShowOne = false
        mdGoodsList.clear()
        mdJinPnGroupList.clear()
        mBinding.tvCity.post{
            LogUtils.d("hththththththth","bbbbbbbbbbbbbbbbbbbb")
            checkMainSensor()
            upGoodsListSensorEvent()
        }
    }
    /**
     * Stores the tab and recolors the sticky bar: the selected title turns color_F24F18 with its
     * subtitle shown, and the others turn color_333333 with their subtitles hidden. Callers reset
     * page and call getGoodList themselves.
     */
    private fun tabChangeShowUi(pos: Int) {
        tabPos = pos
        mBinding.homeTabWidget.tabChangeShowUi(tabPos)
        when (pos) {
            //热销
            0 -> {
                mBinding.tvHotTitleTop.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_F24F18
                    )
                )
                mBinding.tvHotContentTop.visibility = View.VISIBLE
                mBinding.tvNewTitleTop.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
                mBinding.tvNewContentTop.visibility = View.GONE
                mBinding.tvRankTitleTop.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
                mBinding.tvRankContentTop.visibility = View.GONE
            }

            //最新
            1 -> {
                mBinding.tvHotTitleTop.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
                mBinding.tvHotContentTop.visibility = View.GONE
                mBinding.tvNewTitleTop.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_F24F18
                    )
                )
                mBinding.tvNewContentTop.visibility = View.VISIBLE
                mBinding.tvRankTitleTop.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
                mBinding.tvRankContentTop.visibility = View.GONE
            }

            //排行榜
            2 -> {
                mBinding.tvHotTitleTop.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
                mBinding.tvHotContentTop.visibility = View.GONE
                mBinding.tvNewTitleTop.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
                mBinding.tvNewContentTop.visibility = View.GONE
                mBinding.tvRankTitleTop.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_F24F18
                    )
                )
                mBinding.tvRankContentTop.visibility = View.VISIBLE
            }
        }
    }
    //更新未读消息数量
    fun setMessageNum(count: Int) {
        // A count of 0 hides the badge, and counts above 99 show "99+": 150 gives "99+", 7 gives
        // "7".
        mBinding.tvNotificationNum.visibility = if (count == 0) View.GONE else View.VISIBLE
        mBinding.tvNotificationNum.text = if (count > 99) "99+" else count.toString()
    }

    /**
     * Runs the work flagged while the screen was away (popups, middle components), restarts the
     * carousel and the middle component, resets exposure so visible regions are reported again,
     * and rechecks the live window.
     */
    override fun onStart() {
        super.onStart()
        LogUtils.d("MainHomeFragmentTag","onStart isShouldGetPop->${isShouldGetPop}")
        mBinding.homeCenter.allStart()
        //是否需要刷新活动弹窗
        if (isShouldGetPop){
            isShouldGetPop=false
            getHomePop()
        }
        //是否需要刷新组件
        if (IS_SHOULD_REFRESH_MID_MODEL){
            IS_SHOULD_REFRESH_MID_MODEL=false
            homeMidComponentDetailList()
        }
        if (mBinding.banner!=null){
            mBinding.banner.startAutoPlay()
        }
        resetSensorEvent()
        getLiveData()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("MainHomeFragmentTag","onResume")

    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("MainHomeFragmentTag", "onPause")
    }

    /**
     * Stops the carousel and the middle components while the fragment is not visible; onStart
     * starts them again.
     */
    override fun onStop() {
        super.onStop()
        LogUtils.d("MainHomeFragmentTag", "onStop")
        mBinding.homeCenter.allStop()
        mBinding.banner?.stopAutoPlay()
    }

    /**
     * All events are observed with the host activity as lifecycle owner. A region change scrolls
     * to the top, clears the middle data, reloads the warehouse and the data from page 0, forgets
     * the cached warehouse and flags the popups for the next start.
     */
    override fun initBus() {
        LiveEventBus.get<Any>("change_base_url").observe(mContext as LifecycleOwner) {
            scrollToTop()
            mBinding.homeCenter.clearData()
            viewModel.cityStr.value = LocationUtils.getLocationName()
            page = 0
            getAreaWareHouse()
            loadData()
            LogUtils.i("MainHomeFragmentTag", "000000000000000")
            mBinding.tvWareHouse.hide()
            wareHouseBean = null
            AreaWareHouseHelper.setAreaWareHouseStr(null)
            isShouldGetPop = true
            resetSensorEvent()
        }

        LiveEventBus.get<Any>("LE_CHANGE_WARE_HOUSE").observe(mContext as LifecycleOwner) {
            page = 0
            LogUtils.i("hththt", "loadData")
            loadData()
        }

        LiveEventBus.get<Any>("LE_CHANGE_CHILD_USER").observe(mContext as LifecycleOwner) {
            homeMidComponentDetailList()
            getAreaWareHouse()
            isShouldGetPop = true
            homeTopLowerImg()
        }
        LiveEventBus.get<Any>("sys_info").observe(mContext as LifecycleOwner) {
            LogUtils.e("invoice" + LocationUtils.getLocation())
            viewModel.invoice()
        }

        LiveEventBus.get<Any>("refresh_cart_list_and_count").observe(mContext as LifecycleOwner) {
            getCartGoodsList()
        }
        LiveEventBus.get<Any>("refresh_goods_list_cart_count")
            .observe(mContext as LifecycleOwner) {
                // The payload is cast to ArrayList<ShopCartProduct>, and its quantities replace
                // the row counts (isAdd is false).
                refreshGoodNum(it as ArrayList<ShopCartProduct>, false)
            }

        LiveEventBus.get<Any>("LE_CREATE_ORDER_REFRESH_CART").observe(mContext as LifecycleOwner) {
            getCartGoodsList()
        }
        LiveEventBus.get<Any>("delete_cart_list_and_count").observe(mContext as LifecycleOwner) {
            deleteGoodsNum(it as ArrayList<String>)
        }
        // Login reloads the feed from page 0, the warehouse, the cart counts and the middle
        // components, and flags the popups for the next start.
        LiveEventBus.get<Any>("login_success").observe(mContext as LifecycleOwner) {
            page = 0
            getGoodList()
            getAreaWareHouse()
            isShouldGetPop = true
            getCartGoodsList()
            homeMidComponentDetailList()

        }
        LiveEventBus.get<Any>("login_out_end").observe(mContext as LifecycleOwner) {
            homeMidComponentDetailList()
            NewSensorEventHelper.loginOut()
        }
        // Selecting tab 0 again reloads the feed from page 0. Every tab change refreshes the
        // warehouse label, so the label reflects the current login state.
        LiveEventBus.get<Int>("main_change_tab").observe(mContext as LifecycleOwner) {
            if (it == 0) {
                page = 0
                getGoodList()
            }
            changeTvWareHouse()
        }
        LiveEventBus.get<Any>("service_download_apk_end").observe(mContext as LifecycleOwner) {
            DownLoadApkService.unBindService(mContext, conn)
        }
    }

    /**
     * A product with no matching cart entry gets a count of 0. The cart badge gets the number of
     * entries, not the sum of their quantities. Exceptions are logged and the list is left as is.
     */
    private fun getCartGoodsList() {
        viewModel.shopCartList(false).observe(mContext as LifecycleOwner) {
            try {
                val data = goodsListAdapter.data
                for (d in data) {
                    if (d.itemType == 0) {
                        var bean: MainCartBean? = null
                        if (it != null) {
                            // first cart entry with the same SKU as this product
                            for (cartBean in it) {
                                if ((d as Product).proSku == cartBean?.productSku) {
                                    bean = cartBean
                                    break
                                }
                            }
                        }
                        (d as Product).shopcartCouunt = bean?.quantity ?: 0
                    }

                }
                goodsListAdapter.notifyDataSetChanged()

                ShopCartNumHelper.getInstance().setCarNum(it?.size)
            } catch (e: Exception) {
                LogUtils.i("hththt", "我错了",e.toString())
                e.toString()
            }
        }
    }

    /**
     * Sends again only the requests whose success flags in the view model are false. A failed zone
     * request also refetches the feed from page 0. Exceptions are swallowed.
     */
    fun errorRequestAgain() {
        try {
            if (!viewModel.bannerRequestSuccess) {
                getMainBanner()
            }
            if (!viewModel.homeZoneRequestSuccess) {
                getHomeZone()
                page = 0
                getGoodList()
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Installs a drag callback that stops touch from dragging the app bar. Then, only when the bar
     * is not already at the top, it resets the behavior's offset to 0 and expands the bar with
     * animation. Nothing happens when the app bar has no AppBarLayout.Behavior.
     */
    private fun scrollToTop() {
        val behavior = (mBinding.appbarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            val appBarLayoutBehavior = behavior
            appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(view: AppBarLayout): Boolean {
                    return false
                }
            })
            if (appBarLayoutBehavior.topAndBottomOffset != 0) {
                appBarLayoutBehavior.topAndBottomOffset = 0
                mBinding.appbarLayout.setExpanded(true, true)
            }
        }

    }

    /**
     * Releases the location updates, the carousel and the middle component when the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationUtils.release()
        mBinding.banner.releaseBanner()
        mBinding.homeCenter.release()
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_main_home
    }
}
