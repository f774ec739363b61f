/*
 * Runs a product detail screen. Intent extras supply the product code, an optional SKU, a preview
 * image and tracking fields; initData then requests details, ads and the cart count, and
 * setDetailsData picks one model and hands it to showGoodsDetails, which fills price, tags,
 * coupons, promotions, Q&A, parameters and the banner. The chosen model lives in
 * viewModel.skuNowBean and the whole response in goodsDetailBean, and most handlers, dialogs and
 * analytics read one of these two. The banner keeps bannerFragments and bannerImageList aligned by
 * index; showBannerData rebuilds both, and addBannerData extends them once after a preview image.
 * Scrolling drives the toolbar fade, the title tab highlight and one-time exposure events, while
 * product view, exit, share, collect, add-to-cart and buy-now events are sent only when a
 * non-empty mdEnter came with the intent.
 */
package com.alnenex.lichi.ui.goods

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.JzvdStd
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.adapter.BasePageAdapter
import com.alnenex.common.app.AppManager
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityGoodsDetailsBinding
import com.alnenex.lichi.extension.bindFragment
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isHide
import com.alnenex.lichi.extension.isNotEmpty
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.listToStr
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toLiCiPrice
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.HomeHelper
import com.alnenex.lichi.helper.Point114TipsHelper
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.helper.ShopCartNumHelper
import com.alnenex.lichi.helper.customservice.CustomerServiceHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.ai.AiActivity
import com.alnenex.lichi.ui.goods.adapter.AdvertImageAdapter
import com.alnenex.lichi.ui.goods.adapter.GoodsDetailsArgumentAdapter
import com.alnenex.lichi.ui.goods.adapter.GoodsDetailsCouponAdapter
import com.alnenex.lichi.ui.goods.adapter.GoodsDetailsGroupAdapter
import com.alnenex.lichi.ui.goods.adapter.GoodsDetailsImageAdapter
import com.alnenex.lichi.ui.goods.adapter.QuestionAdapter
import com.alnenex.lichi.ui.goods.bean.BusinessGetTag114Bean
import com.alnenex.lichi.ui.goods.bean.FilterTypeBean
import com.alnenex.lichi.ui.goods.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.goods.bean.Img
import com.alnenex.lichi.ui.goods.bean.ProductAdsBean
import com.alnenex.lichi.ui.goods.bean.ProductModel
import com.alnenex.lichi.ui.goods.bean.QuestionQABean
import com.alnenex.lichi.ui.goods.fragment.GoodsDetailsChildFragment
import com.alnenex.lichi.ui.goods.fragment.ShowImgFragment
import com.alnenex.lichi.ui.goods.fragment.ShowVideoFragment
import com.alnenex.lichi.ui.goods.viewModel.GoodsDetailsViewModel
import com.alnenex.lichi.ui.goods.widget.GoodsDetailsBottomWidget
import com.alnenex.lichi.ui.image.ImageListBrowseActivity
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.bean.GoodsTagInDetailsAdapter
import com.alnenex.lichi.ui.main.bean.RecyclerTagBean
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.mine.vip.VipDetailsActivity
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.dialog.BottomTipsDialog
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.GoodsGroupDialog
import com.alnenex.lichi.view.dialog.GoodsGroupForCouponDialog
import com.alnenex.lichi.view.dialog.GoodsParametersDialog
import com.alnenex.lichi.view.dialog.GoodsSkuChoiceDialog
import com.alnenex.lichi.view.dialog.Point114TipsDialog
import com.alnenex.lichi.view.pop.OneButtonPopupWindow
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 商品详情 **/
class GoodsDetailsActivity : NewBaseVMActivity<GoodsDetailsViewModel, ActivityGoodsDetailsBinding>() {

