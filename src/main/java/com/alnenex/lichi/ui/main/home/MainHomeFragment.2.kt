package com.alnenex.lichi.ui.main.home

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseFragment
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentMainHomeBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.HomeHelper
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.ui.ai.AiActivity
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel
import com.alnenex.lichi.view.pop.RequestLocationPopupWindow
import kotlinx.coroutines.flow.asFlow

class MainHomeFragment : BaseFragment<MainHomeViewModel, FragmentMainHomeBinding>() {

    /**
     * 滑动偏移量
     */
    private var verticalOffset = 0
    private var mMaskColor = 0

    private var staggeredManager: StaggeredGridLayoutManager? = null

    /**
     * Posted with a 6000 ms delay and removed in the location callback, so the manual city picker
     * only appears if no location result arrives within six seconds.
     */
    private val runnableChoiceCity = Runnable {
        showChoiceCityDialog()
    }

    companion object {
        /**
         * Held in the companion, so the flag is shared by every instance of this fragment.
         */
        var IS_SHOULD_REFRESH_MID_MODEL = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.viewModel = viewModel

        // Stays true unless the running version name appears in APPLY_FOR_LOCATION_PERMISSION. A
        // null config or an empty list keeps the prompt path.
        var isNeedTipDialog = true

        // app versions listed in APPLY_FOR_LOCATION_PERMISSION skip the location prompt
        HomeConfigUtils.instance.getHomeConfigBean()?.apply {
            val appVersionName = AppUtils.getAppVersionName()
            if (!StringUtils.isEmpty(this.APPLY_FOR_LOCATION_PERMISSION)) {
                // The list is split on commas without trimming, so an entry must equal the version
                // name exactly, spaces included.
                val split = this.APPLY_FOR_LOCATION_PERMISSION?.split(",") ?: arrayListOf()
                for (data in split) {
                    if (data == appVersionName) {
                        isNeedTipDialog = false
                    }
                }
            }
        }

        if (isNeedTipDialog) {
            //是否申请了定位权限
            if (checkPermissionHelper.haveLocationPermission()) {
                locationUtils.location()
            } else {
                // The prompt is shown only when no location is stored and the AS_REQUEST_LOCATION
                // preference is false. Otherwise the delayed city picker is used instead.
                if (StringUtils.isEmpty(LocationUtils.location) && !AsShardPreUtils.instant.getBoolPreferenceByParamName(
                        "AS_REQUEST_LOCATION", false
                    )
                ) {
                    // Choice 1 shows the location popup and locates only if permission is granted.
                    // Any other value opens the city picker at once rather than after a delay.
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
            // Listed versions skip the prompt but still get the city picker after six seconds
            // unless location reports first.
            MyApp.handler.postDelayed(runnableChoiceCity, 6000)
        }

        getAreaWareHouse()
        getHomePop()
        mMaskColor = resources.getColor(R.color.white)
        verticalOffset = resources.getDimensionPixelSize(R.dimen.dp_40)
        mBinding.banner.setBannerStyle(1)
        // Each banner slide stays for 3000 ms.
        mBinding.banner.setDelayTime(3000)
        mBinding.banner.isAutoPlay(true)
        changeBannerHeight(mBinding.banner)

        mBinding.recyclerViewTopEntry.show()
        mBinding.recyclerViewTopEntry.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerViewTopEntry.adapter = topEntryAdapter
        mBinding.recyclerViewEnd.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.recyclerViewEnd.adapter = getEndAdapter()
        mBinding.recyclerViewGoods.layoutManager = staggeredManager
        // With no item animator, item changes in the goods list are not animated.
        mBinding.recyclerViewGoods.itemAnimator = null
        mBinding.recyclerViewGoods.adapter = getGoodsListAdapter()
        // Clicks on ivAddGoods are delivered as child clicks, not item clicks.
        getGoodsListAdapter().addChildClickViewIds(R.id.ivAddGoods)
        mBinding.recyclerViewSaleTop.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewSaleTop.adapter = getTopHomeSaleAdapter()
        mBinding.recyclerViewSaleBottom.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewSaleBottom.adapter = getBottomHomeSaleAdapter()
        loadData()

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

        // The phone log is sent once here and again on every location callback.
        viewModel.addAppPhoneLog(isNotificationEnabled(mContext!!))

        //加载数据（10层）
        viewModel.launchUI {
            (1..10).asFlow().collect({ index ->
                when (index) {
                    //首个菜单
                    1 -> {
                        // Using != true means a null config bean is treated the same as a found
                        // list, so the ad image is loaded.
                        if (HomeConfigUtils.instance.getHomeConfigBean()?.notFoundList() != true) {
                            loadAdImage(HomeConfigUtils.instance.getCurrentPopData(noticeAd?.showPages?.notices))
                            AnalysisCountUtil.instance.sumbitAppLog(type = "app_home")
                            AnalysisCountUtil.instance.sumbitAppLog(type = "app_home_no_data")
                        } else {
                            AnalysisCountUtil.instance.sumbitAppLog(type = "app_home_no_data")
                        }
                    }
                    //中部菜单1、2、3
                    4 -> {
                        viewModel.getKill()
                    }
                    //商品品类bannner
                    6 -> {
                        viewModel.getHomeConfigByBanner(1)
                            .collect { bannners ->
                                handleResult(bannners)?.apply {
                                    // An empty banner list leaves the banner unstarted and logs
                                    // nothing. Only a null result from handleResult logs
                                    // app_home_no_data.
                                    if (this.data.size > 0) {
                                        mBinding.banner.setImages(this.data.map { it.image })
                                            .setOnBannerListener { position ->
                                                jumpH5ForUrl(context = mContext, bannerWidgetList = this.data[position], isJumpInfo = true)
                                            }
                                            .start()
                                    }
                                } ?: apply {
                                    AnalysisCountUtil.instance.sumbitAppLog(type = "app_home_no_data")
                                }
                            }
                    }
                    //热销榜
                    9 -> {
                        // Missing coordinates or city code are sent as empty strings, not null.
                        viewModel.getSaleRanking(
                            lat = LatLonUtils.lat ?: "",
                            lon = LatLonUtils.lon ?: "",
                            cityCode = LatLonUtils.adcode ?: "",
                            pageSize = 20,
                            page = mPage
                        )
                    }
                }
            })
        }

        loadAiWidget()
    }


    /**
     * 处理客服工位
     */
    private fun loadAiWidget() {
        GlideUtils.loadGif(mContext, R.mipmap.ic_home_service, mBinding.ivKefu)
        // The AI entry appears only when home config enables it and the live menu is not hidden.
        // Otherwise the whole block is hidden.
        if (HomeConfigUtils.instance.isShowAiForHome() && !HomeHelper.isHideLiveMenu()) {
            mBinding.llAi.show()
            GlideUtils.loadGif(mContext, R.mipmap.ic_ai, mBinding.ivAi)
            val aiSwitch = HomeConfigUtils.instance.getAiSwitchBean()
            // The close button is shown only when close equals 1. A null switch bean hides it.
            if (aiSwitch?.close == 1) {
                mBinding.ivCloseAi.show()
            } else {
                mBinding.ivCloseAi.hide()
            }
            mBinding.ivCloseAi.setOnClickFastListener {
                mBinding.llAi.hide()
            }
            mBinding.ivAi.setOnClickFastListener {
                // Users who are not logged in go to login and do not continue to the AI screen
                // afterwards.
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

}
