package com.alnenex.lichi.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.UserUtils
import com.igexin.sdk.PushManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.adapter.CustomPagerAdapter
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.bean.UpLoadBean
import com.alnenex.common.constant.ConstantSting
import com.alnenex.common.helper.DownLoadAppHelper
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityMainBinding
import com.alnenex.lichi.helper.HomeDialogHelper
import com.alnenex.lichi.helper.Point114TipsHelper
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.helper.ShopCartNumHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.main.cart.MainCartFragment
import com.alnenex.lichi.ui.main.find.MainFindFragment
import com.alnenex.lichi.ui.main.home.MainHomeFragment
import com.alnenex.lichi.ui.main.mine.MainMineFragment
import com.alnenex.lichi.ui.main.type.MainTypeFragment
import com.alnenex.lichi.ui.main.viewModel.MainViewModel
import com.alnenex.lichi.ui.service.GetuiIntentService
import com.alnenex.lichi.ui.service.GetuiPushService
import com.alnenex.lichi.ui.service.MyHmsMessageService
import com.alnenex.lichi.view.dialog.ConfirmDialog

/**
 * 主页面：首页、分类、探索、购物车、我的 五个tab
 */
class MainActivity : NewBaseVMActivity<MainViewModel, ActivityMainBinding>() {

    companion object {
        const val INTENT_DATA = "INTENT_DATA"

        // The tab ids are the values that callers send in INTENT_DATA and post on main_change_tab
        // (push: 0 home, 1 category, 2 cart, 3 mine).
        const val BOTTOM_TAB_MAIN = 0
        const val BOTTOM_TAB_TYPE = 1
        const val BOTTOM_TAB_CART = 2
        const val BOTTOM_TAB_MINE = 3
        /**
         * Find is 4 though it sits in the middle of the bar, because tab ids are not pager
         * positions. changeTab finds the position in tabs.
         */
        const val BOTTOM_TAB_FIND = 4

        /**
         * This sends no INTENT_DATA, so a running instance keeps its tab and a new one opens on
         * home.
         */
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }

        fun startActivity(context: Context, tab: Int) {
            context.startActivity(getIntent(context, tab))
        }

        fun getIntent(context: Context, tab: Int): Intent {
            // NEW_TASK is added only for a non-activity context, which Android requires there.
            // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity through onNewIntent.
            return Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .addFlags(if (context is android.app.Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(INTENT_DATA, tab)
        }
    }

    /** 首页的统一弹框 */
    val homeDialogHelper: HomeDialogHelper by lazy { HomeDialogHelper(mContext) }

    private val downLoadAppHelper: DownLoadAppHelper by lazy { DownLoadAppHelper(mContext) }

    /** 当前选中的tab */
    var mainTab = BOTTOM_TAB_MAIN
        /**
         * mainTab is only set in changeTab, and only to a tab that has a page.
         */
        private set

    private val fragments = ArrayList<Fragment>()

    /** 与 fragments 一一对应的 tab id */
    private val tabs = ArrayList<Int>()

    override fun setStatusBar() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both helpers hold this view model statically. onDestroy clears NewSensorEventHelper's
        // reference only if it is still this one.
        NewSensorEventHelper.viewModel = viewModel
        SensorEventUtils.instance.viewModel = viewModel
        // Pages are added in bar order, and a tab's pager index is its place in tabs. With find
        // hidden, cart is index 2; otherwise it is 3.
        addPage(BOTTOM_TAB_MAIN, MainHomeFragment())
        addPage(BOTTOM_TAB_TYPE, MainTypeFragment())
        // The find tab is shown as the home config says, with its name and icons.
        val showFind = HomeConfigUtils.getInstance().isShowFind()
        if (showFind.switch) {
            addPage(BOTTOM_TAB_FIND, MainFindFragment())
            mBinding.tvMainFind.text = showFind.name
        } else {
            mBinding.llFind.visibility = View.GONE
        }
        addPage(BOTTOM_TAB_CART, MainCartFragment())
        addPage(BOTTOM_TAB_MINE, MainMineFragment())
        mBinding.viewPagerSlide.adapter = CustomPagerAdapter(supportFragmentManager, fragments)
        // Every page is kept alive, so each fragment keeps its view while another tab shows.
        mBinding.viewPagerSlide.offscreenPageLimit = fragments.size
        // The named tab is chosen once the pager has made its pages: a page shown before it is created has no view model yet.
        mBinding.viewPagerSlide.post { changeTab(intent.getIntExtra(INTENT_DATA, BOTTOM_TAB_MAIN)) }
    }