    /**
     * Holds the log tag, the shared video bitmap map and the intent builders. The extra keys
     * written here ("pdCode", "proSku", "imagePath", "mdEnter", "mdSearchWord") must match the
     * keys read back in initIntentData.
     */
    companion object {
        const val TAG = "GoodsDetailsActivityTag"

        /**
         * Shared across all instances of this screen for the life of the process; onDestroy
         * clears it.
         */
        val videoBitmapMap = HashMap<String, Bitmap>()

        /**
         * This builder sends no mdEnter, so initIntentData sets it to "" and every mdEnter-gated
         * product event is skipped for screens opened this way. A null imagePath is stored as "",
         * so initView takes the branch without a preview banner.
         */
        fun startActivity(context: Context, pdCode: String?, proSku: String?, imagePath: String? = "") {
            val intent = Intent(context, GoodsDetailsActivity::class.java)
            intent.putExtra("pdCode", pdCode)
            intent.putExtra("proSku", proSku)
            intent.putExtra("imagePath", imagePath ?: "")
            context.startActivity(intent)
        }

        /**
         * Same as the short builder, but a non-empty mdEnter turns on the product view, exit,
         * share, collect and cart events. A null mdSearchWord is stored as null and becomes "" in
         * initIntentData.
         */
        fun startActivity(
            context: Context,
            pdCode: String?,
            proSku: String?,
            mdEnter: String,
            imagePath: String? = "",
            mdSearchWord: String? = ""
        ) {
            val intent = Intent(context, GoodsDetailsActivity::class.java)
            intent.putExtra("pdCode", pdCode)
            intent.putExtra("proSku", proSku)
            intent.putExtra("mdEnter", mdEnter)
            intent.putExtra("imagePath", imagePath ?: "")
            intent.putExtra("mdSearchWord", mdSearchWord)
            context.startActivity(intent)
        }

        /**
         * Returns the intent without starting it. FLAG_ACTIVITY_NEW_TASK lets a non-activity
         * context start it. With no imagePath extra, the banner stays empty until the detail
         * response arrives.
         */
        fun getIntent(context: Context, pdCode: String?, proSku: String?): Intent {
            val intent = Intent(context, GoodsDetailsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("pdCode", pdCode)
            intent.putExtra("proSku", proSku)
            return intent
        }
    }

    /**
     * pdCode and proSku start from the intent. initData overwrites them with the current
     * skuNowBean codes when a model is already selected, so a refresh reloads the model on screen
     * rather than the one first requested.
     */
    private var pdCode: String? = ""
    private var proSku: String? = ""
    private var imagePath: String? = ""
    /**
     * Last detail response. It is null until the first one arrives; showChoiceSkuDialog returns
     * early while it is null, and the LiveEventBus listener in initIntentData only applies
     * prefetched data while it is still null.
     */
    private var goodsDetailBean: GoodsDetailsBean? = null

    /**
     * Set by sensorInput the first time it reports, so the product view event is sent at most once
     * per instance even though setDetailsData runs again on every refresh.
     */
    private var isSenorInput: Boolean = false //事件上报根据商品数据适用
    /**
     * Set in onStart and read in onStop by sensorInputExit to give the stay time in seconds; for
     * example, a start at 10000 ms and a stop at 25500 ms report 15.5.
     */
    private var enterTime: Long = 0L

    /**
     * Kept so getCouponData can dismiss it before sending the user to login, and so
     * showCouponDialog can avoid opening a second one while this one is showing.
     */
    var couponDialog: GoodsGroupForCouponDialog? = null
    /**
     * Each of these dialog fields lets its show method return early while the previous instance is
     * still showing, so repeated taps do not stack dialogs.
     */
    private var confirmDialog: ConfirmDialog? = null
    private var goodsGroupDialog: GoodsGroupDialog? = null
    private var mBottomTipsDialog: BottomTipsDialog? = null
    private var mPoint114TipsDialog: Point114TipsDialog? = null

    /**
     * Resolved from the white colour in initView; the scroll listener reuses its RGB parts with a
     * changing alpha for the toolbar mask.
     */
    private var mMaskColor = 0

    /**
     * False only while the banner holds the single preview image from imagePath. In that state the
     * first showGoodsDetails call appends the rest through addBannerData and sets this to true. It
     * starts as true when no preview exists.
     */
    private var isAddAllBannerData = false
    /**
     * Each of these four flags is set once and never reset, so the matching exposure event is sent
     * at most once per activity instance.
     */
    private var mdIsBannerFirstImage: Boolean = false//事件上报根据商品数据适用
    private var mdIsUpllQuestion: Boolean = false//事件上报根据商品数据适用
    private var mdIsUprecycleViewGoodsDetails: Boolean = false//事件上报根据商品数据适用
    private var mdIsUprecyclerViewAdvert: Boolean = false//事件上报根据商品数据适用
    /**
     * Toggled by the tvGroupShowMore tap and reset to false on every showGoodsDetails, so each
     * newly selected model starts collapsed.
     */
    private var isShowMoreGroup: Boolean = false //展示全部优惠或收起优惠

    /**
     * Created in initView. Fragment1 (first argument 1) is page 0 of viewPager and fragment2
     * (first argument 0) is page 1. The page listener and checkMainSensor use both, so initView
     * must run before any scroll or page event.
     */
    private lateinit var mGoodsDetailsChildFragment1: GoodsDetailsChildFragment
    private lateinit var mGoodsDetailsChildFragment2: GoodsDetailsChildFragment

    //推荐问题
    private val questionList = ArrayList<QuestionQABean>()

    //商品详情
    private val goodsDetailsImageList = ArrayList<Img>()
    /**
     * Index-aligned with bannerImageList: the fragment at position i shows bannerImageList[i], and
     * gotoImageListBrowse opens the browser at the banner's current item in that list.
     */
    private val bannerFragments = ArrayList<Fragment>()
    /**
     * The two recommendation pages shown in viewPager, in page order.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Filled from goodsDetailsImageList (product videos first, then detail pictures); tapping a
     * row opens the image browser at the same index of that list.
     */
    private val goodsDetailsAdapter: GoodsDetailsImageAdapter by lazy {
        GoodsDetailsImageAdapter()
    }//商品详情图

    private val advertAdapter: AdvertImageAdapter by lazy {
        AdvertImageAdapter()
    }

    private val goodsDetailsGroupAdapter: GoodsDetailsGroupAdapter by lazy {
        GoodsDetailsGroupAdapter()
    }//拼团

    private val goodsDetailsCouponAdapter: GoodsDetailsCouponAdapter by lazy {
        GoodsDetailsCouponAdapter()
    }//优惠券

    private val quickAdapter: QuestionAdapter by lazy {
        QuestionAdapter()
    }//推荐问题

    private val argumentAdapter: GoodsDetailsArgumentAdapter by lazy {
        GoodsDetailsArgumentAdapter()
    }//商品参数

    /**
     * Holds the RecyclerTagBean chips built in showGoodsDetails. Its click listener picks a dialog
     * from each chip's dialogType, title and content.
     */
    private val tagAdapter = GoodsTagInDetailsAdapter()

    /**
     * Routes advert clicks using each ad's redirectUrl and redirectType.
     */
    private val globalJumpClickManger: GlobalJumpClickManger by lazy {
        GlobalJumpClickManger()
    }

    private val mShareHelper: ShareHelper by lazy {
        ShareHelper(mContext)
    }

    /**
     * Builds the SKU choice dialog. setDetailsData feeds it every new response through
     * refreshChoiceSkuDialogData.
     */
    val goodsDetailsHelper: GoodsDetailsHelper by lazy {
        GoodsDetailsHelper(mContext)
    }

    //推荐商品来源参数
    private var mdEnter: String? = null
    private var mdSearchWord: String? = null
    /**
     * Banner entries in display order, index-aligned with bannerFragments; the image browser gets
     * this list directly.
     */
    private val bannerImageList = ArrayList<Img>()

    /**
     * Sets up list adapters, the recommendation pager and the bottom bar callbacks. pdCode and
     * imagePath used here come from initIntentData and are still their "" defaults if it has not
     * filled them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mMaskColor = ContextCompat.getColor(mContext, R.color.white)

        AppManager.getInstance().finishActivityForMore3(GoodsDetailsActivity::class.java)

        // The banner height is set to the screen width, so it is square; for example, a 1080 px
        // wide screen gives a 1080 x 1080 banner.
        val screenWidth = this@GoodsDetailsActivity.resources.displayMetrics.widthPixels
        val bannerParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth)
        mBinding.banner.layoutParams = bannerParams

        // JzvdStd设置WifiTips已经显示
        JzvdStd.WIFI_TIP_DIALOG_SHOWED = true

        mBinding.recycleViewGroup.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycleViewGroup.adapter = goodsDetailsGroupAdapter

        // Coupons scroll sideways in one row.
        mBinding.recyclerCoupon.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerCoupon.adapter = goodsDetailsCouponAdapter

        // Flexbox wraps the tag chips onto as many lines as they need.
        mBinding.recyclerCard.layoutManager = FlexboxLayoutManager(mContext)
        mBinding.recyclerCard.adapter = tagAdapter

        mBinding.recyclerViewAdvert.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewAdvert.adapter = advertAdapter

        mBinding.recycleViewGoodsDetails.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycleViewGoodsDetails.adapter = goodsDetailsAdapter//商品详情图

        mBinding.recycleViewQuestion.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycleViewQuestion.adapter = quickAdapter//推荐问题

        mBinding.recyclerArgument.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerArgument.adapter = argumentAdapter//参数

        // The two child fragments differ only in their first argument (1 and 0). Both get pdCode,
        // or "" when it is null.
        mGoodsDetailsChildFragment1 = GoodsDetailsChildFragment.newInstance(1, pdCode ?: "")
        mGoodsDetailsChildFragment2 = GoodsDetailsChildFragment.newInstance(0, pdCode ?: "")

        fragments.add(mGoodsDetailsChildFragment1)
        fragments.add(mGoodsDetailsChildFragment2)
        val mAdapter = BasePageAdapter(supportFragmentManager, fragments)
        mBinding.viewPager.adapter = mAdapter
        // With only two pages, a limit of 2 keeps both fragments attached, so clearInputCache and
        // scroll can reach either page.
        mBinding.viewPager.offscreenPageLimit = 2

        // A preview path from the intent becomes a one-image banner right away, with no videos.
        // isAddAllBannerData stays false so the first detail response appends to it instead of
        // rebuilding it.
        if (!StringUtils.isEmpty(imagePath)) {
            val imgs = ArrayList<Img>()
            imgs.add(Img(imagePath, "", ""))
            showBannerData(imgs, null)
        } else {
            isAddAllBannerData = true
        }

        mBinding.llPriceDescription.run {
            // The price remark row appears only when the config has at least one remark line;
            // tapping it expands the joined text (see the listener in initListeners).
            if (HomeConfigUtils.getInstance().getPriceRemark().size > 0) {
                show()
            } else {
                hide()
            }
        }

        // Every bottom bar action except collection and customer service sends a flowClick with
        // its own position: cart 1, add to cart 2, buy now 3, arrival reminder 4.
        mBinding.llBottom.setViewModel(viewModel)
        mBinding.llBottom.setOnClick(object : GoodsDetailsBottomWidget.OnClick {
            override fun showChoiceSkuDialogNow() {
                showChoiceSkuDialog(GoodsSkuChoiceDialog.TYPE_ADD_CART)
                flowClick("商品详情页", "商品详情页", "Product_Details_View", "商详底部导航", "-", "2", "加入购物车")
            }

            override fun buyNow() {
                showChoiceSkuDialog(GoodsSkuChoiceDialog.TYPE_BUY_NOW)
                flowClick("商品详情页", "商品详情页", "Product_Details_View", "商详底部导航", "-", "3", "立即购买")
            }

            override fun collection() {
                sensorCollection()
            }

            override fun gotoCart() {
                flowClick("商品详情页", "商品详情页", "Product_Details_View", "商详底部导航", "-", "1", "购物车")
            }

            override fun gotoReminder() {
                flowClick("商品详情页", "商品详情页", "Product_Details_View", "商详底部导航", "-", "4", "到货提醒")
            }

            override fun gotoCustomer() {
                // Does nothing until a model is selected. Inside run, a bare pdCode is the model's
                // field, so the route string names the activity's pdCode explicitly while the last
                // argument passes the model's own.
                viewModel.skuNowBean.value?.run {
                    CustomerServiceHelper.getInstance().gotoCustomerServiceForGoods(
                        viewModel,
                        mContext,
                        "#/product-info?pdCode=${this@GoodsDetailsActivity.pdCode}&selSku=${viewModel.skuNowBean.value?.productSku}",
                        productSku ?: "",
                        pdCode ?: ""
                    )
                    NewSensorEventHelper.customerService(
                        "商品详情页",
                        "商品详情页",
                        "Product_Details_View",
                        productSkuName,
                        productSku,
                        pdCode,
                        productTypeName,
                        skuBrand
                    )
                }
            }

        })

        // The page view event is sent on every initView, whether or not mdEnter is set.
        NewSensorEventHelper.pageView("商品详情页", "商品详情页", "Product_Details_View")

        GlideUtils.loadGif(mContext, R.mipmap.ic_ai, mBinding.ivAi)

        // The AI entry is shown only when the config enables it and the live menu is not hidden;
        // otherwise its visibility stays as the layout sets it.
        if (HomeConfigUtils.getInstance().isShowAi() && !HomeHelper.isHideLiveMenu()) {
            mBinding.ivAi.show()
        }

        //超级会员提示文案，默认开通即享优惠
        mBinding.tvVipTips.text =
            HomeConfigUtils.getInstance().homeConfigBean?.SUPER_VIP_SKU_COPY_WRITER ?: "开通即享优惠"
    }

    /**
     * Returns at once until details have loaded. It then leaves exactly one SKU checked before
     * opening the dialog, so the dialog starts on the selected model. The four callbacks handle,
     * in order: a model chosen by index, an arrival reminder, add to cart and buy now.
     */
    private fun showChoiceSkuDialog(type: Int) {
        if (goodsDetailBean == null) return
        val model = goodsDetailBean!!.productDetailInfo?.productModels?.find { it.isCheck }
        // With no model checked, the first one is checked. Otherwise the first checked model's SKU
        // wins and every other model is unchecked; for example, if A and B are both checked, A is
        // found first and B is cleared.
        if ((goodsDetailBean?.productDetailInfo?.productModels?.size ?: 0) != 0) {
            if (model == null) {
                goodsDetailBean?.productDetailInfo!!.productModels[0].isCheck = true
            } else {
                goodsDetailBean?.productDetailInfo?.productModels?.forEach { it ->
                    it.isCheck = it.productSku == model.productSku
                }
            }
        }
        goodsDetailsHelper.showChoiceSkuDialog(
            type,
            goodsDetailBean,
            {
                // The callback gives the chosen model's index: every model is unchecked, that one
                // is checked, and showGoodsDetails runs with isRefreshBanner true so the banner is
                // rebuilt for the new model.
                goodsDetailBean?.productDetailInfo?.productModels?.forEach { it ->
                    it.isCheck = false
                }
                goodsDetailBean?.productDetailInfo?.productModels?.get(it)?.isCheck = true
                showGoodsDetails(goodsDetailBean?.productDetailInfo!!.productModels[it], true)
            },
            {
                // The arrival reminder result is handed to ArrivalNoticeCallback bound to this
                // activity.
                viewModel.arrivalNoticeAdd(it).observe(mContext, ArrivalNoticeCallback(this)::invoke)
            },
            {
                // On success the cart count is fetched again and "refresh_cart_list_and_count" is
                // posted so other listeners reload the cart. sensorAddCart runs as soon as the
                // request is set up, not inside the success observer.
                viewModel.shopCartAdd(it).observe(mContext) {
                    ToastUtils.showShort("加入购物车成功")
                    getCartCount()
                    LiveEventBus.get<String>("refresh_cart_list_and_count")
                        .post("")
                }
                sensorAddCart(it)
            },
            {
                // Buy now only reports the event here; the dialog helper handles the purchase
                // itself.
                sensorBuyNow(it)
            }
        )
    }

    /**
     * 展示商品Banner
     */
    @SuppressLint("SetTextI18n")
    private fun showBannerData(imgs: List<Img>?, productVideos: List<Img>?) {
        // Both lists are rebuilt from scratch, so the fragment at each index keeps matching its
        // Img.
        bannerFragments.clear()
        bannerImageList.clear()
        //先加载视频
        productVideos?.forEach {
            // Videos are added first, each as a video fragment built from its videoUrl and
            // thumbUrl.
            bannerImageList.add(it)
            bannerFragments.add(ShowVideoFragment.newInstance(it.videoUrl, it.thumbUrl, 0))
        }
        //再加载图片
        imgs?.forEachIndexed { index, img ->
            if (index == 0) {
                // The first image is inserted at index 0, ahead of any videos already added, so
                // the order becomes first image, videos, remaining images; for example, video v1
                // and images a, b give a, v1, b.
                bannerImageList.add(index, img)
                bannerFragments.add(index, ShowImgFragment.newInstance(img.imgPath).apply {
                    setCallBack(object : ShowImgFragment.CallBack {
                        override fun onClick() {
                            gotoImageListBrowse()
                        }
                    })
                })
            } else {
                bannerImageList.add(img)
                bannerFragments.add(ShowImgFragment.newInstance(img.imgPath).apply {
                    setCallBack(object : ShowImgFragment.CallBack {
                        override fun onClick() {
                            gotoImageListBrowse()
                        }
                    })
                })
            }
        }
        // Binds the fragment list to the ViewPager2 banner through the project's bindFragment
        // extension, using this activity's fragment manager and lifecycle.
        mBinding.banner.bindFragment(
            supportFragmentManager,
            lifecycle,
            bannerFragments
        )
        // Turns off change animations on the pager's inner RecyclerView (see the extension below).
        mBinding.banner.setSupportsChangeAnimations(false)
        if (bannerFragments.isNotEmpty()) {
            mBinding.tvBannerIndex.show()
            // The counter resets to page 1 of N; the page callback in initListeners updates it
            // afterwards.
            mBinding.tvBannerIndex.text = "1/${bannerFragments.size}"
        } else {
            mBinding.tvBannerIndex.hide()
        }
    }

    /**
     * Sends a collect interaction only for screens opened with a non-empty mdEnter and only once a
     * model is selected. It passes count <= 0 and the presence of handPriceActivity as its two
     * flags.
     */
    private fun sensorCollection() {

        if (StringUtils.isEmpty(mdEnter)) {
            return
        }

        viewModel.skuNowBean.value?.apply {
            NewSensorEventHelper.productInteract(
                "收藏",
                mdSearchWord,
                productSkuName,
                productSku,
                pdCode,
                productTypeName,
                skuBrand,
                count <= 0,
                handPriceActivity != null
            )
        }
    }

    /**
     * 流量事件
     */
    fun flowClick(
        pageType: String?,
        pageName: String?,
        pageUrl: String?,
        module: String?,
        tab: String? = "",
        position: String? = "",
        contentName: String? = ""
    ) {

        // Nothing is sent until a model is selected, so clicks before the details load go
        // unreported. count <= 0 is sent as the string "是", anything else as "否".
        viewModel.skuNowBean.value?.apply {
            NewSensorEventHelper.flowClick(
                pageType,
                pageName,
                pageUrl,
                module,
                tab,
                position,
                contentName,
                productSkuName,
                productSku,
                pdCode,
                productTypeName,
                skuBrand,
                if (count <= 0) "是" else "否",
                mdSearchWord
            )
        }
    }

    override fun initListeners() {
        // offset = |scrollY| / 1000 * 255 and alpha = offset * 2. For example, scrollY 200 gives
        // offset 51 and alpha 102. Offsets up to 127 (about scrollY 498) keep the search toolbar
        // with a mask up to alpha 254; past that the small toolbar replaces it.
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val offset = Math.abs(scrollY) / 1000.0 * 255
            val bgColor = Color.argb((offset * 2).toInt(),
                Color.red(mMaskColor),
                Color.green(mMaskColor),
                Color.blue(mMaskColor))

            //顶部搜索栏背景渐变
            if (offset <= 127) {
                mBinding.includeToolbarSearch.visibility = View.VISIBLE
                mBinding.includeToolbarSmall.visibility = View.GONE
                mBinding.vToolbarSearchMask.setBackgroundColor(bgColor)
            } else {
                mBinding.includeToolbarSearch.visibility = View.GONE
                mBinding.includeToolbarSmall.visibility = View.VISIBLE
            }

            // Tab thresholds are each section's top minus the small toolbar height, so a section
            // counts as reached when its top meets the toolbar's bottom edge. For example,
            // llXq.top 2000 and toolbar height 150 keep tab 0 below scrollY 1850. Tab 1 is the
            // detail section (llXq) and tab 2 the recommendation section (llTj).
            if (scrollY < mBinding.llXq.top - mBinding.includeToolbarSmall.height) {
                checkTitleTab(0)
            } else if (scrollY >= (mBinding.llXq.top - mBinding.includeToolbarSmall.height) && scrollY < (mBinding.llTj.top - mBinding.includeToolbarSmall.height)) {
                checkTitleTab(1)
            } else {
                checkTitleTab(2)
            }
            // Runs on every scroll event; its one-time flags keep each exposure from repeating.
            checkMainSensor()
        })

