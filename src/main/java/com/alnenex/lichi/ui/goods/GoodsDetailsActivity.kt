package com.alnenex.lichi.ui.goods

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JzvdStd
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.alnenex.common.adapter.BasePageAdapter
import com.alnenex.common.app.AppManager
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityGoodsDetailsBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.HomeHelper
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.helper.customservice.CustomerServiceHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.adapter.AdvertImageAdapter
import com.alnenex.lichi.ui.goods.adapter.GoodsDetailsArgumentAdapter
import com.alnenex.lichi.ui.goods.adapter.GoodsDetailsCouponAdapter
import com.alnenex.lichi.ui.goods.adapter.GoodsDetailsGroupAdapter
import com.alnenex.lichi.ui.goods.adapter.GoodsDetailsImageAdapter
import com.alnenex.lichi.ui.goods.adapter.QuestionAdapter
import com.alnenex.lichi.ui.goods.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.goods.bean.Img
import com.alnenex.lichi.ui.goods.bean.ProductModel
import com.alnenex.lichi.ui.goods.bean.QuestionQABean
import com.alnenex.lichi.ui.goods.fragment.GoodsDetailsChildFragment
import com.alnenex.lichi.ui.goods.viewModel.GoodsDetailsViewModel
import com.alnenex.lichi.ui.goods.widget.GoodsDetailsBottomWidget
import com.alnenex.lichi.ui.main.bean.GoodsTagInDetailsAdapter
import com.alnenex.lichi.view.dialog.BottomTipsDialog
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.GoodsGroupDialog
import com.alnenex.lichi.view.dialog.GoodsGroupForCouponDialog
import com.alnenex.lichi.view.dialog.Point114TipsDialog
import java.util.ArrayList
import java.util.HashMap

class GoodsDetailsActivity : NewBaseVMActivity<GoodsDetailsViewModel, ActivityGoodsDetailsBinding>() {

    companion object {
        const val TAG = "GoodsDetailsActivityTag"
        /**
         * Shared across all instances of this screen for the life of the process.
         */
        private val videoBitmapMap = HashMap<String, Bitmap>()
    }

    private var pdCode = ""
    private var proSku = ""
    private var imagePath = ""
    private var goodsDetailBean: GoodsDetailsBean? = null

    /**
     * Flag for event reporting applied to product data.
     */
    private var isSenorInput: Boolean = false //事件上报根据商品数据适用
    private var enterTime: Long = 0L

    var couponDialog: GoodsGroupForCouponDialog? = null
    private var confirmDialog: ConfirmDialog? = null
    private var goodsGroupDialog: GoodsGroupDialog? = null
    private var mBottomTipsDialog: BottomTipsDialog? = null
    private var mPoint114TipsDialog: Point114TipsDialog? = null

    private var mMaskColor = 0

    private var isAddAllBannerData = false
    private var mdIsBannerFirstImage: Boolean = false//事件上报根据商品数据适用
    private var mdIsUpllQuestion: Boolean = false//事件上报根据商品数据适用
    private var mdIsUprecycleViewGoodsDetails: Boolean = false//事件上报根据商品数据适用
    private var mdIsUprecyclerViewAdvert: Boolean = false//事件上报根据商品数据适用
    private var isShowMoreGroup: Boolean = false

    private lateinit var mGoodsDetailsChildFragment1: GoodsDetailsChildFragment
    private lateinit var mGoodsDetailsChildFragment2: GoodsDetailsChildFragment

    //推荐问题
    private val questionList = ArrayList<QuestionQABean>()

    //商品详情
    private val goodsDetailsImageList = ArrayList<Img>()
    private val bannerFragments = ArrayList<Fragment>()
    private val fragments = ArrayList<Fragment>()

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

    private val tagAdapter = GoodsTagInDetailsAdapter()

    private val globalJumpClickManger: GlobalJumpClickManger by lazy {
        GlobalJumpClickManger()
    }

    private val mShareHelper: ShareHelper by lazy {
        ShareHelper(mContext)
    }

    val goodsDetailsHelper: GoodsDetailsHelper by lazy {
        GoodsDetailsHelper(mContext)
    }

    private var mdEnter = ""
    private var mdSearchWord = ""
    private val bannerImageList = ArrayList<Img>()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mMaskColor = ContextCompat.getColor(mContext, R.color.white)

