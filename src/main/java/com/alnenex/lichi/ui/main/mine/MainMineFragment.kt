/*
 * Runs the "mine" tab: a user header, a membership-level card, wallet entries, a five-column menu
 * grid, two image banners and an order widget. Every fetch goes through MainMineViewModel and is
 * observed with the host context cast to LifecycleOwner. Each result is written straight into the
 * binding or into adapter items. Loading starts from onResume, setUserVisibleHint(true),
 * lazyLoadData and several LiveEventBus events; most fetches return early for a logged-out user,
 * and showGuest resets the view on logout. Menu red dots combine SharedPreferences flags, set on
 * first click, with server counts that are looked up by item type after the menu list is rebuilt.
 */
package com.alnenex.lichi.ui.main.mine

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AntiShakeUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.LazyBaseFragment
import com.alnenex.common.utils.BannerRoundImageLoader
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentMainMineBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.helper.OrderHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.main.home.bean.HomeGirdleBean
import com.alnenex.lichi.ui.main.mine.adapter.CrcOtherSetBean
import com.alnenex.lichi.ui.main.mine.adapter.MineMenuAdapter
import com.alnenex.lichi.ui.main.mine.adapter.MineMenuBean
import com.alnenex.lichi.ui.main.mine.bean.OrderBean
import com.alnenex.lichi.ui.main.mine.bean.PageData
import com.alnenex.lichi.ui.main.mine.bean.StatusPage
import com.alnenex.lichi.ui.main.mine.viewModel.MainMineViewModel
import com.alnenex.lichi.ui.mine.person_center.PersonCenterActivity
import com.alnenex.lichi.ui.mine.setting.SettingActivity
import com.alnenex.lichi.ui.mine.vip.VipDetailsActivity
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.dialog.ChangeSubAccountDialog
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.ScrollConfirmDialog
import com.alnenex.lichi.view.dialog.VipUpDialog
import com.youth.banner.Banner

/**
 * 我的页面
 */