        //长按商品名称复制
        mBinding.tvGoodsName.setOnLongClickListener {
            // The product name is copied with copyType 2 and the SKU code below with the default
            // 1.
            showCopyPop(mBinding.tvGoodsName, mBinding.tvGoodsName.text.toString().trim(), 2)
            true
        }

        //长按商品编码复制
        mBinding.llProductSku.setOnLongClickListener {
            showCopyPop(mBinding.llProductSku, mBinding.tvProductSku.text.toString().trim())
            true
        }

        mBinding.llTitleGoods.setOnClickFastListener {
            // Each title tab scrolls by posting to the scroll view. The targets use the same
            // top-minus-toolbar offsets as the scroll listener, so a tap lands exactly on the
            // threshold that highlights that tab.
            mBinding.scrollView.post {
                mBinding.scrollView.smoothScrollTo(0, 0)
            }
        }
        mBinding.llTitleTj.setOnClickFastListener {
            mBinding.scrollView.post {
                mBinding.scrollView.smoothScrollTo(0,
                    mBinding.llTj.top - mBinding.includeToolbarSmall.height)
            }
        }
        mBinding.llTitleDetail.setOnClickFastListener {
            mBinding.scrollView.post {
                mBinding.scrollView.smoothScrollTo(0,
                    mBinding.llXq.top - mBinding.includeToolbarSmall.height)
            }
        }