    /**
     * This keeps tabs and fragments the same length and order.
     */
    private fun addPage(tab: Int, fragment: Fragment) {
        tabs.add(tab)
        fragments.add(fragment)
    }

    override fun initListeners() {
        mBinding.llHome.setOnClickListener { changeTab(BOTTOM_TAB_MAIN) }
        mBinding.llType.setOnClickListener { changeTab(BOTTOM_TAB_TYPE) }
        mBinding.llFind.setOnClickListener { changeTab(BOTTOM_TAB_FIND) }
        mBinding.llCart.setOnClickListener { changeTab(BOTTOM_TAB_CART) }
        mBinding.llMine.setOnClickListener { changeTab(BOTTOM_TAB_MINE) }
    }

    override fun initData(isLoadShow: Boolean) {
        // 个推：启动推送服务；登录用户以手机号为别名（退出登录时解绑）
        PushManager.getInstance().initialize(this, GetuiPushService::class.java)
        PushManager.getInstance().registerPushIntentService(this, GetuiIntentService::class.java)
        // The alias is the mobile number, or an empty string when the user has none.
        if (UserUtils.getInstance().isLogin) {
            PushManager.getInstance().bindAlias(this, UserUtils.getInstance().user?.mobile ?: "")
        }
        // 推送的cid与华为token绑定到设备
        viewModel.bindCID(GetuiIntentService.GETUI_CID, MyHmsMessageService.HUAWEI_TOKEN)
        viewModel.addAppPhoneLog(NotificationManagerCompat.from(mContext).areNotificationsEnabled())
        viewModel.getAppLocationCity()
        // The search source name is stored statically for sensor events. A null reply keeps the
        // previous value.
        viewModel.searchSource().observe(this) {
            if (it != null) NewSensorEventHelper.SEARCH_PLATFORM = it.sourceName
        }
        // The 114 tags are fetched even when logged out. The account checks need a login.
        getTag114()
        if (UserUtils.getInstance().isLogin) {
            checkAccountSafe()
            getUserAccount()
        }
    }

    /** 114标签：列表的标记、提示与开关页都读 Point114TipsHelper */
    private fun getTag114() {
        viewModel.businessGetTag114().observe(this) { Point114TipsHelper.mBusinessGetTag114Bean = it }
    }

    /** 账户信息：实名 userId（AI助手的会话按它查找） */
    private fun getUserAccount() {
        viewModel.getUserAccount().observe(this) {
            // A null reply passes a null id and vip status 0.
            UserUtils.getInstance().setRealUserId(it?.userId, it?.vipStatus ?: 0, it?.vipExpire)
        }
    }

    /** 账户安全提醒 */
    private fun checkAccountSafe() {
        viewModel.resetCheck().observe(this) {
            // The dialog shows only for a reply with a body and a non-empty tipContent.
            val bean = it?.body ?: return@observe
            if (StringUtils.isEmpty(bean.tipContent)) return@observe
            val dialog = ConfirmDialog(mContext)
            dialog.setTitleStr(bean.tipTitle ?: "")
            dialog.setMessageStr(bean.tipContent ?: "")
            dialog.setBtnRight("我知道了") { dialog.dismiss() }
            dialog.show()
        }
    }

    override fun initObserve() {
        ShopCartNumHelper.getInstance().shopCarNum.observe(this) {
            // A null count is treated as 0, which hides the badge.
            val num = it ?: 0
            mBinding.tvCartCount.visibility = if (num > 0) View.VISIBLE else View.GONE
            mBinding.tvCartCount.text = num.toString()
        }
    }

