package com.alnenex.lichi.ui.main.home

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LiveUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.LoginUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseFragment
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentMainHomeBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.liveEvent
import com.alnenex.lichi.extension.liveStatusEvent
import com.alnenex.lichi.extension.setHeight
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.HomeHelper
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.main.home.adapter.HomeMenuAdapter
import com.alnenex.lichi.ui.main.home.adapter.TopEntryAdapter
import com.alnenex.lichi.ui.main.home.bean.HomeGirdleBean
import com.alnenex.lichi.ui.main.home.bean.HomeZoneBean
import com.alnenex.lichi.ui.main.home.bean.RefreshGoodBean
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel
import com.alnenex.lichi.ui.recharge.RechargeActivity
import com.youth.banner.Banner
import org.greenrobot.eventbus.EventBus

class MainHomeFragment : BaseFragment<MainHomeViewModel, FragmentMainHomeBinding>() {

    val posListOne by lazy { arrayListOf<HomeZoneBean.HomeZoneData>() }
    val posListThree by lazy { arrayListOf<HomeZoneBean.HomeZoneData>() }
    private lateinit var mMenuAdapter: HomeMenuAdapter
    private val jumpHelper by lazy { MainMenuJumpHelper() }
    
    /**
     * 顶部轮播菜单
     */
    private val topEntryAdapter by lazy { TopEntryAdapter(mutableListOf()) }

    companion object {
        /**
         * This flag lives in the companion object, so it is shared by every instance of this
         * fragment.
         */
        var IS_SHOULD_REFRESH_MID_MODEL = false

    }


