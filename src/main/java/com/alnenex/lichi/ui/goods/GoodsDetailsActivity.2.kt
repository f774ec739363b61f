package com.alnenex.lichi.ui.goods

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityGoodsDetailsBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isNotEmpty
import com.alnenex.lichi.extension.listToStr
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.helper.ShopCartNumHelper
import com.alnenex.lichi.ui.ai.AiActivity
import com.alnenex.lichi.ui.goods.bean.FilterTypeBean
import com.alnenex.lichi.ui.goods.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.goods.bean.Img
import com.alnenex.lichi.ui.goods.bean.ProductAdsBean
import com.alnenex.lichi.ui.goods.bean.QuestionQABean
import com.alnenex.lichi.ui.goods.fragment.GoodsDetailsChildFragment
import com.alnenex.lichi.ui.goods.viewModel.GoodsDetailsViewModel
import com.alnenex.lichi.ui.image.ImageListBrowseActivity
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.bean.GoodsTagInDetailsAdapter
import com.alnenex.lichi.ui.main.bean.RecyclerTagBean
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

/** 商品详情 **/
class GoodsDetailsActivity : NewBaseVMActivity<GoodsDetailsViewModel, ActivityGoodsDetailsBinding>() {

    private var goodsDetailBean: GoodsDetailsBean? = null

    private var isShowMoreGroup = false

    private lateinit var mGoodsDetailsChildFragment1: GoodsDetailsChildFragment

    private lateinit var mGoodsDetailsChildFragment2: GoodsDetailsChildFragment

    private var mMaskColor = 0

    /** 问答数据 **/
    private val questionList = arrayListOf<QuestionQABean>()

    /** 商品详情图片 **/
    private val goodsDetailsImageList = arrayListOf<Img?>()

    private val bannerFragments = arrayListOf<Fragment>()

    private val tagAdapter = GoodsTagInDetailsAdapter()

