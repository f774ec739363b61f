package com.alnenex.lichi.ui.main.home

import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.alnenex.common.base.BaseFragment
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentMainHomeBinding
import com.alnenex.lichi.extension.listToStr
import com.alnenex.lichi.goble.GlobalDataBean
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.bean.HomeInputBean
import com.alnenex.lichi.ui.main.home.bean.HomeZoneBean
import com.alnenex.lichi.ui.main.home.bean.LeaderBoardBean
import com.alnenex.lichi.ui.main.home.bean.Product
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel
import java.util.ArrayList

class MainHomeFragment : BaseFragment<MainHomeViewModel, FragmentMainHomeBinding>() {
    var globalDataBean: GlobalDataBean?=null
    //是否需要刷新活动弹窗
    var isShouldGetPop :Boolean=false
    companion object {
        //是否需要刷新组件
        private var IS_SHOULD_REFRESH_MID_MODEL=false
    }

    private var tabPos = 0
    private val posListOne = ArrayList<HomeZoneBean.HomeZoneData>()
    private val posListThree =ArrayList<HomeZoneBean.HomeZoneData>()

    private lateinit var staggeredManager: StaggeredGridLayoutManager
    var mCurrentBannerIndex =0

    /**
     * 检查首页各区域的可见状态并上报曝光
     */
    private fun checkMainSensor() {
        // Each area uses a flag to report once per entry into view; the flag clears when the area
        // leaves view, and that moment becomes the start time for the next report's duration.
        if (mBinding.banner.getGlobalVisibleRect(Rect())&&!isBannerOne) {
            //曝光
            try {
                // An index of -1 is mapped to the first banner; any index outside the list throws,
                // which the catch below turns into the fixed placeholder ids.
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
            NewSensorEventHelper.flowExposure(eventType = "Home_View",
                page = "首页", pageName = "首页",
                elementName1 = "金刚区",
                elementName4 = posListOne.map { it.tagName }.listToStr())
        } else if (!mBinding.recyclerViewMenu.getGlobalVisibleRect(Rect())&&isRibbonOne) {
            isRibbonOne = false
            isRibbonOneTime = System.currentTimeMillis()
        }

        //2_promotion 带有动画的promotion

        if (mBinding.llFlipper.getGlobalVisibleRect(Rect())&&!isProinfoShowOne) {
            SensorEventUtils.getInstance().proinfo_show((System.currentTimeMillis() - isProinfoShowOneTime) / 1000)
            NewSensorEventHelper.flowExposure(eventType = "Home_View",
                page = "首页", pageName = "首页",
                elementName1 = "促销通知")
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

        if (mBinding.recyclerViewGoods.getGlobalVisibleRect(Rect())&&!isItemShowOne&&getGoodsListAdapter().data.size>0) {
            // Type 0 items are taken as Product and type 1 as LeaderBoardBean; the cast throws if
            // an item's type does not match its class.
            SensorEventUtils.getInstance().item_show(getGoodsListAdapter().data.mapIndexed{ index, multiItemEntity ->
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
            // The start time is zeroed after reporting, unlike the other areas, and is set again
            // only when the list leaves view.
            item_show = 0
        } else if (!mBinding.recyclerViewGoods.getGlobalVisibleRect(Rect())&&isItemShowOne) {
            isItemShowOne = false
            item_show = System.currentTimeMillis()
        }
        // The boutique zone tracks its exposures per item, so it runs on every check, not only on
        // entry into view.
        upJinPinSensorEvent()
    }

    private var isBannerOneTime: Long = 0
    private var isRibbonOneTime: Long = 0
    private var isProinfoShowOneTime: Long = 0
    private var ismod_showOneTime: Long = 0
    private var item_show: Long = 0
    private var isBannerOne = false
    private var isRibbonOne = false
    private var isModShowOne = false
    private var isProinfoShowOne = false
    private var isItemShowOne = false
    private val mdGoodsList = hashSetOf<String>()
    /**
     * Reports each goods-list item that came into view since the last call; an empty list or a
     * hidden list clears the memory, so every visible item is reported again next time.
     */
    fun upGoodsListSensorEvent(){
        //数据为空/控件不显示 直接返回
        if (getGoodsListAdapter().data.size==0){
            mdGoodsList.clear()
            return
        }
        if (!mBinding.recyclerViewGoods.getGlobalVisibleRect(Rect())){
            LogUtils.d("MainHomeFragmentTag","列表不可见")
            mdGoodsList.clear()
            return
        }
        // Only the first span's positions are used as the visible range, so with several spans the
        // range is approximate; passing null lets the layout manager allocate the result arrays.
        val firstVisibleItems = staggeredManager.findFirstVisibleItemPositions(null)
        val lastVisibleItems = staggeredManager.findLastVisibleItemPositions(null)
        val firstPos = if (firstVisibleItems!=null&&firstVisibleItems.isNotEmpty())firstVisibleItems[0] else 0
        val lastPos = if (lastVisibleItems!=null&&lastVisibleItems.isNotEmpty()) lastVisibleItems[0] else 0
        // Both positions being 0 is treated as an invalid layout state, so a list that shows only
        // its first item reports nothing.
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
        // The tab name is read once, so both passes below build their keys from the same value.
        val clickTabName = mBinding.homeTabWidget.getTabText(tabPos)
        (firstPos..lastPos).forEach { index ->
            //上次已可见的不再上报，新出现的才上报
            if (index<getGoodsListAdapter().data.size){
                val multiItemEntity = getGoodsListAdapter().data[index]
                when (multiItemEntity.itemType) {
                    0->{
                        val item = multiItemEntity as Product
                        // The key includes the tab name, so the same product shown under a
                        // different tab counts as a new exposure.
                        val goodKey = "${clickTabName}_${item.pdCode}_${item.proSku}"
                        LogUtils.i("MainHomeFragmentTag","index->${index}","key->$goodKey")
                        if (!mdGoodsList.contains(goodKey)){
                            NewSensorEventHelper.flowExposure(eventType = "Home_View",
                                page = "首页", pageName = "首页",
                                elementName1 = "商品列表区", elementName2 = clickTabName,
                                elementName3 = (index+1).toString(), elementName4 = "${item.proSku}-${item.proName}")
                        }
                    }

                    1->{
                        val item = multiItemEntity as LeaderBoardBean
                        val goodKey = "${clickTabName}_${item.title}"
                        LogUtils.i("MainHomeFragmentTag","index->${index}","key->$goodKey")
                        if (!mdGoodsList.contains(goodKey)) {
                            NewSensorEventHelper.flowExposure(eventType = "Home_View",
                                page = "首页", pageName = "首页",
                                elementName1 = "商品列表区", elementName2 = clickTabName,
                                elementName3 = (index+1).toString(), elementName4 = item.title)
                        }
                    }
                }
            }
        }
        // The set is rebuilt from the current window after reporting, so an item leaves the set
        // once it scrolls out and is reported again when it comes back into view.
        mdGoodsList.clear()
        //上报完成 -> 刷新已曝光的商品列表
        (firstPos..lastPos).forEach { index ->
            if (index<getGoodsListAdapter().data.size) {
                val multiItemEntity = getGoodsListAdapter().data[index]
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


    private val mdJinPnGroupList = hashSetOf<String>()
    /**
     * 精品专区的曝光事件
     */
    private fun upJinPinSensorEvent(){
        if (getEndAdapter().data.size==0){
            mdJinPnGroupList.clear()
            return
        }
        if (!mBinding.recyclerViewEnd.getGlobalVisibleRect(Rect())){
            LogUtils.d("MainHomeFragmentTag","精品专区列表不可见")
            mdJinPnGroupList.clear()
            return
        }
        // Child views are matched to adapter items by child index, which assumes the children are
        // laid out from adapter position 0 without recycling.
        mBinding.recyclerViewEnd.children.forEachIndexed { tempIndex, view ->
            LogUtils.d("MainHomeFragmentTag","精品专区 index->${tempIndex} getGlobalVisibleRect(Rect())->${view.getGlobalVisibleRect(Rect())}")
            //上报使用从1开始的位置
            val index = tempIndex+1
            if (tempIndex<getEndAdapter().data.size) {
                if (view.getGlobalVisibleRect(Rect())) {
                    val item = getEndAdapter().getItem(tempIndex)
                    // Items are keyed by id, so two items sharing an id are reported only once.
                    if (!mdJinPnGroupList.contains(item.id)) {
                        NewSensorEventHelper.flowExposure(eventType = "Home_View",
                            page = "首页", pageName = "首页",
                            elementName1 = "精品专区", elementName2 = "${item.tagName}-${index}")
                    }
                }

            }
        }
        //上报完成 刷新已曝光的集合
        mdJinPnGroupList.clear()
        mBinding.recyclerViewEnd.children.forEachIndexed { tempIndex, view ->
            if (tempIndex<getEndAdapter().data.size) {
                if (view.getGlobalVisibleRect(Rect())) {
                    val data = getEndAdapter().getItem(tempIndex)
                    mdJinPnGroupList.add(data.id)
                }
            }
        }
    }
    /**
     * Clearing every flag and set makes the next check report all visible areas again; the check
     * is posted so it runs after layout, when visible rects are valid.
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
     * Positions other than 0, 1 and 2 only update tabPos and the tab widget, and leave the header
     * styling unchanged.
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
        // Zero hides the badge; negative counts are still shown as numbers.
        mBinding.tvNotificationNum.visibility = if (count == 0) View.GONE else View.VISIBLE
        // Counts over 99 are capped in the display, so 150 shows as "99+".
        mBinding.tvNotificationNum.text = if (count > 99) "99+" else count.toString()
    }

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
        // Every return to the foreground resets exposure tracking, so visible areas are reported
        // again on each start.
        resetSensorEvent()
        getLiveData()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("MainHomeFragmentTag","onResume")

    }
}