    private fun homeTopLowerImg() {
        viewModel.homeTopLowerImg().observe(mContext) {
            if (it != null) {
                // The height is scaled to the view width to keep the image's aspect ratio. For
                // example, a width of 1080 with a 750x200 image gives a height of 288.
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

        // Every check above can only turn isShow off, so the window appears only when all four
        // conditions allow it.
        if (!isShow) {
            mBinding.floatingWindowView.hide()
        } else {
            //查询上次关闭到悬浮窗
            val oldId = AsShardPreUtils.getInstant()
                .getStrPreferenceByParamName("AS_CLOSE_LIVE_ID")
            if (HomeConfigUtils.getInstance().isLiveForPOLYV()) {
                //用的保利威
                viewModel.liveForPolyv.observe(mContext) {
                    if (it != null) {//判断悬浮窗是否展示
                        if (it.liveId != oldId) {
                            if (LoginUtils.isLogout()) {
                                mBinding.floatingWindowView.updateLive(it)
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
                    if (it != null && it.liveStatus == 1) {
                        // The live status event is sent only when liveStatus is 1, while
                        // liveEvent(true) is sent on every emission.
                        ActivityUtils.getTopActivity().liveStatusEvent()
                    }
                    ActivityUtils.getTopActivity()?.liveEvent(true)
                }
            } else {
                viewModel.liveList().observe(mContext) {
                    // Only the first entry of responseList drives the floating window.
                    if (it != null && it.responseList != null && it.responseList.isNotEmpty()) {
                        val d = it.responseList[0]

                        if (d.liveRoomId != oldId) {
                            if (LoginUtils.isLogout()) {
                                mBinding.floatingWindowView.updateLive(d)
                            } else {
                                mBinding.floatingWindowView.hide()
                            }
                        } else {
                            mBinding.floatingWindowView.hide()
                        }
                    } else {
                        mBinding.floatingWindowView.hide()
                        // Any empty or null result marks the shared live state as having no live.
                        LiveUtils.getInstant().isHasLive = false
                    }
                    //首页右下方的直播图标
                    if (it != null && it.liveStatus == 1) {
                        ActivityUtils.getTopActivity().liveStatusEvent()
                    }
                    ActivityUtils.getTopActivity()?.liveEvent(true)
                }
            }

        }
    }

    private fun isSameBannerData(
        bannerData: ArrayList<HomeGirdleBean>,
        homeGroundJsonData: ArrayList<HomeGirdleBean>
    ): Boolean {
        // This uses ArrayList equality, which compares the elements in order rather than the list
        // references.
        return bannerData == homeGroundJsonData
    }

    private fun homeMidComponentDetailList(){
        viewModel.homeMidComponentDetailList().observe(mContext) {
            mBinding.homeCenter.setData(it,viewModel)
        }

    }


    /**
     * 获取首页搜索按钮
     * */
    private fun getHomeSearchComponentList() {
        viewModel.getHomeSearchComponentList().observe(mContext) {
            if (it.isSuccess()) {
                val size = it.body?.size ?: 0
                if (size > 0) {
                    mBinding.recyclerViewTopEntry.show()
                } else {
                    mBinding.recyclerViewTopEntry.hide()
                }
                // The adapter receives the body even when it is empty, which clears any previous
                // entries.
                topEntryAdapter.setList(it.body)

            } else {
                mBinding.recyclerViewTopEntry.hide()
            }
        }
    }


    /**
     * 根据图片轮播距离两边的距离动态适配高度
     */
    private fun changeBannerHeight(banner: Banner<HomeGirdleBean, *>) {
        banner.post {
            val params = banner.layoutParams
            params.apply {
                width = banner.measuredWidth
                // This keeps the banner at a 702:280 aspect ratio, so a width of 1053 gives a
                // height of 420. It runs inside post so that measuredWidth has already been
                // measured.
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
            setBannerData(it, true)
            // A null banner result is stored as an empty string in place of a bean.
            AsShardPreUtils.getInstant().putBean("as_bean_banner", it ?: "")
        }
    }


    private fun getHomeZone() {
        viewModel.getHomeZone().observe(mContext) {
            it?.let {
                // The position-3 list is rebuilt from scratch on each non-null result, so entries
                // never accumulate across refreshes.
                posListThree.clear()
                it.homeZone?.forEach {
                    if (it.position == 3) {
                        posListThree.add(it)
                    }
                }
            }
            if (posListThree.size > 0) {
                // The goods list is requested only when at least one position-3 zone exists.
                viewModel.getHomeGoodsList().observe(mContext) {
                    // A refresh event is posted on every goods result, whether it succeeded or
                    // failed.
                    EventBus.getDefault().post(RefreshGoodBean(false, 1))
                    if (it.isSuccess() && it?.body?.responseList != null) {
                        mBinding.recyclerViewEnd.show()
                        // Goods with a blank picture are dropped before being shown.
                        val data = it.body?.responseList?.filter {
                            it.spuPictureShow.isNotBlank()
                        }
                        mBinding.recyclerViewEnd.setData(data ?: arrayListOf())
                    } else {
                        mBinding.recyclerViewEnd.hide()
                    }
                }
            } else {
                mBinding.recyclerViewEnd.visibility = View.GONE
            }
        }


        viewModel.getHomeZonePosition1().observe(mContext) {
            // The list is cleared before the null check, so a null result leaves the menu list
            // empty rather than stale.
            posListOne.clear()
            it?.let {
                // The "row-position" tags are set before any merging, so the tracking position
                // still reflects the source row after the interleave reorders the items. For
                // example, the third item of line2 is tagged "2-3".
                it.line1.forEachIndexed { index, homeZoneData ->
                    homeZoneData.index_pos = "1-" + (index + 1)
                }
                it.line2.forEachIndexed { index, homeZoneData ->
                    homeZoneData.index_pos = "2-" + (index + 1)
                }
                // With more than ten items, the menu becomes a scrolling two-row grid and needs
                // the interleaved order. With ten or fewer, a five-column grid shows line1 first
                // and then line2 as they are.
                if (it.line1.size + it.line2.size > 10) {
                    posListOne.addAll(mergeLists(it.line1, it.line2))

                } else {
                    posListOne.addAll(it.line1)
                    posListOne.addAll(it.line2)
                }

                if (posListOne.isNotEmpty()) {
                    mBinding.recyclerViewMenu.visibility = View.VISIBLE
                    // The tip is shown only when there are more than ten items, which is exactly
                    // when the menu scrolls horizontally.
                    mBinding.tvMenuTips.visibility = if (posListOne.size > 10) View.VISIBLE else View.GONE

                    if (posListOne.size <= 10) {
                        mBinding.recyclerViewMenu.layoutManager = GridLayoutManager(mContext, 5)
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

                        mBinding.recyclerViewMenu.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                mBinding.recyclerViewMenu.viewTreeObserver.removeOnGlobalLayoutListener(
                                    this
                                )
                            }
                        })
                    }

                    // The click listener is attached again here because a new adapter instance is
                    // created on every emission.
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

    private fun addMenuListener() {
        mMenuAdapter.setOnItemClickListener { _, _, position ->
            val model = mMenuAdapter.data[position]
            if (model.type == "COUPON") {
                // The coupon entry acts only for a logged-in user. After entering, the coupon
                // marker is turned off and the whole menu is redrawn.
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
                // The early return keeps the generic clickJump and the index_pos tracking below
                // from also firing. This branch reports position+1 instead.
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
     * Interleaves the two lists one item at a time, then appends whatever remains of the longer
     * one. For example, [a,b,c] and [x,y] become [a,x,b,y,c]. A horizontal two-span grid fills
     * each column top then bottom, so this order keeps line1 on the first row and line2 on the
     * second.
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
        LogUtils.d("MainHomeFragmentTag", "choiceMainHomeFragment isChoice->" + isChoice)
        // Autoplay and the center components run only while this is the selected page, and they
        // stop when the user leaves it.
        if (isChoice) {
            mBinding.homeCenter.allStart()
            mBinding.banner.startAutoPlay()
        } else {
            mBinding.homeCenter.allStop()
            mBinding.banner.stopAutoPlay()
        }
    }
}