        // Unlike the one-time exposures, a main image exposure is sent on every page selection,
        // with a 1-based position, so returning to a page reports it again.
        mBinding.banner.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.tvBannerIndex.text = "${position + 1}/${bannerFragments.size}"
                flowExposure("商品详情页", "商品详情页", "Product_Details_View", "商品主图", "-", "${(position + 1)}",
                    "商品图片${position + 1}")
            }
        })

        // Expanding is one-way: the tappable row is hidden and the remark lines are shown joined
        // by "\r\n".
        mBinding.llPriceDescription.setOnClickFastListener {
            mBinding.llPriceDescription.hide()
            mBinding.tvDescriptionContent.show()
            mBinding.tvDescription.text =
                HomeConfigUtils.getInstance().getPriceRemark().listToStr("\r\n")
        }


        // The two back buttons belong to the two toolbar variants that the scroll listener swaps
        // between.
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivBackBlack.setOnClickListener { finish() }


        mBinding.llArgument.setOnClickListener { showArgument() }

        // Tapping any parameter row opens the same full parameter dialog as the section header.
        argumentAdapter.setOnItemClickListener { adapter, view, position -> showArgument() }

        //组合购买
        mBinding.llGoodsGroup.setOnClickFastListener {
            showGoodsGroupDialog()
        }

        //进入查看优惠券列表
        mBinding.tvGetCoupon.setOnClickFastListener {
            showCouponDialog()
            flowClick("商品详情页",
                "商品详情页",
                "Product_Details_View",
                "商品基础信息",
                "-",
                "3",
                "领券按钮")
        }
        mBinding.ivGetCoupon.setOnClickFastListener {
            showCouponDialog()
        }

        //查看组合购买
        goodsDetailsGroupAdapter.setOnItemClickListener { adapter, view, position ->
            showGoodsGroupDialog()
        }
        //优惠券列表
        goodsDetailsCouponAdapter.setOnItemClickListener { adapter, view, position ->
            val couponBean = goodsDetailsCouponAdapter.data[position] as NewCouponBean
            if (couponBean.status != 0) {
                return@setOnItemClickListener
            }
            getCouponData(couponBean)
        }

        //品牌
        mBinding.llBrand.setOnClickFastListener {
            // Opens the brand goods list for the selected model's brand, then reports it as
            // position 4 of the parameter area.
            FilterBrandGoodsListActivity.startActivity(mContext,
                viewModel.skuNowBean.value?.skuBrand,
                0)

            flowClick("商品详情页",
                "商品详情页",
                "Product_Details_View",
                "商品参数区",
                "-",
                "4",
                "品牌")
        }

        //小分类
        mBinding.llSmallType.setOnClickFastListener {
            // Opens the category goods list using the product-level type name and number from the
            // detail response.
            val productType = goodsDetailBean?.productDetailInfo?.productType
            val productTypeNo = goodsDetailBean?.productDetailInfo?.productTypeNo
            FilterTypeGoodsListActivity.startActivity(mContext,
                FilterTypeBean(productType, productTypeNo, false))

            flowClick("商品详情页",
                "商品详情页",
                "Product_Details_View",
                "商品参数区",
                "-",
                "5",
                "分类")
        }


        //显示规格弹窗
        mBinding.llGoodsSku.setOnClickFastListener {
            // Opens the SKU dialog in TYPE_BOOTH mode and reports it as position 1 of the
            // parameter area.
            showChoiceSkuDialog(GoodsSkuChoiceDialog.TYPE_BOOTH)

            flowClick("商品详情页",
                "商品详情页",
                "Product_Details_View",
                "商品参数区",
                "-",
                "1",
                "规格按钮")
        }

        //分享
        mBinding.ivShare.setOnClickFastListener { shareWx() }

        mBinding.ivShareBlack.setOnClickFastListener { shareWx() }


        //更多问题
        mBinding.tvMoreQuestion.setOnClickFastListener {


            // Uses the selected model's first image path, or "" when it has no images.
            val imgPath =
                if (viewModel.skuNowBean.value?.imgs != null && viewModel.skuNowBean.value?.imgs!!.isNotEmpty()) viewModel.skuNowBean.value?.imgs!![
                    0]?.imgPath ?: "" else ""

            // Passes the full questionList, while the inline list shows at most three entries.
            GoodsDetailsQuestionListActivity.startActivity(mContext,
                questionList,
                imgPath,
                viewModel.skuNowBean.value?.productSkuName ?: "")
            flowClick("商品详情页",
                "商品详情页",
                "Product_Details_View",
                "商品问答",
                "-",
                "1",
                "查看全部")
        }

        //商品详情图片点击
        goodsDetailsAdapter.setOnItemClickListener { adapter, view, position ->
            ImageListBrowseActivity.startActivity(mContext, goodsDetailsImageList, position)
        }
        // Each advert routes through GlobalJumpClickManger using its redirectUrl and redirectType;
        // the click event's content name is those two values joined by a comma.
        advertAdapter.setOnItemClickListener { adapter, view, position ->
            val productAdsBean = advertAdapter.data[position] as ProductAdsBean
            LogUtils.i("htththt",
                "redirectType->${productAdsBean.redirectType}",
                "redirectUrl->${productAdsBean.redirectUrl}")

            globalJumpClickManger.handlerClickForTypeData(mContext,
                MainBannerDataBean(productAdsBean.redirectUrl,
                    "",
                    "",
                    productAdsBean.redirectType),
                viewModel)

            flowClick("商品详情页",
                "商品详情页",
                "Product_Details_View",
                "商品详情",
                "-",
                "-",
                "${productAdsBean.redirectUrl},${productAdsBean.redirectType}")
        }


        //商品详情-相关商品推荐
        mBinding.flXgsp.setOnClickFastListener {
            // Both recommendation entries set checkGoodsListPos and switch pages without
            // animation; onPageSelected also writes the same position, so swipes and taps keep it
            // in step.
            viewModel.checkGoodsListPos.value = 0
            mBinding.viewPager.setCurrentItem(0, false)
        }

        //商品详情-商品推荐
        mBinding.flSptj.setOnClickFastListener {
            viewModel.checkGoodsListPos.value = 1
            mBinding.viewPager.setCurrentItem(1, false)
        }

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The page being switched to has its cached input cleared: page 0 is fragment1,
                // page 1 is fragment2.
                viewModel.checkGoodsListPos.value = position
                //切换page时清空带入
                if (position == 0) {
                    mGoodsDetailsChildFragment1.clearInputCache()
                } else {
                    mGoodsDetailsChildFragment2.clearInputCache()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        //组合购买 全部优惠 展开
        mBinding.tvGroupShowMore.setOnClickFastListener {
            // Flips between "收起全部" and "全部优惠", swapping the arrow icon, then rebuilds the
            // promotion rows through showGroupData.
            isShowMoreGroup = !isShowMoreGroup
            if (isShowMoreGroup) {
                val rightDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_xq_jtcd_n)
                mBinding.tvGroupShowMore.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    rightDrawable,
                    null)
                mBinding.tvGroupShowMore.text = "收起全部"
            } else {
                val rightDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_xq_jtcu_n)
                mBinding.tvGroupShowMore.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    rightDrawable,
                    null)
                mBinding.tvGroupShowMore.text = "全部优惠"
            }
            showGroupData()
        }


        // The bottom bar badge follows the shared count that getCartCount publishes to
        // ShopCartNumHelper.
        ShopCartNumHelper.getInstance().shopCarNum.observe(mContext) {
            mBinding.llBottom.setCartCount(it!!)
        }

        //AI入口
        mBinding.ivAi.setOnClickFastListener {
            // Logged-out users go to login instead of the AI screen.
            if (!UserUtils.getInstance().isLogin()) {
                LoginActivity.startActivity(mContext)
                return@setOnClickFastListener
            }
            viewModel.skuNowBean.value?.let { goods ->
                goods.productSku?.let { SensorEventUtils.getInstance().aiAssistant(it) }
                // With no real-user id, entry waits for the account result, stores the real-user id
                // and then opens AI. Each tap adds another observer, so several results could open
                // AI more than once.
                if (StringUtils.isEmpty(UserUtils.getInstance().getRealUserId())) {
                    //获取实名信息
                    viewModel.getUserAccount().observe(mContext, UserAccountCallback(this)::invoke)
                } else {
                    AiActivity.startActivity(mContext, viewModel.skuNowBean.value)
                }
            }
        }

        tagAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = tagAdapter.data[position] as RecyclerTagBean

            // dialogType 1 opens the Point114 dialog. Otherwise a non-empty title opens the bottom
            // tips dialog, a content-only chip opens a confirm dialog, and a chip with neither
            // does nothing.
            if (bean.dialogType == 1) {
                showPoint114TipsDialog(bean)
                return@setOnItemClickListener
            }

            //提示弹窗
            if (!StringUtils.isEmpty(bean.title)) {
                showTagTipsDialog(bean)
            } else if (!StringUtils.isEmpty(bean.content)) {
                showTagTipsDialog2(bean)
            }
        }

    }

    /**
     * Each of the three tag dialogs returns early while its previous instance is showing and
     * otherwise builds a new one; empty strings replace null titles and contents.
     */
    private fun showTagTipsDialog(bean: RecyclerTagBean) {
        if (mBottomTipsDialog?.isShowing == true) return
        mBottomTipsDialog = BottomTipsDialog(mContext, bean.title ?: "", bean.content ?: "").apply {
            show()
        }
    }

    private fun showTagTipsDialog2(bean: RecyclerTagBean) {
        if (confirmDialog?.isShowing == true) return
        confirmDialog = ConfirmDialog(mContext).apply {
            setTitleStr(bean.title ?: "")
            setMessageStr(bean.content ?: "")
            setBtnRight("我知道了") { dismiss() }
        }
        confirmDialog?.show()
    }

    private fun showPoint114TipsDialog(bean: RecyclerTagBean) {
        if (mPoint114TipsDialog?.isShowing == true) return
        // The chip is converted to a BusinessGetTag114Bean for the dialog, and the dialog's
        // callback is left empty.
        val mBusinessGetTag114Bean = BusinessGetTag114Bean.recyclerTagBean2BusinessGetTag114Bean(bean)
        mPoint114TipsDialog = Point114TipsDialog(mContext, mBusinessGetTag114Bean) { }.apply {
            show()
        }
    }

    /**
     * Shows a "loading" toast until a model is selected. The share route carries pdCode and the
     * selected SKU, and the title joins the name and model with no separator. Each of the two
     * share targets reports sensorShare after handing off.
     */
    private fun shareWx() {
        viewModel.skuNowBean.value?.let {
            val imgPath = if (viewModel.skuNowBean.value?.imgs?.run { isNotEmpty() } == true) {
                viewModel.skuNowBean.value?.imgs?.get(0)?.imgPath
            } else {
                ""
            }
            val shareUrl =
                "#/product-info?pdCode=${it.pdCode}&selSku=${viewModel.skuNowBean.value?.productSku}"
            val shareTitle =
                "${viewModel.skuNowBean.value?.productSkuName}${viewModel.skuNowBean.value?.productModel}"
            mShareHelper.showShareDialog({
                mShareHelper.gotoShare(
                    shareUrl,
                    shareTitle,
                    imgPath
                )
                sensorShare()
            }) {
                // The second target calls gotoSharePengYouQuan with the same url, title and image,
                // plus true.
                mShareHelper.gotoSharePengYouQuan(
                    shareUrl,
                    shareTitle,
                    imgPath,
                    true
                )
                sensorShare()
            }
        } ?: kotlin.run {
            ToastUtils.showShort("数据加载中，请稍后")
        }
    }

    /**
     * Uses getGlobalVisibleRect as the on-screen test. The question, advert and detail image
     * sections are each reported once. Each time the pager is visible, the scroll is also passed
     * to whichever child page is current.
     */
    private fun checkMainSensor() {
        val questionRect = Rect()
        if (mBinding.llQuestion.getGlobalVisibleRect(questionRect)) {
            if (!mdIsUpllQuestion) {
                mdIsUpllQuestion = true
                flowExposure("商品详情页", "商品详情页", "Product_Details_View", "商品问答", "-", "1", "商品问答")
            }
        }

        val advertRect = Rect()
        if (mBinding.recyclerViewAdvert.getGlobalVisibleRect(advertRect)) {
            // An empty advert list leaves the flag unset, so the exposure is still sent once ads
            // arrive and the section is on screen; only the first ad's url and type are reported.
            if (!mdIsUprecyclerViewAdvert && advertAdapter.data.size > 0) {
                mdIsUprecyclerViewAdvert = true
                val temp = advertAdapter.data[0] as ProductAdsBean
                flowExposure("商品详情页", "商品详情页", "Product_Details_View", "商品详情", "-", "-", "${temp.redirectUrl},${temp.redirectType}")
            }
        }

        val goodsDetailsRect = Rect()
        if (mBinding.recycleViewGoodsDetails.getGlobalVisibleRect(goodsDetailsRect)) {
            if (!mdIsUprecycleViewGoodsDetails) {
                mdIsUprecycleViewGoodsDetails = true
                flowExposure("商品详情页", "商品详情页", "Product_Details_View", "商品详情", "-", "-", "商品详情图")
            }
        }

        val viewPagerRect = Rect()
        if (mBinding.viewPager.getGlobalVisibleRect(viewPagerRect)) {
            if (mBinding.viewPager.currentItem == 0) {
                mGoodsDetailsChildFragment1.scroll()
            } else {
                mGoodsDetailsChildFragment2.scroll()
            }
        }
    }

    /**
     * The dialog shows interiorConfigList, while the inline list is fed from externalConfigList.
     */
    private fun showArgument() {
        flowClick("商品详情页", "商品详情页", "Product_Details_View", "商品参数区", "-", "2", "商品参数")
        GoodsParametersDialog(mContext, viewModel.skuNowBean.value?.interiorConfigList).show()
    }

    /**
     * 复制
     *
     * @param view     view
     * @param text     文本
     * @param copyType int 复制类型
     */
    private fun showCopyPop(
        view: View, text: String, copyType: Int = 1
    ) {
        // The popup appears above the view with one "copy" button; CopyPopClickListener gets the
        // text, the activity, the copy type and the popup itself.
        val oneButtonPopupWindow = OneButtonPopupWindow(mContext, "复制")
        oneButtonPopupWindow.showUp(view, 1)
        oneButtonPopupWindow.setOnClick(CopyPopClickListener(text, this, copyType, oneButtonPopupWindow))
    }

    private fun showGoodsGroupDialog() {
        // The click is reported before the showing check, so a tap while the dialog is open still
        // sends it.
        flowClick("商品详情页", "商品详情页", "Product_Details_View", "商品参数区", "-", "3", "更多活动")
        if (goodsGroupDialog?.isShowing == true) return
        goodsGroupDialog =
            GoodsGroupDialog(mContext, viewModel.skuNowBean.value?.promotionActivitys).apply {
                show()
            }
    }

    private fun showCouponDialog() {
        // Coupon-blacklisted models never open the dialog. The dialog is built even for an empty
        // list but is shown only when skuCouponList has at least one coupon.
        if (couponDialog?.isShowing == true) return
        if (viewModel.isCouponBlack.value == true) return
        couponDialog =
            GoodsGroupForCouponDialog(mContext, viewModel.skuCouponList).apply {
                setCallBack(object : GoodsGroupForCouponDialog.CallBack {
                    override fun getCoupon(item: NewCouponBean) {
                        getCouponData(item)
                    }
                })
            }
        if (viewModel.skuCouponList.size > 0)
            couponDialog?.show()
    }

    /**
     * Logged-out users have the dialog closed and go to login. On success, the remaining count is
     * issueNumLimit - issueNum - 1 while issueNum + 1 < issueNumLimit; for example, issueNum 0 and
     * limit 3 shows "2 left", and issueNum 2 shows a plain success. The coupon list for the
     * current SKU is then fetched again.
     */
    private fun getCouponData(item: NewCouponBean) {
        if (!UserUtils.getInstance().isLogin()) {
            couponDialog?.dismiss()
            LoginActivity.startActivity(mContext)
            return
        }
        viewModel.receiveCoupon(item.id).observe(mContext) {
            if (item.issueNum + 1 < item.issueNumLimit) {
                ToastUtils.showShort("已领取，还可以领取${item.issueNumLimit - item.issueNum - 1}张")
            } else {
                ToastUtils.showShort("领取成功")
            }

            flowClick("商品详情页", "商品详情页", "Product_Details_View", "商品基础信息", "-", "2", item.fullAmountExplain)
            viewModel.getProductDetailCouponActivity(viewModel.skuNowBean.value?.productSku)
                .observe(mContext, CouponListCallback(this)::invoke)
        }
    }

    /**
     * Pushes the shared skuCouponList into the horizontal coupon cards.
     */
    internal fun showCouponCard() {
        goodsDetailsCouponAdapter.setList(viewModel.skuCouponList)
    }

    /**
     * Once a model is selected (for example on a bus refresh), its codes replace the intent values
     * so the same model reloads. The detail, cart count and advert requests each update their own
     * part of the screen.
     */
    override fun initData(isLoadShow: Boolean) {
        if (viewModel.skuNowBean.value != null) {
            pdCode = viewModel.skuNowBean.value!!.pdCode
            proSku = viewModel.skuNowBean.value!!.productSku
        }
        viewModel.getProductDetails(pdCode, proSku).observe(mContext) {
            setDetailsData(it)
        }
        getCartCount()

        viewModel.productAdsList(pdCode).observe(mContext) {
            // The advert section is made visible only when ads exist; nothing here hides it again
            // on a later empty result.
            val adlist = it as ArrayList<ProductAdsBean>?
            if ((adlist?.size ?: 0) > 0) mBinding.recyclerViewAdvert.visibility = View.VISIBLE
            advertAdapter.setList(adlist)
        }

    }

    // 设置详情数据
    private fun setDetailsData(it: GoodsDetailsBean?) {
        LogUtils.i("hththt", "it->$it")
        // A null response is ignored. The model matching proSku is selected, or the first model
        // when proSku is empty or matches none; for example, proSku "X" with no model "X" selects
        // index 0. Banner, price and tags come from showGoodsDetails.
        it?.let {
            goodsDetailBean = it
            // The dialog helper gets the new response and proSku before the isCheck flags below
            // are set.
            goodsDetailsHelper.refreshChoiceSkuDialogData(goodsDetailBean, proSku)
            if ((it.productDetailInfo?.productModels?.size ?: 0) != 0) {
                if (StringUtils.isEmpty(proSku)) {
                    it.productDetailInfo!!.productModels[0].isCheck = true
                    showGoodsDetails(it.productDetailInfo!!.productModels[0], false)
                } else {
                    if (it.productDetailInfo!!.productModels.find { m -> m.productSku == proSku } != null) {
                        it.productDetailInfo!!.productModels.find { m -> m.productSku == proSku }!!.isCheck =
                            true
                        showGoodsDetails(
                            it.productDetailInfo!!.productModels.find { m -> m.productSku == proSku }!!,
                            false
                        )
                    } else {
                        it.productDetailInfo!!.productModels[0].isCheck = true
                        showGoodsDetails(it.productDetailInfo!!.productModels[0], false)
                    }
                }
            }
            // The spec count and category row come from the product level, not the selected model;
            // the category row is hidden when productTypeNo is empty.
            mBinding.tvSkuNum.text = "共${it.productDetailInfo?.productModels?.size ?: 0}规格"
            mBinding.llSmallType.visibility = if (StringUtils.isEmpty(it.productDetailInfo?.productTypeNo)) View.GONE else View.VISIBLE
            mBinding.tvSmallTypeText.text = it.productDetailInfo?.productType
            mBinding.tvSmallTypeGoodsNum.text = "${it.productDetailInfo?.typeProductQuantity}个分类商品"
            // The detail image list holds product videos first, then detail pictures, and is
            // refilled on every response.
            goodsDetailsImageList.clear()
            it.productDetailInfo?.productVideos?.let { it1 -> goodsDetailsImageList.addAll(it1) }
            it.productDetailInfo?.productPicDetails?.let { it1 -> goodsDetailsImageList.addAll(it1) }
            // Work on a copy so later changes to the shown list don't affect the background task
            val list = arrayListOf<Img>()
            list.addAll(goodsDetailsImageList)
            // The bitmap task gets the copy made above, so later clears of goodsDetailsImageList
            // do not change what it iterates.
            viewModel.launchUI {
                getVideoBitmap(list)
            }

            try {
                // The UI update is posted to MyApp.handler and skipped if the activity is
                // destroyed by the time it runs.
                MyApp.handler.post {
                    if (mContext.isDestroyed) {
                        return@post
                    }
                    GlideUtils.loadImage(mContext, it.productDetailInfo?.typeImg, mBinding.ivSmallTypeImg)
                    mBinding.recycleViewGoodsDetails.show()
                    goodsDetailsAdapter.setList(goodsDetailsImageList)
                }
            } catch (e: Exception) {
            }

            // Runs after a model is selected, so sensorInput can read skuNowBean.
            sensorInput()
       }
    }

    private suspend fun getVideoBitmap(list: ArrayList<Img>) {
        // Switches to the IO dispatcher and runs the VideoBitmapLoader object as the suspend
        // block, with the list copy and this activity.
        withContext(Dispatchers.IO, VideoBitmapLoader(list, this@GoodsDetailsActivity))
    }

    private fun getCartCount() {
        // Only publishes the count to ShopCartNumHelper; the observer in initListeners updates the
        // badge.
        viewModel.shopCartCount().observe(mContext) {
            ShopCartNumHelper.getInstance().setCarNum(it?.count)
        }
    }


    private fun showGoodsDetails(
        productModel: ProductModel?,
        isRefreshBanner: Boolean
    ) {
        // Set first, so everything below, flowClick, flowExposure and the date observer in
        // initObserve all read the new model.
        viewModel.skuNowBean.value = productModel

        //是否展示云创官网购买跳转按钮
        mBinding.llBottom.isYcGoods(productModel?.isYcGoods() == true, productModel?.ycProductMobileUrl)

        // The bottom bar refreshes its buttons after the model change.
        mBinding.llBottom.showBottomView()

        //隐藏或显示vip专享价
        if (!UserUtils.getInstance().userIsVip() &&
            !StringUtils.isEmpty(productModel?.getShowVipPrice()) &&
            HomeConfigUtils.getInstance().isShowVipsPrice() &&
            HomeConfigUtils.getInstance().isShowVip()
        ) {
            // Reached only for non-VIP users when the model has a VIP price and both config
            // switches allow VIP prices. The link opens login for logged-out users and VIP details
            // otherwise.
            mBinding.llVipTips.show()
            mBinding.tvVipPrice.text = productModel!!.getShowVipPrice().toPrice()
            mBinding.tvGotoVipDetails.setOnClickFastListener {
                if (!UserUtils.getInstance().isLogin()) {
                    LoginActivity.startActivity(mContext)
                } else {
                    VipDetailsActivity.startActivity(mContext)
                }
            }
        } else {
            mBinding.llVipTips.hide()
        }
        //增加商品足迹
        if (UserUtils.getInstance().isLogin()) {
            // A footprint is added only for logged-in users.
            viewModel.userFootprintAdd()
        }
        //轮播图
        if (bannerFragments.isEmpty() || isRefreshBanner) {
            // The banner is rebuilt when it is empty or a new model was picked in the SKU dialog.
            // After a preview image it is extended once through addBannerData. In all other cases
            // it stays as it is.
            showBannerData(productModel?.imgs, productModel?.productVideos)
        } else if (!isAddAllBannerData) {
            isAddAllBannerData = true
            addBannerData(productModel?.imgs, productModel?.productVideos)
        }

        //价格
        mBinding.tvPriceUnit.visibility = VISIBLE
        // Price views are reset on every call so nothing from the previous model remains; the
        // branches below turn on only what the new model needs.
        mBinding.llPrice.visibility = VISIBLE
        mBinding.tvSurprised.visibility = GONE
        mBinding.tvXjzhj.visibility = GONE
        mBinding.tvLinePrice.visibility = GONE
        mBinding.llHbDsj.visibility = GONE
        mBinding.tvXjzhj.text = productModel?.tips
        when {
            // Precedence: enquiry goods, then deduction promotions, then a positive handPrice,
            // then the plain price. For example, handPrice 89 and productPrice 99 show 89 with 99
            // struck through; handPrice 99 against 99 shows no struck price.
            productModel?.enqFlag == 1 -> {
                //询价商品
                mBinding.tvPrice.text = "询价"
                mBinding.tvPriceUnit.visibility = GONE
            }

            (productModel?.promotion == 1 &&
                    productModel.promotionType == "DEDUCTION_PROMOTION") -> {
                // Deduction promotions show displayPrice and the tvSurprised badge.
                mBinding.tvPrice.text =
                    AppUtils.DecimalFormat(productModel.displayPrice?.toString())
                mBinding.tvSurprised.visibility = VISIBLE
            }

            (productModel?.handPrice ?: 0.0) > 0 -> {
                //一口价
                mBinding.tvPrice.text = AppUtils.DecimalFormat(productModel?.handPrice?.toString())
                //一口价低于普通价格时，展示普通价格的划线价
                if ((productModel?.handPrice ?: 0.0) < (productModel?.productPrice ?: 0.0)) {
                    mBinding.tvXjzhj.visibility = VISIBLE
                    mBinding.tvLinePrice.visibility = VISIBLE
                    mBinding.tvLinePrice.text =
                        productModel?.productPrice?.toString()?.toLiCiPrice()
                } else {
                    mBinding.tvXjzhj.visibility = GONE
                    mBinding.tvLinePrice.visibility = GONE
                }
            }

            else -> {
                //直接展示普通价格
                mBinding.tvPrice.text =
                    AppUtils.DecimalFormat(productModel?.productPrice?.toString())
            }
        }
        // The coupon title is hidden for enquiry goods or when couponTitle is empty; the
        // fixed-price branch below may hide it again.
        if ((productModel?.enqFlag == 1)) {
            mBinding.tvCouponTitle.visibility = GONE
        } else {
            if (StringUtils.isEmpty(productModel?.couponTitle)) {
                mBinding.tvCouponTitle.visibility = GONE
            } else {
                mBinding.tvCouponTitle.visibility = VISIBLE
                mBinding.tvCouponTitle.text = productModel?.couponTitle
            }
        }
        // An active hand-price change activity takes the badge slot only while tvSurprised is
        // hidden, and it hides tvXjzhj. Otherwise a fixed-price model shows a tappable tvXjzhj and
        // hides the coupon title and tvSurprised.
        if (productModel?.changeHandPriceActivity?.activityIsActive() == true && mBinding.tvSurprised.isHide()) {
            mBinding.llHbDsj.show()
            mBinding.tvHbDsj.text = productModel?.changeHandPriceActivity?.slogan
            mBinding.ivHbDsdMore.isShow(productModel?.changeHandPriceActivity?.isCanJump() == true)
            // Taps on the activity strip go to OptionalActiveJumpAction with this model and the
            // activity.
            mBinding.llHbDsj.setOnClickFastListener(OptionalActiveJumpAction(productModel, this))
            mBinding.tvXjzhj.hide()
        } else if (productModel?.isFixedPrice == 1) {
            mBinding.tvXjzhj.show()
            mBinding.tvXjzhj.setOnClickFastListener {
                if (confirmDialog?.isShowing == true) {
                    return@setOnClickFastListener
                }
                // The dialog shows the model's activityTitle, or a default fixed-price notice when
                // that is empty; a new dialog is built only while none is showing.
                confirmDialog = mContext.let { messageContext ->
                    ConfirmDialog(messageContext)
                }
                confirmDialog?.let {
                    with(it) {
                       setTitleStr("温馨提示")
                       setBtnRight("知道了") {
                           dismiss()
                       }
                       setMessageStr(if(!StringUtils.isEmpty(productModel.activityTitle)){
                           productModel.activityTitle!!
                       }  else{
                           "该商品已被设置一口价，不参与优惠券，满赠满折及其他促销活动。"
                       })
                       show()
                    }
                }
            }
            mBinding.tvCouponTitle.hide()
            mBinding.tvSurprised.hide()
        }
        // Both badges are first reset to white text on the gradient. While the coupon title is
        // visible, whichever badges are showing are then toned down to grey with no background so
        // the coupon title stands out.
        mBinding.tvXjzhj.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        mBinding.tvXjzhj.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_20)

        mBinding.tvSurprised.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        mBinding.tvSurprised.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_20)

        if (mBinding.tvCouponTitle.isShow()) {
            if (mBinding.tvXjzhj.isShow()) {
                mBinding.tvXjzhj.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_666666
                    )
                )
                mBinding.tvXjzhj.setBackgroundResource(R.drawable.shape_none)
            }
            if (mBinding.tvSurprised.isShow()) {
                mBinding.tvSurprised.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_666666
                    )
                )
                mBinding.tvSurprised.setBackgroundResource(R.drawable.shape_none)
            }
            if (mBinding.tvHbDsj.isShow()) {
                mBinding.tvHbDsj.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_666666
                    )
                )
                mBinding.llHbDsj.setBackgroundResource(R.drawable.shape_none)
                mBinding.ivHbDsdMore.setImageResource(R.mipmap.icon_title_back_right_black_n)
            }
        }

        //参数
        argumentAdapter.setList(productModel?.externalConfigList)
        //参数为空且两个日期都为空时隐藏
        if ((productModel?.externalConfigList?.size ?: 0) == 0 && StringUtils.isEmpty(productModel?.dmDate) && StringUtils.isEmpty(
                productModel?.dvDate
            )
        ) {
            // The parameter section is hidden only when there are no external parameters and both
            // dmDate and dvDate are empty.
            mBinding.llArgument.hide()
        } else {
            mBinding.llArgument.show()
        }
        //收藏检测结果
        viewModel.getFavoriteCheck(productModel?.productSku)
            .observe(mContext as LifecycleOwner) {
                // A successful check shows the collected icon; a failed or null result shows the
                // normal icon.
                if (it?.isSuccess() == true) {
                    mBinding.llBottom.collectChangeBgd(R.mipmap.icon_prodetail_collection_s)
                } else {
                    mBinding.llBottom.collectChangeBgd(R.mipmap.icon_prodetail_collection_n)
                }
            }

        //查询商品问答
        mBinding.llQuestion.visibility = GONE
        // The Q&A section stays hidden until the answer arrives and is hidden again when the list
        // is null or empty.
        questionList.clear()
        viewModel.getProductSkuQa(productModel?.productSku).observe(mContext as LifecycleOwner) {
            // The full list is kept for the "more" page, while the inline list shows at most
            // three; for example, five questions show the first three.
            if (it?.QAList.isNullOrEmpty()) {
                mBinding.llQuestion.visibility = GONE
            } else {
                mBinding.llQuestion.visibility = VISIBLE
                questionList.clear()
                it?.QAList?.let { it1 -> questionList.addAll(it1) }
            }
            quickAdapter.setList(it?.QAList?.take(3)?.let { it2 -> ArrayList(it2) })
        }
        // 优惠券黑名单标记
        viewModel.isCouponBlack.value = productModel?.couponBlack
        // 商品拼团
        isShowMoreGroup = false
        // The expand button appears only when promotions outnumber activityShowQuantity; for
        // example, 5 promotions against 2 show the button and two rows. A quantity of 0 also shows
        // the button when there is at least one promotion, but showGroupData lists all of them.
        if ((productModel?.promotionActivitys?.size ?: 0) > (goodsDetailBean?.activityShowQuantity
                ?: 0)
        ) {
            mBinding.tvGroupShowMore.show()
            val drawable = ContextCompat.getDrawable(
                mContext,
                R.mipmap.icon_xq_jtcu_n
            )
            mBinding.tvGroupShowMore.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
            mBinding.tvGroupShowMore.text = "全部优惠"
        } else {
            mBinding.tvGroupShowMore.hide()
        }
        showGroupData()
        // The promotion header is shown when the model has promotions and it is not fixed-price,
        // or it has preciseMarketing.
        showGroupView(
            productModel?.promotionActivitys?.isNotEmpty() == true &&
                    (productModel.isFixedPrice != 1 || productModel.preciseMarketing != null)
        )

        // 商品优惠券
        if ((productModel?.couponActivity?.list?.size ?: 0) > 0) {
            //使用详情数据中的优惠券信息
            viewModel.skuCouponList.clear()
            // Coupons embedded in the model are used directly; otherwise they are fetched by SKU
            // below. Both paths fill the shared skuCouponList that the dialog and the cards read.
            viewModel.skuCouponList.addAll(productModel?.couponActivity?.list ?: ArrayList())
            showCouponView(viewModel.skuCouponList.isNotEmpty())
            showCouponCard()
        } else {
            //通过单独接口获取优惠券信息
            viewModel.getProductDetailCouponActivity(productModel?.productSku)
                .observe(mContext as LifecycleOwner) {
                    // A null response or list returns early, leaving skuCouponList and the coupon
                    // header as they were.
                    val couponList = it?.list ?: return@observe
                    viewModel.skuCouponList.clear()
                    viewModel.skuCouponList.addAll(couponList)
                    showCouponView(couponList.isNotEmpty())
                    showCouponCard()
                }
        }


        // 底部订单提交框
        mBinding.goodsDetailsSaleWidget.hide()
        // The sale widget and price overlay are hidden and the coupon button re-enabled, then
        // shown again below only for a timed hand price.
        mBinding.viewPriceContent.hide()
        viewModel.isShowCouponButton.value = true
        LogUtils.d("aaaaaaaa", "productModel?.changeHandPriceActivity?.activityIsActive() == false->" + (productModel?.changeHandPriceActivity?.activityIsActive() == false))
        LogUtils.d("aaaaaaaa", "productModel?.handPriceActivity?.activityIsActive()->" + productModel?.handPriceActivity?.activityIsActive())
        LogUtils.d("aaaaaaaa", "productModel.handPriceActivity?.timeLimit != 0->" + (productModel?.handPriceActivity?.timeLimit != 0))
        // A timed hand price (its activity active, no active change activity, timeLimit not 0)
        // swaps the price row for the sale widget and hides the coupon button. Otherwise a
        // promotion with a name shows its note, and every remaining case hides the note.
        if (productModel?.changeHandPriceActivity?.activityIsActive() != true && productModel?.handPriceActivity?.activityIsActive() == true && !(productModel.handPriceActivity?.timeLimit == 0)) {
            //满足一口价生效中，则判断是否是无限时价
            //非无限时价，底部订单提交列表转换为报价列表
            mBinding.goodsDetailsSaleWidget.show()
            mBinding.goodsDetailsSaleWidget.setData(productModel.handPriceActivity)
            mBinding.viewPriceContent.show()
            viewModel.isShowCouponButton.value = false
            mBinding.llPrice.hide()
        } else if (productModel?.promotion == 1 && !StringUtils.isEmpty(productModel.promotionName)) {
            //商品活动入口备注
            mBinding.rlGroupCenter.visibility = VISIBLE
            mBinding.tvGroupCenterText.visibility = VISIBLE
            mBinding.tvGroupCenterText.text = productModel.promotionName
        } else {
            //否则隐藏商品活动入口备注
            mBinding.rlGroupCenter.visibility = GONE
        }

        //商品标签
        val list = ArrayList<RecyclerTagBean>()
        //P114展示
        if (!StringUtils.isEmpty(productModel?.tag114Name) && Point114TipsHelper.mBusinessGetTag114Bean != null) {
            // Chips are added in a fixed order: the 114 tag (type 3, dialogType 1, only when
            // Point114TipsHelper has its bean), the buy-point gift, the no-coupon tag, labels,
            // then the historic low price.
            list.add(
                RecyclerTagBean(
                    productModel?.tag114Name?:"",
                    3,
                    title = Point114TipsHelper.getTitle(),
                    content = Point114TipsHelper.getContent(),
                    dialogType = 1))
        }
        if (!StringUtils.isEmpty(productModel?.buyPointGiveTag)) {
            list.add(
                RecyclerTagBean(
                    productModel?.buyPointGiveTag!!,
                    1,
                    title = productModel?.buyPointGiveTitle,
                    content = productModel?.buyPointGiveRemark,

                    )
            )
        }