    override fun initBus() {
        LiveEventBus.get<Int>(ConstantSting.LE_MAIN_CHANGE_TAB).observe(this) {
            // A null tab falls back to home. An id with no page, such as find while it is hidden,
            // is ignored by changeTab.
            changeTab(it ?: BOTTOM_TAB_MAIN)
        }
        // After login the tags and account are fetched again, but the safety check is not.
        LiveEventBus.get<Any>(ConstantSting.LE_LOGIN_SUCCESS).observe(this) {
            getTag114()
            getUserAccount()
        }
        LiveEventBus.get<String>(ConstantSting.LE_HUAWEI_TOKEN).observe(this) {
            // The posted token is not read. The bind uses the static cid and token, which must
            // already hold the new values.
            viewModel.bindCID(GetuiIntentService.GETUI_CID, MyHmsMessageService.HUAWEI_TOKEN)
        }
        LiveEventBus.get<UpLoadBean>(ConstantSting.GO_TO_INSTALL).observe(this as LifecycleOwner) {
            // 已下载好的安装包：在首页弹框都关闭后提示安装
            if (it != null && homeDialogHelper.canShowInstallDialog()) {
                downLoadAppHelper.showDownLoadDialog(it)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see these extras instead of the launch ones.
        setIntent(intent)
        // Only an intent that carries a tab switches; any other keeps the current tab.
        if (intent.hasExtra(INTENT_DATA)) {
            changeTab(intent.getIntExtra(INTENT_DATA, BOTTOM_TAB_MAIN))
        }
    }

    /** 切换tab */
    fun changeTab(tab: Int) {
        val index = tabs.indexOf(tab)
        // Unknown ids, and find while it is hidden, are ignored and leave mainTab unchanged.
        if (index < 0) return
        mainTab = tab
        mBinding.viewPagerSlide.currentItem = index
        val selected = ContextCompat.getColor(mContext, R.color.color_F26D40)
        val normal = ContextCompat.getColor(mContext, R.color.color_666666)
        listOf(
            Triple(BOTTOM_TAB_MAIN, mBinding.ivHome, mBinding.tvHome),
            Triple(BOTTOM_TAB_TYPE, mBinding.ivType, mBinding.tvMainType),
            Triple(BOTTOM_TAB_FIND, mBinding.ivFind, mBinding.tvMainFind),
            Triple(BOTTOM_TAB_CART, mBinding.ivCart, mBinding.tvCart),
            Triple(BOTTOM_TAB_MINE, mBinding.ivMine, mBinding.tvMine)
        ).forEach { (id, iv, tv) ->
            iv.isSelected = id == tab
            tv.setTextColor(if (id == tab) selected else normal)
        }
        // Find's icons come from the home config. An empty icon keeps the current image.
        if (mBinding.llFind.visibility == View.VISIBLE) {
            val showFind = HomeConfigUtils.getInstance().isShowFind()
            val icon = if (tab == BOTTOM_TAB_FIND) showFind.enable else showFind.disable
            if (!StringUtils.isEmpty(icon)) Glide.with(this).load(icon).into(mBinding.ivFind)
        }
    }

    override fun onResume() {
        super.onResume()
        // 未读消息数：首页与我的的通知角标
        if (UserUtils.getInstance().isLogin) {
            viewModel.getMessageCount().observe(this) {
                // The badge is the sum of four notice counts; for example, 2 arrival plus 1 order
                // gives 3. A null reply gives 0.
                val count = it?.run { ARRIVAL_NOTICE + MALL_NOTICE + ORDER_NOTICE + PROMOTION_NOTICE } ?: 0
                // Only pages with a view get the count. With every page kept alive, these are all
                // pages created so far.
                fragments.filter { page -> page.view != null }.forEach { page ->
                    (page as? MainHomeFragment)?.setMessageNum(count)
                    (page as? MainMineFragment)?.setMessageNum(count)
                }
            }
        }
    }

    /** 我的 tab 上的红点 */
    fun showMineRed(isShow: Boolean) {
        mBinding.tvMineRed.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        homeDialogHelper.release()
        // This is cleared only if it still holds this view model, so a newer MainActivity's
        // reference survives this one's destroy.
        if (NewSensorEventHelper.viewModel == viewModel) NewSensorEventHelper.viewModel = null
        super.onDestroy()
    }
}
