package com.alnenex.lichi.ui.main.home

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.example.module_core.utils.LocationUtils
import com.alnenex.common.base.BaseFragment
import com.alnenex.common.helper.CheckPermissionHelper
import com.alnenex.common.helper.DownLoadAppHelper
import com.alnenex.common.utils.BannerRoundImageLoader
import com.alnenex.lichi.databinding.FragmentMainHomeBinding
import com.alnenex.lichi.goble.GlobalDataBean
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.goble.MainMenuJumpHelper
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.HomeDialogHelper
import com.alnenex.lichi.service.DownLoadApkService
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.main.bean.WareHouseBean
import com.alnenex.lichi.ui.main.home.adapter.HomeGoodsListAdapter
import com.alnenex.lichi.ui.main.home.adapter.HomeMenuAdapter
import com.alnenex.lichi.ui.main.home.adapter.HomeMenuEndAdapter
import com.alnenex.lichi.ui.main.home.adapter.HomeSaleAdapter
import com.alnenex.lichi.ui.main.home.adapter.TopEntryAdapter
import com.alnenex.lichi.ui.main.home.adapter.ViewsFlipperAdapter
import com.alnenex.lichi.ui.main.home.bean.HomeGirdleBean
import com.alnenex.lichi.ui.main.home.bean.HomeZoneBean
import com.alnenex.lichi.ui.main.home.bean.Product
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel
import com.alnenex.lichi.view.dialog.ChoiceCityDialog
import com.alnenex.lichi.view.dialog.ChoiceWareHouseDialog

class MainHomeFragment : BaseFragment<MainHomeViewModel, FragmentMainHomeBinding>() {
    companion object {
        /**
         * Lives in the companion object, so one flag is shared by every instance of this fragment
         * and keeps its value while the process lives.
         */
        var IS_SHOULD_REFRESH_MID_MODEL = false
        const val TAG = "MainHomeFragmentTag"
        const val PRICE_XUNJIA = "询价"
    }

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
        HomeSaleAdapter(topHomeSaleListener(this))
    }
    //衣服预售
    private val bottomHomeSaleAdapter by lazy {
        HomeSaleAdapter(bottomHomeSaleListener(this))
    }

    //在售列表顶部的适配器
    private val topEntryAdapter: TopEntryAdapter by lazy {
        TopEntryAdapter()
    }
    //屏幕的高度
    private val mScreenHeight by lazy {
        ScreenUtils.getScreenHeight()
    }
    /**
     * Two columns, vertical. A layout manager can be attached to only one RecyclerView at a time,
     * so each list needs its own instance.
     */
    private var staggeredManager = StaggeredGridLayoutManager(
        2, StaggeredGridLayoutManager.VERTICAL
    )

    //定义全局变量
    private var page: Int = 0
    private var verticalOffset = 0
    /**
     * Starts at -1, below any valid list index, so the first banner position always counts as a
     * change.
     */
    private var mCurrentBannerIndex = -1 //轮播图下标索引
    private var mMaskColor: Int = 0    //标题栏渐变颜色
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

    //轮播图：单页面浏览时长
    private var isBannerOne = true

    //1.轮播图：单页面浏览时长
    private var isRibbonOne = true

    //1.页面点击：单页面停留时长(1.上架 2.预售)
    private var isModShowOne = true

    //2.详情页：单页面浏览时长
    private var isProinfoShowOne = true

    //7.商品点击：单页面停留时长
    private var isItemShowOne = true

    private var lastOffset = 0
    private var isScrolling = false

    //跳转到选品城市
    private var choiceCityDialog: ChoiceCityDialog? = null
    private var choiceWareHouseDialog: ChoiceWareHouseDialog? = null

    //模式适配器
    internal var mMenuAdapter = HomeMenuAdapter(false)

    private var tabPos = 0

    private val downLoadAppHelper by lazy {
        DownLoadAppHelper(mContext)
    }
    private var isBound = false
    private var downLoadApkService: DownLoadApkService? = null
    private val conn = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
            LogUtils.i("hththt", "onServiceConnected")
            // The flag is set before the cast below, so it stays true even if the cast fails.
            isBound = true
            // Throws ClassCastException if the binder is not this service's MyBinder, for example
            // when the service runs in another process.
            val binder1: DownLoadApkService.MyBinder = binder as DownLoadApkService.MyBinder
            //调用获取service方法
            downLoadApkService = binder1.getService()
            // The background download starts on every connection, including reconnects after the
            // service was lost.
            downLoadApkService?.downLoadApkInBgd()

        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Called only when the connection is lost unexpectedly, not on unbind. The service
            // reference is left as it was.
            isBound = false
            LogUtils.i("hththt", "onServiceDisconnected")
        }

    }
    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var globalDataBean: GlobalDataBean
    internal lateinit var wareHouseBean: WareHouseBean
    internal lateinit var flipperAdapter: ViewsFlipperAdapter
    /**
     * Works only while the host is a MainActivity. Any other host makes the cast throw.
     */
    internal fun homeDialogHelper() = (mContext as MainActivity).homeDialogHelper

    private val goodsAllList = arrayListOf<Product>()
    /**
     * Hash sets keep each string once, so adding a repeated string has no effect.
     */
    private val mdGoodsList = hashSetOf<String>()
    private val mdJinPnGroupList = hashSetOf<String>()

}
