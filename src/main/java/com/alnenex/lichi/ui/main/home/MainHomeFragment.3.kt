package com.alnenex.lichi.ui.main.home

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.helper.AreaWareHouseHelper
import com.example.module_core.utils.AntiShakeUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseFragment
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentMainHomeBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isHide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.goble.GlobalDataBean
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.helper.customservice.CustomerServiceHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.SearchGoodsActivity
import com.alnenex.lichi.ui.main.bean.WareHouseBean
import com.alnenex.lichi.ui.main.home.bean.HomeGirdleBean
import com.alnenex.lichi.ui.main.home.bean.HomeZoneBean
import com.alnenex.lichi.ui.main.home.bean.LeaderBoardBean
import com.alnenex.lichi.ui.main.home.bean.Product
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel
import com.alnenex.lichi.ui.main.home.widget.HomeTabWidget
import com.alnenex.lichi.ui.register.RegisterForOneActivity
import com.alnenex.lichi.ui.web.WebActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.math.abs

class MainHomeFragment : BaseFragment<MainHomeViewModel, FragmentMainHomeBinding>() {
    companion object {
        var IS_SHOULD_REFRESH_MID_MODEL = false
    }
    /**
     * 头部渐变完成所需的滚动距离
     */
    private var verticalOffset = 0

    /**
     * 记录滚动到顶部距离的偏移量
     */
    private var mScrollY = 0

    /**
     * 记录上一次的偏移量距离顶部的距离
     */
    private var lastOffset = 0

    /**
     * 记录是否正在滚动
     */
    private var isScrolling = false

    /**
     * 头部渐变的遮罩颜色，默认是透明的
     */
    private var mMaskColor = Color.argb(0, 255, 255, 255)

    private var page = 0
    private var wareHouseBean: WareHouseBean? = null
    private var globalDataBean: GlobalDataBean? = null

    private var tabPos = 0 //0：热门推荐，1：新品上架，2：热门排行

    private val banner2List = arrayListOf<HomeGirdleBean>()
    private val banner3List = arrayListOf<HomeGirdleBean>()

    private var mCurrentBannerIndex = 0