    override fun initListeners() {
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val offset = Math.abs(scrollY) / 1000.0 * 255
            // Alpha is offset doubled, so the mask reaches full opacity at about scrollY 500. Only
            // values up to about 254 are ever applied, because beyond offset 127 the search
            // toolbar is hidden and this color is not set.
            val bgColor = Color.argb((offset * 2).toInt(),
                Color.red(mMaskColor),
                Color.green(mMaskColor),
                Color.blue(mMaskColor))

            //顶部搜索栏背景渐变
            if (offset <= 127) {
                // At offset 127 or less (scrollY up to about 498) the large search toolbar stays
                // visible and its mask fades in. Past that point the small toolbar takes over.
                mBinding.includeToolbarSearch.visibility = View.VISIBLE
                mBinding.includeToolbarSmall.visibility = View.GONE
                mBinding.vToolbarSearchMask.setBackgroundColor(bgColor)
            } else {
                mBinding.includeToolbarSearch.visibility = View.GONE
                mBinding.includeToolbarSmall.visibility = View.VISIBLE
            }

            // Section boundaries are shifted up by the small toolbar height, so a section counts
            // as reached once its top passes under that toolbar. The tab clicks below scroll to
            // these same shifted positions, so a click selects the matching tab.
            if (scrollY < mBinding.llXq.top - mBinding.includeToolbarSmall.height) {
                checkTitleTab(0)
            } else if (scrollY >= (mBinding.llXq.top - mBinding.includeToolbarSmall.height) && scrollY < (mBinding.llTj.top - mBinding.includeToolbarSmall.height)) {
                checkTitleTab(1)
            } else {
                checkTitleTab(2)
            }
            // Runs on every scroll event, so checkMainSensor is called very often while scrolling.
            checkMainSensor()
        })

        //长按商品名称复制
        mBinding.tvGoodsName.setOnLongClickListener {
            showCopyPop(mBinding.tvGoodsName, mBinding.tvGoodsName.text.toString().trim(), 2)
            true
        }

        //长按商品编码复制
        mBinding.llProductSku.setOnLongClickListener {
            showCopyPop(mBinding.llProductSku, mBinding.tvProductSku.text.toString().trim())
            true
        }

        mBinding.llTitleGoods.setOnClickFastListener {
            // Posted so the scroll happens after any pending layout pass. The top values of llTj
            // and llXq are read inside the runnable, at the time it runs.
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

        mBinding.banner.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // bannerFragments.size is read at selection time, so it shows the current page
                // count, which may be zero until the banner is populated.
                mBinding.tvBannerIndex.text = "${position + 1}/${bannerFragments.size}"
                // Exposure position and label are 1-based to match the displayed index.
                flowExposure("商品详情页", "商品详情页", "Product_Details_View", "商品主图", "-", "${(position + 1)}",
                    "商品图片${position + 1}")
            }
        })

        mBinding.llPriceDescription.setOnClickFastListener {
            mBinding.llPriceDescription.hide()
            mBinding.tvDescriptionContent.show()
            mBinding.tvDescription.text =
                listToStr(HomeConfigUtils.getInstance().priceRemark, "\r\n")
        }


        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivBackBlack.setOnClickListener { finish() }


        mBinding.llArgument.setOnClickListener { showArgument() }

        // A tap on any parameter row opens the same parameter view as the llArgument row itself.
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
            // Only coupons with status 0 can be claimed. Taps on any other status are ignored.
            if (couponBean.status != 0) {
                return@setOnItemClickListener
            }
            getCouponData(couponBean)
        }

        //品牌
        mBinding.llBrand.setOnClickFastListener {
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
            showChoiceSkuDialog(2)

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


            val imgPath =
                if (viewModel.skuNowBean.value?.imgs != null && isNotEmpty(viewModel.skuNowBean.value?.imgs!!)) viewModel.skuNowBean.value?.imgs!![
                    0]?.imgPath ?: "" else ""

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
        advertAdapter.setOnItemClickListener { adapter, view, position ->
            val productAdsBean = advertAdapter.data[position] as ProductAdsBean
            LogUtils.i("htththt",
                "redirectType->${productAdsBean.redirectType}",
                "redirectUrl->${productAdsBean.redirectUrl}")

            // The ad's redirect fields are wrapped in a banner bean so it can use the shared jump
            // handler. The two middle fields are left empty.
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
            // These tabs set the selected position directly and switch without animation.
            // onPageSelected below also writes the same value, so both paths keep
            // checkGoodsListPos in sync.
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
                viewModel.checkGoodsListPos.value = position
                //切换page时清空带入
                if (position == 0) {
                    // Only the fragment being switched to has its input cache cleared. Position 0
                    // maps to fragment 1, and every other position maps to fragment 2.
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
            // Toggles between the expanded and collapsed state. The arrow icon and the label
            // always change together, and showGroupData re-renders using the new flag.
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


        ShopCartNumHelper.getInstance().shopCarNum.observe(mContext) {
            // Uses the non-null assertion, so a null cart count emitted by the helper would throw
            // here.
            mBinding.llBottom.setCartCount(it!!)
        }

        //AI入口
        mBinding.ivAi.setOnClickFastListener {
            // A user who is not logged in is sent to login and does not enter AI. The tap is not
            // retried after logging in.
            if (!UserUtils.getInstance().isLogin) {
                LoginActivity.startActivity(mContext)
                return@setOnClickFastListener
            }
            viewModel.skuNowBean.value?.let { goods ->
                goods.productSku?.let { SensorEventUtils.getInstance().aiAssistant(it) }
                // With no real-user id, entry waits for the account result and opens AI only when
                // the result's first value is true. Each tap adds another observer, so several
                // successful results could open AI more than once.
                if (StringUtils.isEmpty(UserUtils.getInstance().realUserId)) {
                    //获取实名信息
                    viewModel.userAccount.observe(mContext) {
                        if (it.first) {
                            AiActivity.startActivity(mContext, viewModel.skuNowBean.value)
                        }
                    }
                } else {
                    AiActivity.startActivity(mContext, viewModel.skuNowBean.value)
                }
            }
        }

        tagAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = tagAdapter.data[position] as RecyclerTagBean

            // Tags with dialogType 1 use their own dialog and skip the title/content logic below.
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

}