//        不可用券
        if (viewModel.isCouponBlack.value == true && !(productModel?.isFixedPrice == 1)) {
            // The no-coupon chip appears for coupon-blacklisted models unless they are
            // fixed-price.
            list.add(
                RecyclerTagBean("不可用券", 1)
            )
        }
        // firstLabel is cleared and then takes the value of each type "01" label, so the last one
        // wins; every other label becomes a type 2 chip.
        viewModel.firstLabel.value = ""
        productModel?.productLabels?.forEach { itBean ->
            if (itBean.type == "01") {
                viewModel.firstLabel.value = itBean.value
            } else {
                list.add(
                    RecyclerTagBean(
                        itBean.value,
                        2
                    )
                )
            }
        }
        //商品历史价格记录
        if (!StringUtils.isEmpty(productModel?.productPriceDayDTO?.tag)) {
            // The historic low price chip has an icon, an empty title and the remark as content,
            // so tapping it opens the content-only confirm dialog.
            list.add(
                RecyclerTagBean(
                    productModel?.productPriceDayDTO?.tag ?: "",
                    1,
                    icon = R.drawable.svg_his_low_price,
                    title = "",
                    content = productModel?.productPriceDayDTO?.remark
                )
            )
        }
        // The chip list is hidden when no chip applies.
        tagAdapter.setList(list)
        if (list.isEmpty()) {
            mBinding.recyclerCard.hide()
        } else {
            mBinding.recyclerCard.show()
        }

        // With a first label, the name is prefixed by one full-width space per label character;
        // for example, a two-character label yields two U+3000 spaces before the name.
        if (StringUtils.isEmpty(viewModel.firstLabel.value)) {
            mBinding.tvGoodsName.text = viewModel.skuNowBean.value?.productSkuName.toString()
        } else {
            val sp = StringBuilder()
            // 首个标签的每个字符占一个全角空格位
            viewModel.firstLabel.value!!.forEach { int ->
                sp.append("\u3000")
            }
            sp.append(viewModel.skuNowBean.value?.productSkuName)
            mBinding.tvGoodsName.text = sp
        }
        //商品排行榜
        if (productModel?.rankInfo != null) {
            mBinding.llRank.show()
            val rankInfo = productModel.rankInfo
            // sortNum 0 to 21 shows the exact rank (21 is caught by the first range), 22 to 30
            // shows a top-30 text, and any other value shows only the list name; for example, 5,
            // 25 and 40 take the three branches in turn.
            mBinding.tvRank.text =
                if (rankInfo!!.sortNum in 0..21) "${rankInfo.rankName}第${rankInfo.sortNum}名" else if (rankInfo.sortNum in 21..30) "入选${rankInfo.rankName}top30" else "入选${rankInfo.rankName}"
            mBinding.llRank.setOnClickFastListener {
                // The rank page URL is RANK_DETAILS followed by rankId and "&typeNo=" with
                // secondaryTypeNo.
                WebActivity.startActivity(
                    mContext,
                    "热销排行榜",
                    WebUrlString.getInstance().RANK_DETAILS + rankInfo.rankId + "&typeNo=" + rankInfo.secondaryTypeNo
                )
                flowClick(
                    pageType = "商品详情页",
                    pageName = "商品详情页",
                    pageUrl = "Product_Details_View",
                    "商品基础信息",
                    "-",
                    "4",
                    mBinding.tvRank.text.toString().trim().toString()
                )
            }
        } else {
            mBinding.llRank.hide()
        }
        //品牌声明
        GlideUtils.loadImage(mContext,productModel?.skuBrandImg,mBinding.ivBrandImg)
        mBinding.tvBrandText.text = productModel?.skuBrand
        mBinding.tvBrandGoodsNum.text = "${productModel?.skuBrandProductQuantity}个品牌商品"
        // The unit and carton line is hidden when getBuildUnitCartonStr returns "".
        val buildUnitCartonStr = productModel?.let { getBuildUnitCartonStr(it) } ?: ""
        mBinding.tvUnitAndXiangGui.isShow(!StringUtils.isEmpty(buildUnitCartonStr))
        mBinding.tvUnitAndXiangGui.text = buildUnitCartonStr
    }


    /**
     * Joins the parts that exist with "丨": both give "单位：X丨箱规：Y", one gives just that part with no
     * separator, and neither gives "".
     */
    fun getBuildUnitCartonStr(entity: ProductModel): String {
        val goodsProductUnit = entity.getGoodsProductUnit()
        val goodsCarton = entity.getGoodsCarton()
        val listStr = arrayListOf<String>()
        if (goodsProductUnit != null) {
            listStr.add("单位：${goodsProductUnit}")
        }
        if (goodsCarton != null) {
            listStr.add("箱规：${goodsCarton}")
        }
        if (listStr.isEmpty()) {
            return ""
        } else {
            return listStr.joinToString("丨", "", "")
        }
    }

    /**
     * Shows every promotion when expanded or when activityShowQuantity is 0, and otherwise the
     * first activityShowQuantity of them; take returns all when fewer exist. Each branch hands the
     * adapter a new ArrayList rather than the model's own list.
     */
    private fun showGroupData() {
        if (isShowMoreGroup) {
            goodsDetailsGroupAdapter.setList(viewModel.skuNowBean.value?.promotionActivitys?.let { ArrayList(it) })
        } else {
            if ((goodsDetailBean?.activityShowQuantity ?: 0) == 0) {
                goodsDetailsGroupAdapter.setList(viewModel.skuNowBean.value?.promotionActivitys?.let { ArrayList(it) })
            } else {
                goodsDetailsGroupAdapter.setList(
                    viewModel.skuNowBean.value?.promotionActivitys?.take(
                        goodsDetailBean?.activityShowQuantity!!
                    )?.let { ArrayList(it) }
                )
            }
        }
    }

    /**
     * 设置ViewPager2内部使用的RecyclerView是否启用change动画
     */
    private fun ViewPager2.setSupportsChangeAnimations(enable: Boolean) {
        // Checks only direct children and stops at the first RecyclerView, which is where
        // ViewPager2 keeps its pages.
        this.forEach {
            if (it is RecyclerView) {
                // SimpleItemAnimator#setSupportsChangeAnimations为false时关闭动画，true时启用动画
                (it.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = enable
                return
            }
        }
    }

    /**
     * 添加轮播图
     */
    private fun addBannerData(imgs: List<Img>?, productVideos: List<Img>?) {
        //先加载视频
        productVideos?.forEach {
            // Appends to the preview banner instead of rebuilding it, so videos land after the
            // preview image rather than before it.
            bannerImageList.add(it)
            bannerFragments.add(ShowVideoFragment.newInstance(it.videoUrl, it.thumbUrl, 0))
        }
        //再加载图片
        imgs?.forEachIndexed { index, img ->
            LogUtils.d("GoodsDetailsActivityTag","value.image->${img.imgPath}")

            // The first image is not added again because the preview already fills that slot. If
            // its path differs from the preview's, both the stored Img and the existing image
            // fragment switch to the new path.
            if (index == 0) {
                //第一张图与已有的不同时，刷新第一张图
                if (bannerImageList.isNotEmpty()) {
                    if (!bannerImageList[0]?.imgPath.isNullOrEmpty() && !img.imgPath.isNullOrEmpty()) {
                        if (bannerImageList[0]?.imgPath != img.imgPath) {
                            if (bannerFragments.isNotEmpty() && bannerFragments[0] is ShowImgFragment) {
                                bannerImageList[0]?.imgPath = img.imgPath
                                (bannerFragments[0] as ShowImgFragment).changeImageUrl(img.imgPath)
                            }
                        }
                    }
                }
            } else {
                bannerImageList.add(img)
                bannerFragments.add(ShowImgFragment.newInstance(img.imgPath).apply {
                    setCallBack(object : ShowImgFragment.CallBack {
                        override fun onClick() {
                            gotoImageListBrowse()
                        }
                    })
                })
            }
        }
        (mBinding.banner.adapter)?.notifyDataSetChanged()
        // The counter resets to 1 of N; N now counts the preview plus the appended videos and
        // images.
        if (bannerFragments.size > 0) {
            mBinding.tvBannerIndex.show()
            mBinding.tvBannerIndex.text = "1/${bannerFragments.size}"
        } else {
            mBinding.tvBannerIndex.hide()
        }
        LogUtils.d("GoodsDetailsActivityTag","mdIsBannerFirstImage->$mdIsBannerFirstImage")
        // The first main image exposure is sent once per instance, and only from this append path.
        if (!mdIsBannerFirstImage) {
            mdIsBannerFirstImage = true
            flowExposure(
                "商品详情页",
                "商品详情页",
                "Product_Details_View",
                "商品主图",
                "-",
                "1",
                "商品图片1"
            )
        }
    }

    private fun gotoImageListBrowse() {
        // Reports the current page with a 1-based position before opening the browser.
        flowClick(
            "商品详情页",
            "商品详情页",
            "Product_Details_View",
            "商品主图",
            "-",
            "${mBinding.banner.currentItem + 1}",
            "商品图片${mBinding.banner.currentItem + 1}"
        )
        // Only called from banner image fragments, so bannerImageList has at least one entry. An
        // empty showImgPath on the first entry is filled from the model's originalImage before the
        // list goes to the browser.
        if (StringUtils.isEmpty(bannerImageList[0]
                .showImgPath)
        ) {
            bannerImageList[0].showImgPath = viewModel.skuNowBean.value?.originalImage
        }
        ImageListBrowseActivity.startActivity(
            mContext,
            bannerImageList,
            mBinding.banner.currentItem
        )
    }


    //显示“促销活动”标题
    private fun showGroupView(isShowGroup: Boolean) {
        // These two setters only update the view model's header visibility flags.
        viewModel.isShowGroup.value = isShowGroup
    }

    //显示“赠送优惠券”标题
    fun showCouponView(isCoupon: Boolean) {
        viewModel.isShowGroupForCoupon.value = isCoupon
    }

    override fun onPause() {
        super.onPause()
        // Stops every video player when the screen leaves the foreground.
        JzvdStd.releaseAllVideos()
    }

    override fun onDestroy() {
        mBinding.goodsDetailsSaleWidget?.release()
        // The map is shared by every instance, so clearing it here also empties it for any other
        // open detail screen.
        videoBitmapMap.clear()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // JzvdStd.backPress returning true consumes the back press, so the activity stays open.
        if (JzvdStd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.i("hththt", "onActivityResult   requestCode->$requestCode  resultCode->$resultCode")
        // Any returning result closes the confirm dialog if one is open.
        confirmDialog?.dismiss()
    }

    /**
     * 0 highlights the goods tab, 1 the detail tab and any other value the recommendation tab; the
     * matching underline is shown and its title is set to bold.
     */
    private fun checkTitleTab(checked: Int) {
        when (checked) {
            0 -> {
                mBinding.viewTitleGoods.show()
                mBinding.viewTitleTj.hide()
                mBinding.viewTitleDetail.hide()

                mBinding.tvTitleGoods.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mBinding.tvTitleTj.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvTitleDetail.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            1 -> {
                mBinding.viewTitleGoods.hide()
                mBinding.viewTitleTj.hide()
                mBinding.viewTitleDetail.show()

                mBinding.tvTitleGoods.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvTitleTj.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvTitleDetail.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            else -> {
                mBinding.viewTitleGoods.hide()
                mBinding.viewTitleTj.show()
                mBinding.viewTitleDetail.hide()

                mBinding.tvTitleGoods.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tvTitleTj.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mBinding.tvTitleDetail.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reset on every start, so each stop reports only the time since the latest start.
        enterTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // An exit event is sent on every stop, not only when the screen finishes.
        sensorInputExit()
    }


    private fun sensorInputExit() {
        // Reports the stay time as seconds with a fractional part, with the same flags as the view
        // event.
        if (StringUtils.isEmpty(mdEnter)) {
            return
        }
        viewModel.skuNowBean.value?.apply {
            NewSensorEventHelper.productExit(
                productSkuName, productSku, pdCode, productTypeName, skuBrand, mdEnter,
                count <= 0,
                handPriceActivity != null,
                mdSearchWord,
                (System.currentTimeMillis() - enterTime) / 1000.0
            )
        }
    }

    /**
     * Gated twice: no mdEnter means no event, and isSenorInput lets the view event go out only
     * once per instance.
     */
    private fun sensorInput() {
        if (StringUtils.isEmpty(mdEnter)) {
            return
        }
        if (isSenorInput) {
            return
        }
        isSenorInput = true
        viewModel.skuNowBean.value?.apply {
            NewSensorEventHelper.productView(
                productSkuName, productSku, pdCode, productTypeName, skuBrand, mdEnter,
                count <= 0,
                handPriceActivity != null,
                mdSearchWord
            )
        }
    }

    /**
     * Share events follow the same mdEnter and selected-model gate as collect events.
     */
    private fun sensorShare() {
        if (StringUtils.isEmpty(mdEnter)) {
            return
        }
        viewModel.skuNowBean.value?.apply {
            NewSensorEventHelper.productInteract(
                "分享",
                mdSearchWord,
                productSkuName,
                productSku,
                pdCode,
                productTypeName,
                skuBrand,
                count <= 0,
                handPriceActivity != null
            )
        }
    }

    /**
     * Each cart line is matched to a product model by SKU, and lines with no matching model are
     * skipped. The source is fixed as "商品详情", and both false flags and the four trailing "" values
     * are sent unchanged.
     */
    private fun sensorAddCart(shopCartProducts: ArrayList<ShopCartProduct>) {

        if (StringUtils.isEmpty(mdEnter)) {
            return
        }
        goodsDetailBean?.productDetailInfo?.productModels?.let {

            for (shopCart in shopCartProducts) {

                val productBean = it.firstOrNull { model ->
                    model.productSku == shopCart.productSku
                } ?: continue

                NewSensorEventHelper.addToCart(
                    productBean.productSkuName,
                    productBean.productSku,
                    productBean.pdCode,
                    productBean.productTypeName,
                    productBean.skuBrand,
                    productBean.productModel,
                    shopCart.quantity,
                    "商品详情",
                    mdSearchWord,
                    false,
                    false,
                    productBean.handPriceActivity != null,
                    "",
                    "",
                    "",
                    ""
                )
            }
        }
    }

    /**
     * Mirrors sensorAddCart for buy now, matching lines to models by SKU and skipping unknown
     * SKUs.
     */
    private fun sensorBuyNow(shopCartProducts: ArrayList<ShopCartProduct>) {
        if (StringUtils.isEmpty(mdEnter)) {
            return
        }
        goodsDetailBean?.productDetailInfo?.productModels?.let {

            for (shopCart in shopCartProducts) {

                val productBean = it.firstOrNull { model ->
                    model.productSku == shopCart.productSku
                } ?: continue

                NewSensorEventHelper.quickBuy(
                    productBean.productSkuName,
                    productBean.productSku,
                    productBean.pdCode,
                    productBean.productTypeName,
                    productBean.skuBrand,
                    productBean.productModel,
                    shopCart.quantity,
                    "商品详情",
                    mdSearchWord,
                    productBean.handPriceActivity != null,
                    "",
                    "",
                    "",
                    ""
                )
            }
        }
    }

    override fun initObserve() {
        // Runs on every model change. dvDateHide split on the full-width colon with exactly two
        // parts gives the title and value; otherwise dvDateName and dvDate are used, and with
        // neither both views are hidden. For example, "A：B" shows "A：" and "B", while "A：B：C"
        // falls back.
        viewModel.skuNowBean.observe(mContext as LifecycleOwner) {
            val dvDateHide = it.dvDateHide
            val split: List<String>? = dvDateHide?.split("：")
            // The separator line needs dmDate plus either dvDate or a two-part dvDateHide.
            mBinding.tvShenChanQiLine.visibility =
                if (!StringUtils.isEmpty(it.dmDate) && (!StringUtils.isEmpty(it.dvDate) || (split?.size ?: 0) == 2)) View.VISIBLE else View.GONE
            val youXiaoQiTitle = if ((split?.size ?: 0) == 2) {
                "${split!![0]}："
            } else if (!StringUtils.isEmpty(it.dvDate)) {
                "${it.dvDateName}："
            } else {
                ""
            }
            mBinding.tvYouXiaoQiTitle.text = youXiaoQiTitle
            mBinding.tvYouXiaoQiTitle.isShow(!StringUtils.isEmpty(youXiaoQiTitle))
            val youXiaoQiContent = if ((split?.size ?: 0) == 2) {
                split!![1]
            } else if (!StringUtils.isEmpty(it.dvDate)) {
                it.dvDate
            } else {
                ""
            }
            mBinding.tvYouXiaoQiContent.text = youXiaoQiContent
            mBinding.tvYouXiaoQiContent.isShow(!StringUtils.isEmpty(youXiaoQiContent))
        }
    }

    override fun initBus() {
        // Each refresh event re-runs initData, which reloads the selected model's codes once one
        // exists.
        LiveEventBus.get<Any>("LE_REFRESH_GOODS_DETAILS").observe(mContext as LifecycleOwner) {
            initData()
        }
    }

    fun flowExposure(
        pageType: String?,
        pageName: String?,
        pageUrl: String?,
        module: String?,
        tab: String? = "",
        position: String? = "",
        contentName: String? = ""
    ) {
        // Mirrors flowClick: nothing is sent before a model is selected, and count <= 0 is
        // reported as "是".
        viewModel.skuNowBean.value?.apply {
            NewSensorEventHelper.flowExposure(
                pageType,
                pageName,
                pageUrl,
                module,
                tab,
                position,
                contentName,
                productSkuName,
                productSku,
                pdCode,
                productTypeName,
                skuBrand,
                if (count <= 0) "是" else "否",
                mdSearchWord
            )
        }
    }

    override fun initIntentData() {
        pdCode = intent.getStringExtra("pdCode")
        proSku = intent.getStringExtra("proSku")
        imagePath = intent.getStringExtra("imagePath")

        //推荐商品来源参数
        mdEnter = intent.getStringExtra("mdEnter") ?: ""
        //推荐商品来源页面搜索词
        mdSearchWord = intent.getStringExtra("mdSearchWord") ?: ""

        // An empty proSku falls back to the "sku" extra.
        if (StringUtils.isEmpty(proSku)) {
            proSku = intent.getStringExtra("sku")
        }

        LogUtils.i("GoodsDetailsActivityTag", "pdCode->${pdCode},proSku->${proSku}")
        // Listens on the key pdCode + "_" + proSku; a null proSku gives a key such as "P1_null".
        // Prefetched details posted there are applied only while no response has been set yet.
        LiveEventBus.get<Any>("${pdCode}_$proSku").observe(mContext as LifecycleOwner) {
            val  data = it as GoodsDetailsBean
            LogUtils.i("hththt","goodsDetailBean->$goodsDetailBean","data->$data")
            if (goodsDetailBean == null) {
                setDetailsData(data)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later reads see it; nothing here reloads the product.
        this.intent = intent
    }

    /**
     * White status bar with dark icons, a black navigation bar, and content kept clear of the
     * system bars.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .fitsSystemWindows(true).fullScreen(false).navigationBarColor(R.color.black)
            .init()
    }

    override fun getLayoutId() = R.layout.activity_goods_details
}