    override fun initListeners() {
        //回到顶部
        getMBinding().ivScrollTop.setOnClickFastListener {
            if (isScrolling) {
                LogUtils.d("hththt", "滚动中")
                return@setOnClickFastListener
            }
            SensorEventUtils.getInstance().homeTopClick()
            // Finishing load-more resets the footer state before jumping to the top, so a pending
            // load-more does not stay shown.
            getMBinding().refreshLayout.finishLoadMore(1) //重置上拉状态
            // Scrolling is only requested when the list has items; stopScroll cancels a running
            // fling first so it does not fight the smooth scroll.
            if (goodsListAdapter.data.size > 0) {
                getMBinding().recyclerViewGoods.stopScroll()
                getMBinding().recyclerViewGoods.smoothScrollToPosition(0)
            }
            getMBinding().refreshLayout.requestFocus()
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
        getMBinding().recyclerViewGoods.postDelayed({
            // The scroll listener is attached 3 s late, so scroll events during the first load are
            // not handled by GoodsScrollListener.
            getMBinding().recyclerViewGoods.addOnScrollListener(GoodsScrollListener(this))
        }, 3000)

        //滚动监听，透明度变化，过滤重复处理
        getMBinding().appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (mScrollY == verticalOffset) {
                return@addOnOffsetChangedListener
            }

            // The lambda parameter shadows the field of the same name, so this.verticalOffset is
            // the fade distance while verticalOffset here is the AppBarLayout offset, which is
            // zero or negative.
            mScrollY = verticalOffset

            /*
             * 设置头部隐藏、显示的渐变效果
             */
            val dy = abs(verticalOffset)
            //离顶部越远，透明度越大
            val percent =
                (if (dy > this.verticalOffset) this.verticalOffset else dy).toFloat() / this.verticalOffset

            //置顶按钮显示隐藏
            if (dy > mScreenHeight && getMBinding().ivScrollTop.isHide()) {
                getMBinding().ivScrollTop.show()
            } else if (dy < (mScreenHeight - 50) && getMBinding().ivScrollTop.isShow()) {
                getMBinding().ivScrollTop.hide()
            }

            //appbarLayout 滚动标识
            isScrolling = lastOffset != this.verticalOffset
            lastOffset = this.verticalOffset

            // Keeps the RGB of mMaskColor and only replaces alpha; e.g. percent 0.5 gives alpha
            // 127.
            val argb = Color.argb((255 * percent).toInt(), Color.red(mMaskColor), Color.green(mMaskColor), Color.blue(mMaskColor))

            // Below the fade distance the translucent first header is shown; past it the opaque
            // second header replaces it.
            if (dy < this.verticalOffset) {
                if (getMBinding().rlHeadOne.visibility == View.GONE) {
                    getMBinding().rlHeadOne.visibility = View.VISIBLE
                    // After 100 ms the visibility is toggled GONE then VISIBLE to force the header
                    // to be laid out again once it reappears.
                    getMBinding().rlHeadOne.postDelayed({
                        getMBinding().rlHeadOne.visibility = View.GONE
                        getMBinding().rlHeadOne.visibility = View.VISIBLE
                    }, 100)
                }

                getMBinding().rlHeadTwo.visibility = View.GONE
            } else {
                getMBinding().rlHeadOne.visibility = View.GONE
                getMBinding().rlHeadTwo.visibility = View.VISIBLE
            }
            getMBinding().rlHeadOne.setBackgroundColor(argb)

            // While llTop is still partly on screen the in-content tab widget is used; once it has
            // scrolled past, the pinned llTabTop takes over. INVISIBLE rather than GONE keeps the
            // widget's space so the layout does not jump.
            if (getMBinding().llTop.height > dy) {
                //精选商品 tab显示
                getMBinding().homeTabWidget.visibility = View.VISIBLE
                getMBinding().llTabTop.visibility = View.GONE
            } else {
                //吸顶
                getMBinding().homeTabWidget.visibility = View.INVISIBLE
                getMBinding().llTabTop.visibility = View.VISIBLE
            }
            
            checkMainSensor()
        }

        addMenuListener()

        //切换商品列表
        getMBinding().homeTabWidget.tabChangeShowUi(tabPos)
        getMBinding().homeTabWidget.setOnClick(object : HomeTabWidget.OnClick {
            override fun checkTab(pos: Int) {
                tabChangeShowUi(pos)
                // Switching tabs restarts paging, so page must be reset before getGoodList.
                page = 0
                getGoodList()
            }
        })
        getMBinding().rlHotTop.setOnClickFastListener {
            // Tapping the tab already selected does nothing, which avoids reloading the same first
            // page.
            if (tabPos == 0) return@setOnClickFastListener
            tabChangeShowUi(0)
            this@MainHomeFragment.page = 0
            getGoodList()
        }
        getMBinding().rlNewTop.setOnClickFastListener {
            if (tabPos == 1) return@setOnClickFastListener
            tabChangeShowUi(1)
            page = 0
            getGoodList()
        }
        getMBinding().rlRankTop.setOnClickFastListener {
            if (tabPos == 2) return@setOnClickFastListener
            tabChangeShowUi(2)
            page = 0
            getGoodList()
        }
        //跳转到商品搜索页面
        getMBinding().llSearchGoods.setOnClickFastListener {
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
        getMBinding().llSearchGoodsTop.setOnClickFastListener {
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
        getMBinding().banner.setOnBannerListener { position ->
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
        getMBinding().banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Exposure is reported once per page change; reselecting the current index is
                // ignored. Index 0 is never reported through this path because mCurrentBannerIndex
                // starts at 0.
                if (mCurrentBannerIndex == position) {
                    return
                }
                mCurrentBannerIndex = position
                val rect = Rect()
                // Exposure is only reported when the banner is at least partly visible on screen.
                if (getMBinding().banner.getGlobalVisibleRect(rect)) {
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
        getMBinding().banner2.setOnClickFastListener {
            // Only the first element is used; an empty list throws here, so the click must only be
            // reachable after banner2List is filled.
            val bean = banner2List[0]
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
        getMBinding().banner3.setOnClickFastListener {
            // Same single-element rule as banner2: an empty banner3List throws.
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
            handlerClickForTypeData(MainBannerDataBean(entry.skipParam, "", "", entry.skipPage))
        }

        //切换收货地
        getMBinding().tvCity.setOnClickFastListener {
            //修改收货地址
            changeLocation()
        }
        getMBinding().llChangeLocation1.setOnClickFastListener {
            //修改收货地址
            changeLocation()
        }

        //精品专区 更多
        endAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.llTitle -> {
                    // The cast assumes every llTitle child belongs to a HomeZoneData row; any
                    // other item type would throw ClassCastException.
                    val homeZoneData = endAdapter.data[position] as HomeZoneBean.HomeZoneData
                    jumpHelper.clickJump(mContext, homeZoneData, getViewModel())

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
        getMBinding().refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh resets paging, reloads the warehouse, and then loads the page
                // data.
                page = 0
                getAreaWareHouse()
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is incremented before the request, so the first load-more asks for page 1.
                page++
                getGoodList()
            }
        })

        //跳转 通知页面
        getMBinding().llNotice.setOnClickFastListener {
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
        getMBinding().llFlipper.setOnClickFastListener {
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
            // Any tabPos other than 0 or 1 is labelled as the ranking tab.
            val rankName = when (tabPos) {
                0 -> "热门推荐"
                1 -> "新品上架"
                else -> "热门排行"
            }
            // Item type 0 is a Product and 1 is a LeaderBoardBean; other types only report the
            // click, with an empty product name.
            when (multiItemEntity.itemType) {
                0 -> {
                    bean = multiItemEntity as Product

                    //跳转到商品详情
                    getViewModel().gotoNewGoodsDetails(mContext, bean.pdCode,
                        bean.proSku, rankName, bean.imgPath)

                    productName = bean.proSku + "-" + bean.proName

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
            // The cast assumes child clicks only come from Product rows.
            val bean = goodsListAdapter.data[position] as Product
            when (view.id) {
                R.id.ivAddGoods -> { //加购
                    getViewModel().getProductDetails(bean.pdCode, bean.proSku).observe(
                        mContext as LifecycleOwner,
                        ProductDetailsObserver(this, bean)
                    )
                }
            }
        }

        //新人礼
        getMBinding().llNewUser.setOnClickFastListener {
            RegisterForOneActivity.startActivity(mContext)
        }

        //客服
        getMBinding().ivKefu.setOnClickFastListener {
            CustomerServiceHelper.getInstance().gotoCustomerService(getViewModel(), mContext)
            NewSensorEventHelper.customerService("首页", "首页", "Home_View")
        }

        //跳转 通知页面
        getMBinding().tvMoreNotice.setOnClickFastListener {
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
        AreaWareHouseHelper.areaWareHouseName.observeForever {
            LogUtils.i("hththt", it)
            // Empty names are ignored so the current label is kept.
            if (it!!.isNotEmpty()) {
                getMBinding().tvWareHouse.text = it
            }
        }
        getMBinding().tvWareHouse.setOnClickFastListener {
            if (!UserUtils.getInstance().isLogin()) {
                ToastUtils.showShort("需要登录后才可选择仓库")
                return@setOnClickFastListener
            }
            // When the warehouse data is cached, the dialog only opens if manual switching is
            // allowed; otherwise it is fetched first.
            if (wareHouseBean != null) {
                val bean = wareHouseBean
                if (bean?.manualSwitchWarehouseSwitch == true) {
                    showChoiceAreaWareHouseDialog(bean)
                }
            } else {
                getViewModel().areaWareHouse().observe(
                    mContext as LifecycleOwner, AreaWareHouseObserver(this)
                )
            }
        }

        //获取仓库
        getViewModel().areaWareHouseLiveData.observe(
            mContext as LifecycleOwner
        ) {
            // Caching the bean here lets the tvWareHouse click open the dialog without fetching
            // again.
            this@MainHomeFragment.wareHouseBean = it
            val areaWareHouseName = AreaWareHouseHelper.areaWareHouseStr.warehouse
            it?.let { bean ->
                changeTvWareHouse()
                // Precedence: the user default warehouse first, then a warehouse the user chose
                // before, and only if none is stored locally, the list's defaultWarehouse entry.
                if (bean.userDefaultErpWarehouseSwitch == true) {//true默认仓
                    LogUtils.i("hthththt", "2222222222222222")
                    AreaWareHouseHelper.setAreaWareHouseStr(
                        bean.userDefaultWarehouse,
                        bean.userDefaultWarehouseName
                    )

                    //保存这个用户的切换仓库
                    getViewModel().saveSwitchWarehouse(bean.userDefaultWarehouse ?: "")
                } else { //判断用户是否切换仓库
                    if (!bean.userSwitchWarehouseName.isNullOrEmpty()) { //获取仓库
                        LogUtils.i("hthththt", "33333333333333333333")
                        AreaWareHouseHelper.setAreaWareHouseStr(
                            bean.userSwitchWarehouse,
                            bean.userSwitchWarehouseName
                        )
                    } else {
                        LogUtils.i("hthththt", "444444444444444->${AreaWareHouseHelper.areaWareHouseStr.warehouseName}")
                        if (StringUtils.isEmpty(AreaWareHouseHelper.areaWareHouseStr.warehouseName)) {
                            // find returns null when no entry is marked default or the list is
                            // null, and null is then passed to setAreaWareHouseStr.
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

}