class MainMineFragment : LazyBaseFragment<MainMineViewModel, FragmentMainMineBinding>() {
    /**
     * Grid adapter. Its data is replaced with getMenuList results, and the dot queries and the
     * click handler change its items in place, each followed by notifyDataSetChanged so the grid
     * redraws.
     */
    val listAdapter: MineMenuAdapter by lazy { MineMenuAdapter() }
    val orderHelper: OrderHelper by lazy { OrderHelper() }
    /**
     * Items behind the banner1 pages. The banner receives only each item's appBanner, so the click
     * listener maps the page position back into this list to get skipPage and skipParam.
     */
    private val banner1List = ArrayList<HomeGirdleBean>()
    /**
     * Plays the same role as banner1List for banner2 and is filled from MY_FUNCTION_DOWN.
     */
    private val banner2List = ArrayList<HomeGirdleBean>()
    /**
     * Holds the latest upgrade dialog. getUserAccount replaces it whenever an account result
     * carries an upgrade.
     */
    private var dialog: VipUpDialog? = null
    private val globalJumpClickManger: GlobalJumpClickManger by lazy { GlobalJumpClickManger() }
    private val bannerImageLoader: BannerRoundImageLoader by lazy { BannerRoundImageLoader() }
    /**
     * Kept so that a second tap on the clinic-name audit text returns while the dialog is still
     * showing, instead of opening another one.
     */
    private var mConfirmDialog: ConfirmDialog? = null
    private var mScrollConfirmDialog: ScrollConfirmDialog? = null
    var changeSubAccountDialog: ChangeSubAccountDialog? = null
    /**
     * Mirrors INTEGRAL_EXPIRE_TIP from the last tip-record fetch. The points click reports the tip
     * as handled only when this is true, and showGuest clears it.
     */
    private var isHaveRedForIntegral = false

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_main_mine
    }

    /**
     * Binds the view model, sets up the grid and both banners, and seeds VIP and coin state from
     * cached config so the page has values before any network result arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        // Five columns, so the six default entries lay out as one full row of five and a second
        // row holding one.
        mBinding?.recycleView?.layoutManager = GridLayoutManager(mContext, 5)
        mBinding?.recycleView?.adapter = listAdapter
        // Fills the grid at once from viewModel.menuList or the local defaults; userCenterIcoList
        // later replaces it with the server list.
        listAdapter.setList(getMenuList())
        mBinding?.banner1?.setBannerStyle(1);
        // Both banners advance every 3000 ms while auto-play is on, and they share one
        // round-corner image loader.
        mBinding?.banner1?.setDelayTime(3000);
        mBinding?.banner1?.isAutoPlay(true)
        mBinding?.banner1?.setImageLoader(bannerImageLoader);
        mBinding?.banner2?.setBannerStyle(1);
        mBinding?.banner2?.setDelayTime(3000);
        mBinding?.banner2?.isAutoPlay(true)
        mBinding?.banner2?.setImageLoader(bannerImageLoader)
        // Seeds the coin switch from the cached home config; getHomeConfig sets it again when
        // fresh config arrives.
        viewModel.mlichiCoinSwitch.value = HomeConfigUtils.getInstance().lichiCoinSwitch()
        // Computes isShowVip from cached config and the current vipStatus, so the VIP card has a
        // value before the account fetch returns.
        refreshShowVip()
    }

    /**
     * Sizes a banner to fill its measured width, with a height of two sevenths of that width. The
     * work is posted because measuredWidth is set only after layout. For a width of 1050 px the
     * height is 1050 * 2 / 7 = 300, and integer division drops any remainder. A null banner is
     * ignored. The catch covers the post call itself; the block runs later on the view's queue.
     */
    private fun showYaofengBanner(mBanner: Banner?) {
        if (mBanner != null) {
            try {
                //设置高度
                mBanner.post {
                    val layoutParams = mBanner.layoutParams
                    //宽度撑满，高度为宽度的 2/7
                    layoutParams.width = mBanner.measuredWidth
                    layoutParams.height = layoutParams.width * 2 / 7
                    mBanner.layoutParams = layoutParams
                }
            } catch (e: Exception) {
                LogUtils.i("hththt", e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Fallback entries that getMenuList uses when the server list held in viewModel.menuList is
     * empty.
     */
    private val menuList =
        arrayListOf(
            MineMenuBean(
                "收货地址",
                R.mipmap.icon_me_myaddress_n, "MY_ADDRESS"
            ),
            MineMenuBean("我的收藏", R.mipmap.icon_me_colletion_n, "MY_FAVORITE"),
            MineMenuBean("维修工单", R.mipmap.icon_me_repair_n, "MY_MAINTAIN"),
            MineMenuBean("发票服务", R.mipmap.icon_me_bill_n, "MY_INVOICE"),
            MineMenuBean("联系客服", R.mipmap.icon_me_service_n, "CUSTOMER_SERVICE"),
            MineMenuBean("常见问题", R.mipmap.icon_me_question_n, "FAQ")
        )

    /**
     * 菜单列表
     */
    private fun getMenuList(): ArrayList<MineMenuBean> {
        // Works on a new list, but the items are the same objects held by viewModel.menuList or
        // menuList, so the dot flags set below change those objects too.
        val list = ArrayList<MineMenuBean>()
        if (viewModel.menuList.size > 0) {
            list.addAll(viewModel.menuList)
        } else {
            list.addAll(menuList)
        }
        // Dot flags come from first-click preferences. Each key is set true when its item is
        // tapped, so the dot shows until then. LICHI_SYSTEM is tested before the complaint path,
        // so an item matching both uses the SaaS key.
        list.forEach() {
            if (it.type == "LICHI_SYSTEM") {
                //LICHI SaaS
                it.isShowRead = !AsShardPreUtils.getInstant()
                    .getBoolPreferenceByParamName("AS_LICHI_SAAS_RED_FIRST")
            } else if (it.value.contains(COMPLAINT_ADVICE)) {
//投诉建议
                it.isShowRead = !AsShardPreUtils.getInstant().getBoolPreferenceByParamName(
                    "AS_COMPLAINT_ADVICE_RED_FIRST"
                )
            } else if (it.type == "TAG_114") {
                // TAG_114 gets a CrcOtherSetBean with the same negated AS_LICHI_POINT_114_MINE
                // preference in both boolean slots and the label 上线啦; the click handler later
                // hides it through isShow.
                it.crcOtherSet = CrcOtherSetBean(
                    !AsShardPreUtils.getInstant()
                        .getBoolPreferenceByParamName("AS_LICHI_POINT_114_MINE"),
                    "上线啦",
                    !AsShardPreUtils.getInstant()
                        .getBoolPreferenceByParamName("AS_LICHI_POINT_114_MINE")
                )
            }
        }
        return list
    }


    /**
     * Wires every click source on the page and the two VIP LiveData observers. Handlers read
     * HomeConfigUtils and login state when clicked, not when registered, so config loaded later
     * still takes effect.
     */
    override fun initListeners() {
        /**
         * 名称审核提示
         */
        mBinding?.tvClinicNameExamine?.setOnClickFastListener {
            // Returns while an earlier audit dialog is open; otherwise a new dialog replaces the
            // field.
            if (mConfirmDialog != null && mConfirmDialog!!.isShowing) return@setOnClickFastListener
            mConfirmDialog = ConfirmDialog(mContext)
            mConfirmDialog?.apply {
                setTitleStr("信息提示")
                // Uses the server copy when home config provides one, otherwise the built-in text.
                setMessageStr(HomeConfigUtils.getInstance().homeConfigBean?.CLIENT_NAME_UPDATE_AUDIT_COPYWRITER?:"名称正在审核中，预计24小时内完成审核")
                setBtnRight(
                    "确定"
                ) { dismiss() }
                show()
            }
        }
        mBinding?.llNotice?.setOnClickFastListener {
            // Opens the notice web page, then reports the click with its position in the top bar.
            WebActivity.startActivity(mContext, "通知", WebUrlString.getInstance().NOTICE )

            NewSensorEventHelper.flowClick("我的","我的","My_home_View","我的顶部导航","-","2","通知")
        }
        mBinding?.ivHead?.setOnClickFastListener {
            // The avatar and the user name follow the same rule. They open the web personal center
            // when ORIGINAL_USE_H5 is true, and the native activity when it is false or config has
            // not loaded yet.
            if (HomeConfigUtils.getInstance().homeConfigBean?.ORIGINAL_USE_H5 == true) {
                WebActivity.startActivity(mContext, "个人中心", WebUrlString.getInstance().PERSONAL)
            } else
                PersonCenterActivity.startActivity(mContext)
        }
        mBinding?.tvUserName?.setOnClickFastListener {
            if (HomeConfigUtils.getInstance().homeConfigBean?.ORIGINAL_USE_H5 == true) {
                WebActivity.startActivity(mContext, "个人中心", WebUrlString.getInstance().PERSONAL)
            } else
                PersonCenterActivity.startActivity(mContext)
        }

        // Opens the member center page for the level card and reports the click as the third entry
        // of the top bar.
        mBinding?.llLevel?.setOnClickFastListener {
            WebActivity.startActivity(
                mContext,
                "会员中心",
                WebUrlString.getInstance().MEMBER_CENTER
            )

            NewSensorEventHelper.flowClick("我的","我的","My_home_View","我的顶部导航","-","3","查看权益")
        }
        mBinding?.llMyIntegral?.setOnClickFastListener {
            // Requests a fresh account result, which rewrites the points and coin figures,
            // alongside opening the points page.
            getUserAccount()
            // A non-empty INTEGRAL_SHOPPING_H5_URL from home config wins; missing config or an
            // empty value falls back to MY_INTEGRAL. The ?: "" in the second branch only satisfies
            // the type, because that branch is reached only after the same value was seen
            // non-empty.
            val isH5 = !HomeConfigUtils.getInstance().homeConfigBean?.INTEGRAL_SHOPPING_H5_URL.isNullOrEmpty()
            if (!isH5) {
                WebActivity.startActivity(
                    mContext,
                    "",
                    WebUrlString.getInstance().MY_INTEGRAL
                )
            } else {
                val url = HomeConfigUtils.getInstance().homeConfigBean?.INTEGRAL_SHOPPING_H5_URL ?: ""
                WebActivity.startActivity(
                    mContext,
                    "",
                    url
                )
            }
            NewSensorEventHelper.flowClick("我的","我的","My_home_View","钱包","-","2","积分商城")
            //点击消除小红点
            if (isHaveRedForIntegral) {
                viewModel.putUserBehaviorTipRecordList().observe(mContext as LifecycleOwner) {
                    //清除小红点信息
                    getUserBehaviorTipRecordList()
                }
            }

        }
        /**
         * 设置
         */
        mBinding?.ivSetting?.setOnClickFastListener {
            // The same ORIGINAL_USE_H5 rule as the header picks web or native settings.
            if (HomeConfigUtils.getInstance().homeConfigBean?.ORIGINAL_USE_H5 == true) {
                WebActivity.startActivity(
                    mContext, "设置",
                    WebUrlString.getInstance().SETTING
                )
            } else
                SettingActivity.startActivity(mContext)

            NewSensorEventHelper.flowClick("我的","我的","My_home_View","我的顶部导航","-","1","设置")
        }
        /**
         * 菜单栏列表点击事件
         */
        listAdapter.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view!!))
                return@setOnItemClickListener
            val bean = listAdapter.data[position]
            // The complaint-advice test comes before the type switch, so an entry whose value
            // holds COMPLAINT_ADVICE follows this branch whatever its type. The branch clears the
            // dot on the bean and stores AS_COMPLAINT_ADVICE_RED_FIRST, which getMenuList reads to
            // keep the dot off after later rebuilds.
            if (bean.value.contains(COMPLAINT_ADVICE)) {
//投诉建议
                val bannerDataBean = MainBannerDataBean(bean.value, "", "", bean.type)
                LogUtils.d(
                    "hththt",
                    "bean.skipParam->" + bean.value,
                    "bean.skipPage->" + bean.type
                )
                bean.isShowRead = false
                AsShardPreUtils.getInstant().setBoolPreference("AS_COMPLAINT_ADVICE_RED_FIRST", true)
                globalJumpClickManger.handlerClickForTypeData(mContext, bannerDataBean, viewModel)
            } else {
                // Every branch jumps through GlobalJumpClickManger with value as skipParam and
                // type as skipPage; the branches differ only in which dot state they clear
                // afterwards.
                when (bean.type) {

                    "TAG_114" -> {
                        val bannerDataBean =
                            MainBannerDataBean(bean.value, "", "", bean.type)
                        LogUtils.d(
                            "hththt",
                            "bean.skipParam->" + bean.value,
                            "bean.skipPage->" + bean.type
                        )
                        globalJumpClickManger.handlerClickForTypeData(
                            mContext,
                            bannerDataBean,
                            viewModel
                        )
                        // Storing the flag keeps the 上线啦 mark hidden on later getMenuList
                        // rebuilds; hiding crcOtherSet and redrawing clears it now.
                        AsShardPreUtils.getInstant()
                            .setBoolPreference("AS_LICHI_POINT_114_MINE", true)
                        bean.crcOtherSet?.isShow = false
                        listAdapter.notifyDataSetChanged()

                    }

                    "LICHI_SYSTEM" -> {
//LICHI SaaS
                        val bannerDataBean =
                            MainBannerDataBean(bean.value, "", "", bean.type)
                        LogUtils.d(
                            "hththt",
                            "bean.skipParam->" + bean.value,
                            "bean.skipPage->" + bean.type
                        )
                        globalJumpClickManger.handlerClickForTypeData(
                            mContext,
                            bannerDataBean,
                            viewModel
                        )
                        // Persists the SaaS flag, then clears the dot through
                        // listAdapter.data[position], which is the same object as bean.
                        AsShardPreUtils.getInstant()
                            .setBoolPreference("AS_LICHI_SAAS_RED_FIRST", true)
                        listAdapter.data[position].isShowRead = false
                        listAdapter.notifyDataSetChanged()
                    }
                    "POPOLARIZE_ACTIVITY" -> {
//推广活动
                        val bannerDataBean =
                            MainBannerDataBean(bean.value, "", "", bean.type)
                        LogUtils.d(
                            "hththt",
                            "bean.skipParam->" + bean.value,
                            "bean.skipPage->" + bean.type
                        )
                        globalJumpClickManger.handlerClickForTypeData(
                            mContext,
                            bannerDataBean,
                            viewModel
                        )
                        // Only the in-memory flag is cleared; popularizeActivityRedDot sets it
                        // again from the server on the next menu load.
                        bean.isShowRead = false
                        listAdapter.notifyDataSetChanged()
                    }
                    "DRAW_ACTIVITY" -> {
//抽奖活动
                        val bannerDataBean =
                            MainBannerDataBean(bean.value, "", "", bean.type)
                        LogUtils.d(
                            "hththt",
                            "bean.skipParam->" + bean.value,
                            "bean.skipPage->" + bean.type
                        )
                        globalJumpClickManger.handlerClickForTypeData(
                            mContext,
                            bannerDataBean,
                            viewModel
                        )
                        // Drops the lottery count shown on the item; yqxGameDraw sets it again
                        // from the server.
                        bean.redNum = 0
                        listAdapter.notifyDataSetChanged()
                    }
                    else -> {
                        // Types that carry no dot state only jump.
                        val bannerDataBean =
                            MainBannerDataBean(bean.value, "", "", bean.type)
                        LogUtils.d(
                            "hththt",
                            "bean.skipParam->" + bean.value,
                            "bean.skipPage->" + bean.type
                        )
                        globalJumpClickManger.handlerClickForTypeData(
                            mContext,
                            bannerDataBean,
                            viewModel
                        )
                    }
                }
            }

            // Position is reported one-based, so the third grid cell is sent as "3", and the label
            // comes from bean.name.
            NewSensorEventHelper.flowClick("我的","我的","My_home_View","功能栏","-",(position+1).toString(),"${bean.name}")
        }
        /**
         * 励齿币
         */
        mBinding?.llCoin?.setOnClickFastListener {
            // The coins page address is COINS plus a slash plus the current token, read at click
            // time.
            val url =
                WebUrlString.getInstance().COINS + "/" + UserUtils.getInstance().token
            WebActivity.startActivity(
                mContext,
                "我的励齿币",
                url
            )

            NewSensorEventHelper.flowClick("我的","我的","My_home_View","钱包","-","3","励齿币")
        }
        /**
         * 优惠券
         */
        mBinding?.llCoupon?.setOnClickFastListener {
            // Opens the coupon page and reports it as the first wallet entry.
            WebActivity.startActivity(
                mContext, "我的优惠券",
                WebUrlString.getInstance().COUPON
            )

            NewSensorEventHelper.flowClick("我的","我的","My_home_View","钱包","-","1","优惠券")
        }

        /**
         * 子账号
         */
        mBinding?.ivChangeUser?.setOnClickFastListener {
            // Fetches the sub-account list and hands it, together with this fragment, to
            // SubAccountSelectAction; switchUserSubAccount is the internal entry that performs a
            // chosen switch.
            viewModel.getUserSubAccount().observe(mContext as LifecycleOwner) { SubAccountSelectAction(this).invoke(it) }
        }


        /**
         * bannerclick
         */
        mBinding?.banner1?.setOnBannerListener { position ->
            val data = banner1List[position]
            val bannerDataBean =
                MainBannerDataBean(data.skipParam, "", "", data.skipPage)
            LogUtils.d(
                "hththt",
                "bean.skipParam->" + data.skipParam,
                "bean.skipPage->" + data.skipPage
            )
            globalJumpClickManger.handlerClickForTypeData(
                mContext,
                bannerDataBean,
                viewModel
            )

        }
        mBinding?.banner2?.setOnBannerListener { position ->
            val data = banner2List[position]
            val bannerDataBean =
                MainBannerDataBean(data.skipParam, "", "", data.skipPage)
            LogUtils.d(
                "hththt",
                "bean.skipParam->" + data.skipParam,
                "bean.skipPage->" + data.skipPage
            )
            globalJumpClickManger.handlerClickForTypeData(
                mContext,
                bannerDataBean,
                viewModel
            )

        }

        //会员状态监听
        viewModel.vipStatus.observe(this) {
            // A null or any non-zero vipStatus shows the member copy, label and icon; only 0 shows
            // the non-member set. Then refreshVips and refreshShowVip run. refreshShowVip sets
            // isShowVip, whose observer calls refreshVips again with the updated value.
            mBinding?.tvVipsTips?.text =
                if (it == null || it != 0)
                    HomeConfigUtils.getInstance().vipHomeStrBean.VIP_COPY_WRITER
                else
                    HomeConfigUtils.getInstance().vipHomeStrBean.NOT_VIP_COPY_WRITER
            mBinding?.tvVipsStatus?.text =
                if (it == null || it != 0) "会员中心" else "立即开通"
            mBinding?.ivVipStatus?.setImageResource(
                if (it == null || it != 0) R.mipmap.icon_hy_jtz_n else R.mipmap.icon_hy_yjt_n
            )
            refreshVips()
            refreshShowVip()
        }
        //是否显示vips
        viewModel.isShowVip.observe(this) {
            // Fires for every isShowVip change, including those made by refreshShowVip, so the
            // badge and head frame follow it.
            refreshVips()
        }
        mBinding?.clVips?.setOnClickFastListener {
            VipDetailsActivity.startActivity(mContext)
        }

        mBinding?.ivDdso?.setOnClickFastListener {
            // Does nothing when config has no DDSO_MEMBER_REMARK, and returns while the scroll
            // dialog is already open.
            val copyStr = HomeConfigUtils.getInstance().homeConfigBean?.DDSO_MEMBER_REMARK ?: ""
            if (StringUtils.isEmpty(copyStr)) return@setOnClickFastListener
            if (mScrollConfirmDialog != null && mScrollConfirmDialog!!.isShowing) return@setOnClickFastListener
            mScrollConfirmDialog = ScrollConfirmDialog(mContext)
            mScrollConfirmDialog?.apply {
                setTitleStr("提示")
                setMessageStr(copyStr)
                setBtnRight(
                    "知道了"
                ) { dismiss() }
                show()
            }
        }
    }

    /**
     * isShowVip is false whenever config hides VIP. Otherwise it is true for vipStatus 1 and
     * follows isShowVipsPrice for any other status, with a null status counting as 0. Example:
     * config shows VIP, status is 0 and price display is off, which gives false.
     */
    private fun refreshShowVip() {
        viewModel.isShowVip.value =
            if (HomeConfigUtils.getInstance().isShowVip()) {
                if (viewModel.vipStatus.value ?: 0 == 1) true else
                    HomeConfigUtils.getInstance().isShowVipsPrice()
            } else false
    }

    /**
     * 刷新vips显示
     */
    private fun refreshVips() {
        // The header badge and the gold head frame need vipStatus to be exactly 1 and isShowVip to
        // be true. A status of 2 gets the member copy from the vipStatus observer but the plain
        // white frame here.
        val isVips =
            if ((viewModel.vipStatus.value ?: 0) == 1 && (viewModel.isShowVip.value
                    ?: false)
            ) true else false
        mBinding?.ivVipTips?.visibility = if (isVips) View.VISIBLE else View.GONE
        //头像框
        mBinding?.ivHead?.setBackgroundResource(
            if (isVips) R.drawable.shape_g_ffb311_40 else R.drawable.shape_g_ffffff_40
        )
    }


    /**
     * After the server switch answers, closes the chooser, raises the shared CHANGE_SUB_ACCOUN
     * flag, and reloads profile and account so the header shows the new account.
     */
    internal fun switchUserSubAccount(switchUserId: String) {
        viewModel.switchUserSubAccount(switchUserId)
            .observe(mContext as LifecycleOwner) {
                changeSubAccountDialog?.dismiss()
                CHANGE_SUB_ACCOUN = true
                getUserData()
                getUserAccount()
            }

    }

    /**
     * 抽奖游戏小红点
     */
    private fun yqxGameDraw(isShowGameRed: Boolean) {
        // Logged-out users get no lottery query.
        if (!UserUtils.getInstance().isLogin) {
            return
        }
        viewModel.yqxGameDraw().observe(mContext as LifecycleOwner) { num ->
            val bean =
                listAdapter.data.firstOrNull { it1 -> it1.type == "DRAW_ACTIVITY" }
            bean?.redNum = num?.size ?: 0
            listAdapter.notifyDataSetChanged()
            // Only raises the tab dot and never clears it. getOrderCount passes false when unpaid
            // orders have already raised it.
            if (isShowGameRed && (num?.size ?: 0) > 0 && activity is MainActivity) {
                (activity as MainActivity).showMineRed(true)
            }
        }
    }

    /**
     *
     * 最后下的一单
     */
    internal fun getLastOrderForPay() {
        if (!UserUtils.getInstance().isLogin) {
            return
        }
        // The result goes to the order widget together with a LastOrderPayAction built from the
        // same result and this fragment.
        viewModel.getMyLastOrder().observe(mContext as LifecycleOwner) { res ->
            mBinding?.widgetHomeMineOrder?.setLastOrderData(res, LastOrderPayAction(res, this))
        }

    }

    private fun userCenterIcoList() {
        // Rebuilds the grid from the server icon list. A null result empties viewModel.menuList,
        // so getMenuList falls back to the defaults. The four dot queries run only after
        // setNewInstance because each finds its item in listAdapter.data by type; run earlier,
        // they would mark items that are about to be replaced.
        viewModel.userCenterIcoList().observe(mContext as LifecycleOwner) {
            viewModel.menuList.clear()
            if (it != null) {
                viewModel.menuList.addAll(it)
            }
            listAdapter.setNewInstance(getMenuList())
            popularizeActivityRedDot()
            getOrderCount()
            getCrcReceiveMark()
            getCrcRedeemNumber()
        }
    }


    /**
     * 获取提示记录
     */
   internal fun getUserBehaviorTipRecordList() {
        // Logged-out users keep the current dot, which showGuest has already cleared.
        if (UserUtils.getInstance().isLogin) {
            viewModel.getUserBehaviorTipRecordList().observe(mContext as LifecycleOwner) {
                //是否显示小红点
                isHaveRedForIntegral = it?.INTEGRAL_EXPIRE_TIP ?: false
                mBinding?.viewIntegralRed?.isShow(isHaveRedForIntegral)
            }
        }
    }


    /**
     * 获取领取情况
     */
    internal fun getCrcRedeemNumber() {
        if (UserUtils.getInstance().isLogin) {
            // Shows the CRC_REWARD mark when the returned number is above 0. Null counts as 0, and
            // an item without crcOtherSet is left unchanged.
            viewModel.getCrcRedeemNumber().observe(mContext as LifecycleOwner) {
                val bean =
                    listAdapter.data.firstOrNull { it1 -> it1.type == "CRC_REWARD" }
                bean?.crcOtherSet?.isShow = (it ?: 0) > 0
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     *
     * 获取领取是否有数量
     */
    internal fun getCrcReceiveMark() {
        if (UserUtils.getInstance().isLogin) {
            // Applies the same rule to the CRC_LIST item, using the receive count.
            viewModel.getCrcReceiveMark().observe(mContext as LifecycleOwner) {
                //有数量 显示小红点
                val bean =
                    listAdapter.data.firstOrNull { it1 -> it1.type == "CRC_LIST" }
                bean?.crcOtherSet?.isShow = (it ?: 0) > 0
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the menu and reloads the last order each time the fragment resumes, on top of
        // the loads in setUserVisibleHint.
        userCenterIcoList()
        getLastOrderForPay()
    }

    /**
     * Loads home config and checks the server's app version. When updateVersion differs from the
     * installed version name, the pending version is stored on MyApp, and checkUpdate decides
     * whether the update label shows. The isLoadShow argument is not read here.
     */
    override fun lazyLoadData(isLoadShow: Boolean) {

        getHomeConfig()

        viewModel.appUpdateForSetting().observe(mContext as LifecycleOwner) {
            it?.let {
                if (AppUtils.getAppVersionName() != it.updateVersion) {
                    MyApp.getInstance().isUseUpdate = true
                    MyApp.getInstance().updateVersionName = it.updateVersion ?: ""
                    checkUpdate()
                }
            }

        }
    }

    /* 获取配置数据 */
    internal fun getHomeConfig() {
        // Replaces the shared HomeConfigUtils config with the response body, then recomputes the
        // coin switch from it; other handlers read the new config on their next click.
        viewModel.getHomeConfig().observe(mContext as LifecycleOwner) {
            HomeConfigUtils.getInstance().homeConfigBean = it?.body
            viewModel.mlichiCoinSwitch.value = HomeConfigUtils.getInstance().lichiCoinSwitch()
        }
    }

    /**
     * The preference holds a comma-separated list of version names. The label shows only when an
     * update is pending and its version is not in that list. Example: with "a,b" stored, a pending
     * "c" shows the label and a pending "b" does not. A missing preference gives an empty list, so
     * any pending version shows the label.
     */
    private fun checkUpdate() {
        val str = AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_update_version_name_list")
        val list = ArrayList<String>()
        if (!StringUtils.isEmpty(str)) {
            list.addAll(str!!.split(","))
        }
        if (MyApp.getInstance().isUseUpdate) {
            val newStr = list.firstOrNull { it == MyApp.getInstance().updateVersionName }
            if (newStr == null) {
                mBinding?.tvUpdate?.visibility = View.VISIBLE
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the tab becomes visible, it reloads the menu, account, coupons, profile,
        // banners, last order and tip records, then reports the page view.
        if (isVisibleToUser) {
            userCenterIcoList()
            getUserAccount()
            getCouponList()
            getUserData()
            getMineBanner()
            getLastOrderForPay()
            getUserBehaviorTipRecordList()
            NewSensorEventHelper.pageView("我的","我的","My_home_View")
        }
    }


    /**
     * 获取我的页面横幅
     */
    private fun getMineBanner() {
        // A list is rebuilt only when the new one differs by equals from the one held. A null
        // response differs from any held list, so it clears the list, hides the card and gives the
        // banner an empty set. Each rebuild also resizes its banner.
        viewModel.mineBanner().observe(mContext as LifecycleOwner) {
            if (it?.MY_ORDER_DOWN != banner1List) {
                banner1List.clear()
                it?.MY_ORDER_DOWN?.let { it1 -> banner1List.addAll(it1) }
                mBinding?.cardView1?.isShow(banner1List.size > 0)
                mBinding?.banner1?.update(banner1List.map { it.appBanner })
                showYaofengBanner(mBinding?.banner1)
            }
            if (it?.MY_FUNCTION_DOWN != banner2List) {
                banner2List.clear()
                it?.MY_FUNCTION_DOWN?.let { it1 -> banner2List.addAll(it1) }
                mBinding?.cardView2?.isShow(banner2List.size > 0)
                mBinding?.banner2?.update(banner2List.map { it.appBanner })
                showYaofengBanner(mBinding?.banner2)
            }
        }
    }

    /* 获取优惠券列表 */
     internal fun getCouponList() {
        // Only triggers the view model's coupon request; nothing here observes its result.
        viewModel.getCouponList()
    }

    /* 获取个人信息 */
     internal fun getUserData() {
        // Writes the clinic name, the account as mobile and the user name from the response into
        // the cached user, with missing fields stored empty, then saves the user back; a null
        // cached user is saved back as null.
        if (UserUtils.getInstance().isLogin) {
            viewModel.centerGetUser().observe(mContext as LifecycleOwner) {
                val user = UserUtils.getInstance().user
                if (user != null) {
                    user.clinicName = it?.clinicName ?: ""
                }
                if (user != null) {
                    user.mobile = it?.account ?: ""
                }
                if (user != null) {
                    user.userName = it?.userName ?: ""
                }
                UserUtils.getInstance().user = user


                viewModel.switchSubAccount.value = it?.switchSubAccount == true
                // The audit text needs a clinic-name or user-name audit flag from the server and
                // the changeUserNameSwitch config, so either one being false hides it.
                viewModel.mClinicNameExamine.value =
                    (it?.showClinicNameAudit == true || it?.showUserNameAudit == true) && HomeConfigUtils.getInstance().changeUserNameSwitch()
                mBinding?.ivSubAccount?.visibility =
                    if (it?.subAccountLogin == true) View.VISIBLE else View.GONE
                // The header name shows clinicName, not userName.
                mBinding?.tvUserName?.text = it?.clinicName ?: ""
                GlideUtils.loadCircleImage(
                    mContext,
                    it?.avatarUrl,
                    mBinding?.ivHead,
                    R.mipmap.img_me_tx_n
                )
                // The auth and OK marks are hidden on every profile load.
                mBinding?.ivAuth?.visibility = View.GONE
                mBinding?.ivOK?.visibility = View.GONE
            }
        }
    }


    /* 获取订单的类型数量 */
    internal fun getOrderCount() {
        if (UserUtils.getInstance().isLogin) {
            // The widget receives the whole result for its per-status marks.
            viewModel.getOrderList().observe(mContext as LifecycleOwner) {
                mBinding?.widgetHomeMineOrder?.setOrderRed(it)
                // WAIT_PAYMENT above 0 raises the tab dot; 0 or a missing count leaves the dot as
                // it is. Example: 2 unpaid orders give isShow true, so yqxGameDraw later gets
                // false and only updates the grid count.
                val num = it?.statusPage?.WAIT_PAYMENT ?: 0
                val isShow = num > 0
                if (isShow && activity is MainActivity) {
                    (activity as MainActivity).showMineRed(isShow)
                }
                // The lottery query runs only when the menu has a DRAW_ACTIVITY entry.
                if (listAdapter.data?.firstOrNull { it1 -> it1.type == "DRAW_ACTIVITY" } != null) {
                    yqxGameDraw(!isShow)
                }
            }
        }
    }

    /**
     * 推广活动小红点
     */
    internal fun popularizeActivityRedDot() {
        if (UserUtils.getInstance().isLogin) {
            viewModel.popularizeActivityRedDot().observe(mContext as LifecycleOwner) {
                val bean =
                    listAdapter.data?.firstOrNull { it1 -> it1.type == "POPOLARIZE_ACTIVITY" }
                // The dot shows for any non-empty answer other than "0". For example, "3" shows
                // it, while "0", empty or null hide it.
                bean?.isShowRead = !StringUtils.isEmpty(it) && it != "0"
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 设置消息数量
     */
    fun setMessageNum(count: Int) {
        // Only visibility changes: 0 hides the badge, and any other value, negatives included,
        // shows it.
        mBinding?.tvNotificationNum?.visibility = if (count == 0) View.GONE else View.VISIBLE
    }

    override fun initBus() {
        // Every subscription uses the host context as lifecycle owner, so each stops with the
        // host. After a base-address change, the city name is reread; with a non-empty token, the
        // account-related loads and config are repeated against the new address.
        LiveEventBus.get<Any>("change_base_url")
            .observe(mContext as LifecycleOwner) {
                viewModel.cityStr.value = LocationUtils.getLocationName()
                if (UserUtils.getInstance().token != "") {
                    getUserAccount()
                    getCouponList()
                    getUserData()
                    getLastOrderForPay()
                    userCenterIcoList()
                    getHomeConfig()
                }
            }
        LiveEventBus.get<Any>("login_success")
            .observe(mContext as LifecycleOwner) {
                // Runs lazyLoadData again after login, which reloads config and repeats the
                // version check.
                lazyLoadData()
            }
        //退出登录
        LiveEventBus.get<Any>("login_out_end")
            .observe(mContext as LifecycleOwner) {
                showGuest()
            }
        LiveEventBus.get<Any>("change_person_data")
            .observe(mContext as LifecycleOwner) {
                getUserData()
            }
        LiveEventBus.get<Any>("LE_CHECK_UPDATE")
            .observe(mContext as LifecycleOwner) {
                // Hides the update label that checkUpdate showed.
                mBinding?.tvUpdate?.hide()
            }
        //支付完成
        LiveEventBus.get<Any>("LE_VIP_ORDER_PAY_SUCCESS")
            .observe(mContext as LifecycleOwner) {
                // A paid VIP order reloads the account, so vipStatus and both VIP observers
                // update.
                getUserAccount()
            }

    }

    /**
     * What a guest sees: getUserData, getUserAccount, getLastOrderForPay, getOrderCount and the tip
     * dots run only for a logged-in user, so after a logout what they set goes back to the layout's own.
     */
    private fun showGuest() {
        viewModel.switchSubAccount.value = false
        viewModel.mClinicNameExamine.value = false
        // Setting status 0 drives the vipStatus observer to the non-member copy and recomputes
        // isShowVip.
        viewModel.vipStatus.value = 0
        viewModel.couponTotal.value = ""
        mBinding?.ivSubAccount?.hide()
        mBinding?.tvUserName?.text = ""
        GlideUtils.loadCircleImage(mContext, null, mBinding?.ivHead, R.mipmap.img_me_tx_n)
        mBinding?.tvCoinNum?.text = ""
        mBinding?.tvIntegral?.text = ""
        mBinding?.ivDdso?.hide()
        mBinding?.ivLevelCard?.setImageResource(R.mipmap.img_me_hthy_n)
        mBinding?.llLevel?.setBackgroundResource(R.mipmap.img_me_hjtpbg_n)
        mBinding?.ivLevelIcon?.setImageResource(R.mipmap.icon_me_hgt_n)
        mBinding?.tvUpTips?.setTextColor(ContextCompat.getColor(mContext, R.color.color_4D270B))
        mBinding?.tvUpTips?.text = ""
        mBinding?.llCkqy?.setBackgroundResource(R.drawable.shape_ckqy_ht)
        isHaveRedForIntegral = false
        mBinding?.viewIntegralRed?.hide()
        // The order widget gets a null last order and an OrderBean with every status count at 0.
        // The tab dot is cleared here because getOrderCount only ever raises it.
        mBinding?.widgetHomeMineOrder?.setLastOrderData(null) {}
        mBinding?.widgetHomeMineOrder?.setOrderRed(OrderBean(StatusPage(0, 0, 0, 0, 0, 0), listOf(), PageData(0, 0, 0, 0)))
        (activity as? MainActivity)?.showMineRed(false)
        setMessageNum(0)
    }

    /**
     * 账户信息
     */
     internal fun getUserAccount() {
        // Returns without a request when logged out; otherwise each result rewrites the wallet
        // figures, the level card and the VIP state.
        if (UserUtils.getInstance().isLogin) {
            viewModel.getUserAccount().observe(mContext as LifecycleOwner) {
                // Stores the real user id and VIP data with vipStatus defaulting to 0, while the
                // vipStatus LiveData receives the raw value, null included.
                UserUtils.getInstance()
                    .setRealUserId(it?.userId, it?.vipStatus ?: 0, it?.vipExpire)
                viewModel.vipStatus.value = it?.vipStatus
                mBinding?.tvCoinNum?.text = com.alnenex.common.utils.AppUtils.DecimalFormat(it?.currency?.toString())
                mBinding?.tvIntegral?.text = com.alnenex.common.utils.AppUtils.DecimalFormat(
                    it?.integral
                )
                // A null ddsoMember also differs from 0, so the DDSO icon shows unless the value
                // is exactly 0.
                mBinding?.ivDdso?.isShow(it?.ddsoMember != 0)

                // Points still needed are the next level's empirical minus the current empirical,
                // truncated toward zero before formatting. Example: 5000.0 and 3200.5 give 1799.5,
                // formatted from "1799". Missing values count as 0.0, so a missing afterRole gives
                // a negative number.
                val upUseIntegral = it?.afterRole?.empirical ?: 0.0
                val loseIntegral = com.alnenex.common.utils.AppUtils.DecimalFormat(
                    ((upUseIntegral - (it?.empirical ?: 0.0)).toInt()).toString()
                )
                //设置卡身份不同显示
                when (it?.level) {
                    0 -> {
                        //黄铜会员
                        mBinding?.ivLevelCard?.setImageResource(R.mipmap.img_me_hthy_n)
                        mBinding?.llLevel?.setBackgroundResource(R.mipmap.img_me_hjtpbg_n)
                        mBinding?.ivLevelIcon?.setImageResource(R.mipmap.icon_me_hgt_n)
                        mBinding?.tvUpTips?.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_4D270B
                            )
                        )
                        mBinding?.llCkqy?.setBackgroundResource(R.drawable.shape_ckqy_ht)
                        mBinding?.tvUpTips?.text = "还差${loseIntegral}积分升级至银牌"
                    }

                    1 -> {
                        //普通白银会员
                        mBinding?.ivLevelCard?.setImageResource(R.mipmap.img_me_byhy_n)
                        mBinding?.llLevel?.setBackgroundResource(R.mipmap.img_me_hjypbg_n)
                        mBinding?.ivLevelIcon?.setImageResource(R.mipmap.icon_me_hgy_n)
                        mBinding?.tvUpTips?.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_163259
                            )
                        )
                        mBinding?.llCkqy?.setBackgroundResource(R.drawable.shape_ckqy_by)
                        mBinding?.tvUpTips?.text = "还差${loseIntegral}积分升级至黄金"
                    }


                    2 -> {
                        //普通黄金会员
                        mBinding?.ivLevelCard?.setImageResource(R.mipmap.img_me_hjhy_n)
                        mBinding?.llLevel?.setBackgroundResource(R.mipmap.img_me_hjhjbg_n)
                        mBinding?.ivLevelIcon?.setImageResource(R.mipmap.icon_me_hgh_n)
                        mBinding?.tvUpTips?.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_593809
                            )
                        )
                        mBinding?.llCkqy?.setBackgroundResource(R.drawable.shape_ckqy_hj)
                        mBinding?.tvUpTips?.text = "还差${loseIntegral}积分升级至铂金"
                    }


                    3 -> {
                        //普通铂金会员
                        mBinding?.ivLevelCard?.setImageResource(R.mipmap.img_me_bjhy_n)
                        mBinding?.llLevel?.setBackgroundResource(R.mipmap.img_me_hjbjbg_n)
                        mBinding?.ivLevelIcon?.setImageResource(R.mipmap.icon_me_hgb_n)
                        mBinding?.tvUpTips?.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_260D59
                            )
                        )
                        mBinding?.llCkqy?.setBackgroundResource(R.drawable.shape_ckqy_bj)
                        mBinding?.tvUpTips?.text = "还差${loseIntegral}积分升级至钻石"
                    }


                    4 -> {
                        //普通钻石会员
                        mBinding?.ivLevelCard?.setImageResource(R.mipmap.img_me_zshy_n)
                        mBinding?.llLevel?.setBackgroundResource(R.mipmap.img_me_hjzsbg_n)
                        mBinding?.ivLevelIcon?.setImageResource(R.mipmap.icon_me_hgz_n)
                        mBinding?.tvUpTips?.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_671B15
                            )
                        )
                        mBinding?.llCkqy?.setBackgroundResource(R.drawable.shape_ckqy_zs)
                        mBinding?.tvUpTips?.text = "还差${loseIntegral}积分升级至钻石1"
                    }


                    5 -> {
                        //钻石1
                        mBinding?.ivLevelCard?.setImageResource(R.mipmap.img_me_zs1_n)
                        mBinding?.llLevel?.setBackgroundResource(R.mipmap.img_me_hjzsbg_n)
                        mBinding?.ivLevelIcon?.setImageResource(R.mipmap.icon_me_hgz_n)
                        mBinding?.tvUpTips?.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_671B15
                            )
                        )
                        mBinding?.llCkqy?.setBackgroundResource(R.drawable.shape_ckqy_zs)
                        mBinding?.tvUpTips?.text = "还差${loseIntegral}积分升级至钻石2"
                    }


                    6 -> {
                        //钻石2
                        mBinding?.ivLevelCard?.setImageResource(R.mipmap.img_me_zs2_n)
                        mBinding?.llLevel?.setBackgroundResource(R.mipmap.img_me_hjzsbg_n)
                        mBinding?.ivLevelIcon?.setImageResource(R.mipmap.icon_me_hgz_n)
                        mBinding?.tvUpTips?.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_671B15
                            )
                        )
                        mBinding?.llCkqy?.setBackgroundResource(R.drawable.shape_ckqy_zs)
                        mBinding?.tvUpTips?.text = "还差${loseIntegral}积分升级至钻石MAX"
                    }

                    7 -> {
                        //钻石max
                        mBinding?.ivLevelCard?.setImageResource(R.mipmap.img_me_zsmax_n)
                        mBinding?.llLevel?.setBackgroundResource(R.mipmap.img_me_hjzsbg_n)
                        mBinding?.ivLevelIcon?.setImageResource(R.mipmap.icon_me_hgz_n)
                        mBinding?.tvUpTips?.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_671B15
                            )
                        )
                        mBinding?.llCkqy?.setBackgroundResource(R.drawable.shape_ckqy_zs)
                        // The top level shows fixed text and does not use loseIntegral.
                        mBinding?.tvUpTips?.text = "已升级至顶级钻石MAX"
                    }
                }


                // 升级提示
                it?.upgrade?.let {
                    // Each upgrade in a result creates a new VipUpDialog for its level, and
                    // dismissing it calls setPopUp on the view model.
                    dialog = VipUpDialog(mContext, it.level)
                    if (dialog != null && !dialog!!.isShowing) {
                        dialog?.setOnDismissListener {
                            viewModel.setPopUp()
                        }
                        dialog?.show()
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Matched with contains, so any menu value that holds this path takes the complaint branch
         * in getMenuList and in the click handler.
         */
        const val COMPLAINT_ADVICE = "/#/complaintAdvice"
        const val token =
            "wMiZTN4QzNiVDMzIjNlZGN0EGMyMTMjZGNxMWMhFGNhxHf81nI1YTNxYzMz8VN1cTM1ATMiojIl1WYuJnIsAjOiEmIsAjOiQWanJCL1YTNxYzMzojIkl2XlNnc192YiwiIiojIyFGdhZXYiwCM6IiclRmbldmIsgzNwYjM3MDO2EjOiUmcpBHelJCL4cDN0AzNzgjNxojIl1Wa0dWZyJCL9BjOiQWanFGdjJye6Iic0RXYiwiIyV2c1JiOiUGbvJnIskzNzczN2QTM2ojIklGeiwiIyQjM0MjI6ISZtFmbrNWauJCLwojIklmYiwiI0MDMxMTNxgzX1JiOiQWa1JCL1UzNxUDMxojIklWbv9mciwSM3gzMxojIklGciwSM3gzMxojIkl2XyVmb0JXYwJye"
        var WAIT_ORDER_NUM = 0
        /**
         * Set true after a successful sub-account switch. Because it lives in the companion, every
         * instance shares it, and nothing here resets it.
         */
        var CHANGE_SUB_ACCOUN = false
    }

}
