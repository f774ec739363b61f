package com.alnenex.lichi.ui.goods

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityGoodsDetailsBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isHide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toLiCiPrice
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.helper.Point114TipsHelper
import com.alnenex.lichi.ui.goods.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.goods.bean.ProductModel
import com.alnenex.lichi.ui.goods.bean.QuestionQABean
import com.alnenex.lichi.ui.goods.viewModel.GoodsDetailsViewModel
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.bean.GoodsTagInDetailsAdapter
import com.alnenex.lichi.ui.main.bean.RecyclerTagBean
import com.alnenex.lichi.ui.mine.vip.VipDetailsActivity
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.dialog.ConfirmDialog

class GoodsDetailsActivity : NewBaseVMActivity<GoodsDetailsViewModel, ActivityGoodsDetailsBinding>() {

    private val questionList = ArrayList<QuestionQABean>()
    private var isShowMoreGroup = false //展示全部优惠或收起优惠
    private var goodsDetailBean: GoodsDetailsBean? = null
    private val bannerFragments = ArrayList<Fragment>()
    private var isAddAllBannerData: Boolean = false
    private val tagAdapter: GoodsTagInDetailsAdapter = GoodsTagInDetailsAdapter()
    private var confirmDialog: ConfirmDialog? = null





    private fun showGoodsDetails(
        productModel: ProductModel?,
        isRefreshBanner: Boolean
    ) {
        // This is set first because later steps, such as building the goods name, read the current
        // SKU back from skuNowBean rather than from productModel.
        viewModel.skuNowBean.value = productModel

        //是否展示云创官网购买跳转按钮
        mBinding.llBottom.isYcGoods(productModel?.isYcGoods == true, productModel?.ycProductMobileUrl)

        mBinding.llBottom.showBottomView()

        //隐藏或显示vip专享价
        if (!UserUtils.getInstance().userIsVip() &&
            !StringUtils.isEmpty(productModel?.showVipPrice) &&
            HomeConfigUtils.getInstance().isShowVipsPrice() &&
            HomeConfigUtils.getInstance().isShowVip()
        ) {
            mBinding.llVipTips.show()
            // productModel is non-null here because the showVipPrice emptiness check above has
            // passed.
            mBinding.tvVipPrice.text = productModel!!.showVipPrice.toPrice()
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
            viewModel.userFootprintAdd()
        }
        //轮播图
        if (bannerFragments.isEmpty() || isRefreshBanner) {
            showBannerData(productModel?.imgs, productModel?.productVideos)
        } else if (!isAddAllBannerData) {
            isAddAllBannerData = true
            addBannerData(productModel?.imgs, productModel?.productVideos)
        }

        //价格
        mBinding.tvPriceUnit.visibility = VISIBLE
        // All price-related views are reset before the `when` so that nothing from a previously
        // shown SKU lingers. Each branch then only turns on what it needs.
        mBinding.llPrice.visibility = VISIBLE
        mBinding.tvSurprised.visibility = GONE
        mBinding.tvXjzhj.visibility = GONE
        mBinding.tvLinePrice.visibility = GONE
        mBinding.llHbDsj.visibility = GONE
        mBinding.tvXjzhj.text = productModel?.tips
        when {
            productModel?.enqFlag == 1 -> {
                //询价商品
                mBinding.tvPrice.text = "询价"
                mBinding.tvPriceUnit.visibility = GONE
            }

            (productModel?.promotion == 1 &&
                    productModel.promotionType == "DEDUCTION_PROMOTION") -> {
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
        // Inquiry-priced goods never show a coupon title, even if one is present.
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
        // This depends on the price block above having already decided whether tvSurprised is
        // visible. The change-hand-price banner only shows when the deduction-promotion badge is
        // hidden, so moving this block above the `when` would break that check.
        if (productModel?.changeHandPriceActivity?.activityIsActive() == true && mBinding.tvSurprised.isHide()) {
            mBinding.llHbDsj.show()
            mBinding.tvHbDsj.text = productModel?.changeHandPriceActivity?.slogan
            mBinding.ivHbDsdMore.isShow(productModel?.changeHandPriceActivity?.isCanJump == true)
            mBinding.llHbDsj.setOnClickFastListener(showHbDsjClick(productModel, mContext))
            mBinding.tvXjzhj.hide()
        } else if (productModel?.isFixedPrice == 1) {
            mBinding.tvXjzhj.show()
            mBinding.tvXjzhj.setOnClickFastListener {
                if (confirmDialog?.isShowing == true) {
                    return@setOnClickFastListener
                }
                // This guard keeps repeated taps from stacking dialogs. A new dialog is only
                // created when none is showing.
                confirmDialog = mContext.let { messageContext ->
                    ConfirmDialog(messageContext)
                }
                confirmDialog?.let {
                    with(it) {
                       titleStr = "温馨提示"
                       setBtnRight("知道了") {
                           dismiss()
                       }
                       // If there is no activityTitle, a fixed explanation is shown instead.
                       messageStr = if(!StringUtils.isEmpty(productModel.activityTitle)){
                           productModel.activityTitle!!
                       }  else{
                           "该商品已被设置一口价，不参与优惠券，满赠满折及其他促销活动。"
                       }
                       show()
                    }
                }
            }
            mBinding.tvCouponTitle.hide()
            mBinding.tvSurprised.hide()
        }
        // Colours are reset to the highlighted style on every call. A previous SKU may have left
        // them grey through the coupon-title branch below.
        mBinding.tvXjzhj.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        mBinding.tvXjzhj.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_20)

        mBinding.tvSurprised.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        mBinding.tvSurprised.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_20)

        // This runs only after every visibility decision above. When a coupon title is shown, any
        // visible tip, badge or banner is switched to grey text on no background so that the
        // coupon title stands out.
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
        getArgumentAdapter().setList(productModel?.externalConfigList)
        //参数为空且两个日期都为空时隐藏
        if ((productModel?.externalConfigList?.size ?: 0) == 0 && StringUtils.isEmpty(productModel?.dmDate) && StringUtils.isEmpty(
                productModel?.dvDate
            )
        ) {
            mBinding.llArgument.hide()
        } else {
            mBinding.llArgument.show()
        }
        //收藏检测结果
        viewModel.getFavoriteCheck(productModel?.productSku)
            .observe(mContext as LifecycleOwner) {
                if (it?.isSuccess == true) {
                    mBinding.llBottom.collectChangeBgd(R.mipmap.icon_prodetail_collection_s)
                } else {
                    mBinding.llBottom.collectChangeBgd(R.mipmap.icon_prodetail_collection_n)
                }
            }

        //查询商品问答
        mBinding.llQuestion.visibility = GONE
        // The old answers are dropped before the async query returns, so a different SKU never
        // shows its predecessor's questions.
        questionList.clear()
        viewModel.getProductSkuQa(productModel?.productSku).observe(mContext as LifecycleOwner) {
            if (it?.qAList.isNullOrEmpty()) {
                mBinding.llQuestion.visibility = GONE
            } else {
                mBinding.llQuestion.visibility = VISIBLE
                questionList.clear()
                it?.qAList?.let { it1 -> questionList.addAll(it1) }
            }
            // At most three answers are shown in the list. A null qAList passes null to setList.
            getQuickAdapter().setList(it?.qAList?.take(3)?.let { it2 -> ArrayList(it2) })
        }
        // 优惠券黑名单标记
        viewModel.isCouponBlack().value = productModel?.couponBlack
        // 商品拼团
        isShowMoreGroup = false
        // "More" appears only when there are more activities than activityShowQuantity. If that
        // quantity is missing it counts as 0, so any single activity shows the button.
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
        showGroupView(
            productModel?.promotionActivitys?.isNotEmpty() == true &&
                    (productModel.isFixedPrice != 1 || productModel.preciseMarketing != null)
        )

        // 商品优惠券
        if ((productModel?.couponActivity?.list?.size ?: 0) > 0) {
            //使用详情数据中的优惠券信息
            viewModel.skuCouponList.clear()
            viewModel.skuCouponList.addAll(productModel?.couponActivity?.list ?: ArrayList())
            showCouponView(viewModel.skuCouponList.isNotEmpty())
            showCouponCard()
        } else {
            //通过单独接口获取优惠券信息
            viewModel.getProductDetailCouponActivity(productModel?.productSku)
                .observe(mContext as LifecycleOwner) {
                    // If the response has no list, the coupon state from before is left unchanged
                    // rather than cleared.
                    val couponList = it?.list ?: return@observe
                    viewModel.skuCouponList.clear()
                    viewModel.skuCouponList.addAll(couponList)
                    showCouponView(couponList.isNotEmpty())
                    showCouponCard()
                }
        }


        // 底部订单提交框
        mBinding.goodsDetailsSaleWidget.hide()
        mBinding.viewPriceContent.hide()
        // The coupon button defaults to visible and is only turned off by the timed hand-price
        // branch below.
        viewModel.isShowCouponButton().value = true
        LogUtils.d("aaaaaaaa", "productModel?.changeHandPriceActivity?.activityIsActive() == false->" + (productModel?.changeHandPriceActivity?.activityIsActive() == false))
        LogUtils.d("aaaaaaaa", "productModel?.handPriceActivity?.activityIsActive()->" + productModel?.handPriceActivity?.activityIsActive())
        LogUtils.d("aaaaaaaa", "productModel.handPriceActivity?.timeLimit != 0->" + (productModel?.handPriceActivity?.timeLimit != 0))
        // This branch applies when no change-hand-price activity is active, a hand-price activity
        // is active, and its timeLimit is not 0. In that case the order widget becomes a quote
        // list, the coupon button is hidden, and the normal price row is hidden.
        if (productModel?.changeHandPriceActivity?.activityIsActive() != true && productModel?.handPriceActivity?.activityIsActive() == true && !(productModel.handPriceActivity?.timeLimit == 0)) {
            //满足一口价生效中，则判断是否是无限时价
            //非无限时价，底部订单提交列表转换为报价列表
            mBinding.goodsDetailsSaleWidget.show()
            // productModel is non-null here because the condition above required handPriceActivity
            // to be active.
            mBinding.goodsDetailsSaleWidget.setData(productModel.handPriceActivity)
            mBinding.viewPriceContent.show()
            viewModel.isShowCouponButton().value = false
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
            // The 114 tag is added only when helper data is loaded, because its title and content
            // come from Point114TipsHelper.
            list.add(
                RecyclerTagBean(
                    productModel?.tag114Name?:"",
                    3,
                    title = Point114TipsHelper.getTitle(),
                    content = Point114TipsHelper.getContent(),
                    isSpecial = true))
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
        if (viewModel.isCouponBlack().value == true && !(productModel?.isFixedPrice == 1)) {
            list.add(
                RecyclerTagBean("不可用券", 1)
            )
        }
        // firstLabel is cleared for each SKU. If several labels have type "01", the last one wins,
        // and the others become ordinary tags.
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
            list.add(
                RecyclerTagBean(
                    productModel?.productPriceDayDTO?.tag ?: "",
                    1,
                    style = R.drawable.svg_his_low_price,
                    title = "",
                    content = productModel?.productPriceDayDTO?.remark
                )
            )
        }
        tagAdapter.setList(list)
        // The tag row is hidden when no tag qualified, so it leaves no empty gap.
        if (list.isEmpty()) {
            mBinding.recyclerCard.hide()
        } else {
            mBinding.recyclerCard.show()
        }

        if (StringUtils.isEmpty(viewModel.firstLabel.value)) {
            mBinding.tvGoodsName.text = viewModel.skuNowBean.value?.productSkuName.toString()
        } else {
            // One full-width space is reserved per character of the first label, leaving room
            // before the name. For example, a 2-character label gives two spaces followed by the
            // name.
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
            // Some examples: sortNum 5 gives "<rankName>第5名", 25 gives "入选<rankName>top30", and 40
            // or a negative number gives "入选<rankName>". The value 21 falls in the first range.
            mBinding.tvRank.text =
                if (rankInfo!!.sortNum in 0..21) "${rankInfo.rankName}第${rankInfo.sortNum}名" else if (rankInfo.sortNum in 21..30) "入选${rankInfo.rankName}top30" else "入选${rankInfo.rankName}"
            mBinding.llRank.setOnClickFastListener {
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
        // A null quantity is rendered as the text "null" inside the template.
        mBinding.tvBrandGoodsNum.text = "${productModel?.skuBrandProductQuantity}个品牌商品"
        // A null productModel gives an empty string here, which hides the unit and carton view.
        val buildUnitCartonStr = productModel?.let { getBuildUnitCartonStr(it) } ?: ""
        mBinding.tvUnitAndXiangGui.isShow(!StringUtils.isEmpty(buildUnitCartonStr))
        mBinding.tvUnitAndXiangGui.text = buildUnitCartonStr
    }

}