        // Limits how many instances of this screen stay open when product pages are opened from
        // product pages.
        AppManager.getInstance().finishActivityForMore3(GoodsDetailsActivity::class.java)

        val screenWidth = this@GoodsDetailsActivity.resources.displayMetrics.widthPixels
        // Height equals screen width, so the banner is square on any device.
        val bannerParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth)
        mBinding.banner.layoutParams = bannerParams

        // JzvdStd设置WifiTips已经显示
        JzvdStd.WIFI_TIP_DIALOG_SHOWED = true

        mBinding.recycleViewGroup.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycleViewGroup.adapter = goodsDetailsGroupAdapter

        mBinding.recyclerCoupon.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerCoupon.adapter = goodsDetailsCouponAdapter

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

        // Created while pdCode still holds its initial value within this method; it is not updated
        // here once the product is known.
        mGoodsDetailsChildFragment1 = GoodsDetailsChildFragment.newInstance(1, pdCode)
        mGoodsDetailsChildFragment2 = GoodsDetailsChildFragment.newInstance(0, pdCode)

        fragments.add(mGoodsDetailsChildFragment1)
        fragments.add(mGoodsDetailsChildFragment2)
        val mAdapter = BasePageAdapter(supportFragmentManager, fragments)
        mBinding.viewPager.adapter = mAdapter
        // A limit of 2 keeps both child pages alive so switching does not recreate them.
        mBinding.viewPager.offscreenPageLimit = 2

        // A preview image, when present, is shown right away as a single banner page before the
        // full data arrives.
        if (!StringUtils.isEmpty(imagePath)) {
            val imgs = ArrayList<Img>()
            imgs.add(Img(imagePath, "", ""))
            showBannerData(imgs, null)
        } else {
            isAddAllBannerData = true
        }

        mBinding.llPriceDescription.run {
            // The price note row appears only when the home config has at least one price remark.
            if (HomeConfigUtils.getInstance().priceRemark.size > 0) {
                show()
            } else {
                hide()
            }
        }

        mBinding.llBottom.viewModel = viewModel
        mBinding.llBottom.setOnClick(object : GoodsDetailsBottomWidget.OnClick {
            override fun showChoiceSkuDialogNow() {
                showChoiceSkuDialog(0)
                flowClick("商品详情页", "商品详情页", "Product_Details_View", "商详底部导航", "-", "2", "加入购物车")
            }

            override fun buyNow() {
                showChoiceSkuDialog(1)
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
                // Nothing happens until a current SKU is loaded.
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

        NewSensorEventHelper.pageView("商品详情页", "商品详情页", "Product_Details_View")

        GlideUtils.loadGif(mContext, R.mipmap.ic_ai, mBinding.ivAi)

        // The ai entry is shown only when enabled in config and the live menu is not hidden; it is
        // never hidden here once shown.
        if (HomeConfigUtils.getInstance().isShowAi && !HomeHelper.isHideLiveMenu()) {
            mBinding.ivAi.show()
        }

        //超级会员提示文案，默认开通即享优惠
        mBinding.tvVipTips.text =
            HomeConfigUtils.getInstance().homeConfigBean?.SUPER_VIP_SKU_COPY_WRITER ?: "开通即享优惠"
    }

    private fun showChoiceSkuDialog(buttonType: Int) {
        // The dialog needs a current SKU from either the regular or the ai source; the regular one
        // wins when both are present.
        if (viewModel.skuNowBean.value == null && viewModel.aiSkuNowBean.value == null) {
            return
        }

        var mProductModel =
            viewModel.skuNowBean.value ?: viewModel.aiSkuNowBean.value ?: return
        var skuList: MutableList<ProductModel>? =
            viewModel.productModels.value ?: viewModel.aiProductsList.value
        var addCar = false

        // The banner position can run past bannerImageList, for example if the banner holds more
        // pages than the list; any out-of-range position falls back to the first image, and an
        // empty list gives "".
        val image = mBinding.banner.currentPosition.let {
            when {
                bannerImageList.size == 0 -> ""
                bannerImageList.size - 1 >= it -> bannerImageList[it].path
                else -> bannerImageList[0].path
            }
        } ?: ""

        // Without store data the dialog is not shown at all.
        val storeMap = viewModel.storeMap.value?.toMutableMap()
        if (storeMap.isNullOrEmpty()) {
            return
        }
        mProductModel.coupons = viewModel.couponsInfo.value ?: ArrayList()

        // The current SKU must appear in the SKU list by productSku, otherwise nothing is shown; a
        // null list also returns here.
        if (skuList?.find {
                it.productSku == mProductModel.productSku
            } == null) {
            return
        }

        // apply changes the shared objects in place, so the ViewModel's own beans also get the new
        // subtitle and, where empty, the fallback title.
        mProductModel = mProductModel.apply {
            this.goodsSubTitle = viewModel.goodsNewDesc.value
            this.goodsTitle = this.goodsTitle.takeIf { !it.isNullOrEmpty() } ?: viewModel.goodsNewName.value
        }
        skuList = skuList.map {
            var newBean = it
            newBean = newBean.apply {
                this.goodsSubTitle = viewModel.goodsNewDesc.value
                this.goodsTitle =
                    (if (this.goodsTitle.isNullOrEmpty()) viewModel.goodsNewName.value else this.goodsTitle)
            }
            newBean
        }.toMutableList()

        // Two AddOnPostBean values differ only in the position tag: buttonType 1 with topXD "x"
        // gives "1-x" and "101-x".
        GoodsGroupDialog.newInstance(image,
            buttonType,
            mProductModel,
            skuList,
            AddOnPostBean(
                pdCode,
                "",
                viewModel.goodsNewName.value ?: "",
                viewModel.goodsAddon.value?.buyGift ?: 0,
                "${buttonType}-${viewModel.topXD.value}",
                mdEnter,
                mdIsUprecyclerViewAdvert
            ),
            if (buttonType == 0) "${viewModel.topXC.value}" else "${viewModel.topXP.value}",
            addCar,
            this@GoodsDetailsActivity,
            AddOnPostBean(
                pdCode,
                "",
                viewModel.goodsNewName.value ?: "",
                viewModel.goodsAddon.value?.buyGift ?: 0,
                "${buttonType}01-${viewModel.topXD.value}",
                mdEnter,
                mdIsUprecyclerViewAdvert
            ),
            viewModel.buyGift.value ?: "",
            object : GoodsGroupDialog.OnBackLicket {
                override fun onBackLicket(type: Int) {
                    flowClick(
                        "商品详情页",
                        "商品详情页",
                        "Product_Details_View",
                        "商详浮层",
                        viewModel.aiSearchKey.value ?: mdSearchWord,
                        "1",
                        "小票"
                    )
                }

                override fun onBackAddCar(type: Int) {
                }

                override fun onBackConfirm() {
                }

                override fun onBackCarBundles(
                    bundleUrl: String?,
                    bundleTitle: String?,
                    bundleNumber: String?
                ) {
                    bundleUrl?.run {
                        GlobalJumpClickManger().onClick(bundleUrl)
                    }
                }

                override fun onShowDialog(show: Boolean) {
                    if (show) {
                        NewSensorEventHelper.screenClose(imagePath, "", mdSearchWord)
                    } else {
                        NewSensorEventHelper.pageView(
                            "商品详情页",
                            "商品详情页",
                            "Product_Details_View"
                        )
                    }
                }

            }).show(supportFragmentManager, "ChangeAddressDialog")
    }

    /**
     * 展示商品Banner
     */
    @SuppressLint("SetTextI18n")
    private fun showBannerData(imgs: List<Img>?, productVideos: List<Img>?) {
        if (imgs != null && imgs.isNotEmpty()) {
            for (img in imgs) {
                val fragment = BannerImgFragment().apply {
                    arguments = Bundle().apply {
                        putString("imagePath", img.path)
                    }
                }
                bannerFragments.add(fragment)
                bannerImageList.add(img)
            }
        }
        if (productVideos != null && productVideos.isNotEmpty()) {
            val imgPath = productVideos?.get(0)?.path ?: ""
            val url = if (imgPath.startsWith("https://")) imgPath else "https:$imgPath"
            val frameVodFragment = VodFragment().apply {
                arguments = Bundle().apply {
                    putString("imagePath", imgPath)
                    putString("vodPath", url)
                }
            }
            bannerFragments.add(frameVodFragment)
            bannerImageList.add(productVideos[0])
            mBinding.tvTag.show()
            mBinding.tvTag.background = ColorDrawable(Color.TRANSPARENT)
            // The counter is set only when a video is added, after all image pages, so with three
            // images and one video it starts at "1/4".
            mBinding.tvTag.text = "1/${bannerFragments.size}"
        }
        if (bannerFragments.isNotEmpty()) {
            mBinding.banner.run {
                setAdapter(CustomGoodsFragmentAdapter(bannerFragments), true)
                setBoundaryCaching(false)
                // Page positions are zero-based, so the counter adds one: position 2 of 4 pages
                // reads "3/4".
                setOnCheckedChangeListener { _, currentPos ->
                    mBinding.tvTag.text = "${currentPos + 1}/${bannerFragments.size}"

                    if (currentPos > 0) {
                        mBinding.ivShare.show()
                    } else {
                        mBinding.ivShare.hide()
                    }

                    // Returning to the first page arms the question report once; it is disarmed
                    // again on the last page, so the report fires at most once per pass that
                    // starts on the first page and moves away from it before reaching the end.
                    if (currentPos == 0 && !mdIsBannerFirstImage) {
                        mdIsBannerFirstImage = true
                        mdIsUpllQuestion = true
                    }

                    if (currentPos == bannerFragments.size - 1) {
                        mdIsBannerFirstImage = false

                    } else {
                        // The flag is flipped to false right after reporting, so further swipes
                        // between middle pages do not report again until the first page is shown
                        // again.
                        if (mdIsUpllQuestion) {
                            NewSensorEventHelper.pullQuestion(mdEnter, mdSearchWord)
                            mdIsUpllQuestion = !mdIsUpllQuestion
                        }
                    }
                    // Repeats the hide above so the share icon is always hidden on the first page,
                    // whatever the branches above did.
                    if (currentPos == 0) {
                        mBinding.ivShare.hide()
                    }
                    NewSensorEventHelper.screenLeft(
                        stayDuration(),
                        "",
                        if (currentPos == 0) "happy" else "",
                        "-",
                        "左滑买家秀",
                        "左滑看商品大图",
                        ""
                    )
                    onPageShow()
                }
            }
            // Resets to the first page and stops auto scrolling after the adapter is set;
            // bannerImageList is read by index from this position when the SKU dialog opens.
            mBinding.banner.setCurrentPosition(0)
            mBinding.banner.stopScroll()
        }
        // Set on every call, even when both lists are empty, so the flag only records that a
        // banner load was attempted.
        isAddAllBannerData = true
    }

    private fun sensorCollection() {
        // Reads the status before the toggle request, so a false value is reported as adding to
        // favourites and anything else, including null, as removing.
        if (viewModel.collectStatus.value == false) {
            globalJumpClickManger.goodsHandleCategory(
                "商品详情页",
                "商品详情页",
                "Product_Details_View",
                "无",
                "加入收藏",
                "无",
                "无",
                "无",
                "无",
                pdCode
            )
        } else {
            globalJumpClickManger.goodsHandleCategory(
                "商品详情页",
                "商品详情页",
                "Product_Details_View",
                "无",
                "取消收藏",
                "无",
                "无",
                "无",
                "无",
                pdCode
            )
        }
        viewModel.collection(pdCode, AddOnPostBean(pdCode, "", viewModel.goodsNewName.value ?: ""))
        // A proPdcode that parses to 2 clears proSku; otherwise the ViewModel SKU or "" is used.
        proSku =
            if (stringFormatInt(viewModel.proPdcode.value) == 2) "" else viewModel.proSku.value
                ?: ""
    }

    /**
     * 流量事件
     */
    fun flowClick(
        pageType: String,
        pageName: String,
        pageUrl: String,
        module: String,
        tab: String,
        position: String,
        contentName: String,
    ) {
        // Tab values, fixed "0" and "-" placeholders and the collected price text are sent in
        // fixed argument positions; order must match the reporting call.
        globalJumpClickManger.goodsOperationEventReport(
            pageType,
            pageName,
            pageUrl,
            module,
            tab,
            position,
            contentName,
            "0",
            GoodsDetailsUtils.getDescribeContent(viewModel.collectPrice.value),
            "-",
            viewModel.goodsNewName.value,
            "-",
            viewModel.goodshandPrice.value,
            "-",
            pdCode
        )
    }
}
