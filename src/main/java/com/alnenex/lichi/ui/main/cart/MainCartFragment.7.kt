package com.alnenex.lichi.ui.main.cart

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.NewLazyBaseFragment
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentMainCartBinding
import com.alnenex.lichi.extension.isNotEmpty
import com.alnenex.lichi.extension.listToStr
import com.alnenex.lichi.helper.CartHelper
import com.alnenex.lichi.ui.main.cart.bean.DiscountBean
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.Promotion
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.cart.bean.ShopGetGroupBean
import com.alnenex.lichi.ui.main.cart.bean.SkuPromotion
import com.alnenex.lichi.ui.main.cart.viewModel.MainCartViewModel
import com.alnenex.lichi.ui.main.cart.widget.CartFullExchangeWidget
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.main.home.bean.ShoppingCouponInputBean
import com.alnenex.lichi.ui.order.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.order.bean.PrmDataList
import com.alnenex.lichi.view.dialog.ConfirmDialog
import kotlin.math.abs

/**
 * Cart screen. It holds the cart lines, the discount groups and two optional list headers. The
 * discount header and the trade-in header (headView2) are tracked by isAddHead1 and isAddHead2 so
 * that neither is added twice.
 */
class MainCartFragment : NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {

    //存放所有订单商品
    var goodsList = ArrayList<MainCartBean>()
    private var amount: Double = 0.00
    private var orderTotal: Double = 0.00
    private var shopCartPromotionBean: ShopCartPromotionBean? = null
    private val discountList = arrayListOf<DiscountBean>()
    private val prmList = arrayListOf<PrmDataList>()//加购参数列表

    val promotionList = arrayListOf<Promotion>()
    private var isAddHead1 = false
    private var isAddHead2 = false
    private var isScrollTop = false
    private var couponData: NewCouponBean? = null
    var disableCoupon = false
    var isShopCartPromotionRequestSuccess: Boolean = false


    private lateinit var headView2: CartFullExchangeWidget
    private var confirmDialog: ConfirmDialog? = null

    /**
     * 请求接口，返回数据更新 优惠信息
     */
    private fun getShopCartPromotion(
        isShowLoading: Boolean,
        useMaxCoupon: Boolean,
        isRequestAllSku: Boolean,
        isChoiceGroupGoodsForSys: Boolean,
    ) {
        // Guests never request promotions. The create-order button state and the cart lists stay
        // as they were.
        if (!UserUtils.getInstance().isLogin()) return
        // Disables order creation while the request is in flight. The response handler re-enables
        // it through setCreateOrderStatus(false).
        setCreateOrderStatus(true)
        val goodsDetailsBeans = arrayListOf<GoodsDetailsBean>()
        val activityDetailList = arrayListOf<Any?>()

        getViewModel().useMaxCoupon = useMaxCoupon

        // Only lines with checkType 0 are priced. Any other checkType is left out of the promotion
        // request and the coupon request.
        goodsList.filter { it.checkType == 0 }.forEach {
            goodsDetailsBeans.add(
                GoodsDetailsBean(
                    productSku = it.productSku, quantity = it.quantity,
                    activityId = it.couponData?.couponId ?: ""
                )
            )
        }

        activityDetailList.addAll(CartHelper.getActivityDetailList(discountList))
        // Rebuilt from scratch on each call from the trade-in widget. Entries with checkNum 0 are
        // dropped, so clearing a pick removes it from the request.
        prmList.clear()
        headView2.getAddCartGoodsList().filter { it.checkNum > 0 }.forEach {
            prmList.add(
                PrmDataList(
                    it.doingsId,
                    it.stepNo,
                    it.productSku,
                    it.checkNum.toString()
                )
            )
        }

        val buyGroupObject = ShopGetGroupBean(
            goodsDetailsBeans,
            activityDetailList,
            "0",
            getViewModel().couponList,
            prmList,
            disableCoupon,
            getViewModel().useMaxCoupon,
            false
        )
        // The last argument is the inverse of isRequestAllSku, so a full request passes false.
        getViewModel().shopCartPromotion(buyGroupObject, isShowLoading, !isRequestAllSku)
            .observe(mFragment) {
                // A null result leaves every field and view untouched, including the create-order
                // status set above.
                if (it != null) {
                    amount = it.amount.toDouble()
                    orderTotal = it.orderTotal.toDouble()
                    mBinding.llDiscountAmount.visibility =
                        if (it.discountAmount != 0.00) {
                            View.VISIBLE
                        } else View.GONE
                    mBinding.tvDiscountAmount.text = "¥${
                        AppUtils.DecimalFormat(
                            abs(it.discountAmount).toString()
                        )
                    }"

                    // The postage line reads free when expressFee is 0 or the order total is
                    // strictly above the limit. For example, with a limit of 99, a total of 99.00
                    // still pays the fee and 99.01 does not.
                    val beyondPostage = it.orderTotal.toDouble() > it.postageLimitDecimal
                    LogUtils.i(
                        "hththt",
                        "it.expressfee->" + it.expressFee
                    )
                    mBinding.tvExpressFee.text = if (it.expressFee != 0.00 && !beyondPostage) {
                        "运费：¥${
                            AppUtils.DecimalFormat(
                                it.expressFee.toString()
                            )
                        }"
                    } else "免运费"
                    // If re-enabling fails, the button is forced into a disabled, grey state
                    // instead.
                    try {
                        setCreateOrderStatus(false)
                    } catch (e: Exception) {
                        mBinding.tvCreateOrder.isEnabled = false
                        mBinding.tvCreateOrder.setBackgroundResource(R.drawable.shape_g_999999_20)
                    }
                    // Points are reset on every line before matching. A SKU missing from
                    // buyPointGive therefore ends with null rather than a stale value.
                    goodsList.forEach { mainCart ->
                        mainCart.buyPointGive = null
                        //返回购买总积分值
                        val buyPointGive = it.buyPointGive

                        if (buyPointGive != null) {
                            buyPointGive.forEach { (k, v) ->
                                if (k == mainCart.productSku) {
                                    mainCart.buyPointGive = v
                                }
                            }
                        }
                    }
                    // Only a full request also fetches the claimable coupons. Both branches then
                    // reprice the lines and refresh the lists. In the full branch that happens
                    // inside the coupon callback, after the rest of this handler has already run.
                    if (isRequestAllSku) { //是不是请求全量接口
                        //调查购物车领券相关接口
                        val shoppingCouponInput = arrayListOf<ShoppingCouponInputBean>()
                        goodsList.filter { it.checkType == 0 }.forEach { mainCart ->
                            shoppingCouponInput.add(
                                ShoppingCouponInputBean(
                                    productSku = mainCart.productSku,
                                    number = mainCart.quantity
                                )
                            )
                        }

                        // The request sends the SKU and quantity of every checkType 0 line.
                        getViewModel().getShoppingCoupon(shoppingCouponInput)
                            .observe(mContext, { coupon ->
                                //这里拿到的是购物车可以领的优惠券
                                coupon?.let { couponResult ->
                                    val list = arrayListOf<MainCartBean>()
                                    //排除掉优惠券列表
                                    couponResult.localCoupons?.forEach { localCoupons ->
                                        localCoupons.checkStatus = "0"

                                        //找出跟优惠券关联的商品key和Id
                                        val ss = it.couponNeedProduct?.filter { productSku ->
                                            //1，商品优惠券 displayIdNumber = productId
                                            productSku.displayIdNumber == localCoupons.commodityId &&
                                                    //2，CommodityItem跳转优惠券displayIdNumber = itemCardId
                                                    productSku.displayIdNumber2 == localCoupons.itemCardId &&
                                                    //3，CommodityItem跳转商品displayIdNumber = productId
                                                    productSku.displayIdNumber3 == localCoupons.itemCardProductId &&
                                                    //4，其他互动优惠整单 displayIdNumber = prmDoingsId prmStepId 优先级 4
                                                    productSku.displayIdNumber4 == (localCoupons.prmDoingsId
                                                        ?: localCoupons.prmStepId)
                                        }
                                        //如果没有找到订单中对应的商品，就不显示该优惠券
                                        if (!ss.isNullOrEmpty()) {
                                            // A coupon is kept only when all four display ids
                                            // match one product of this response. Only the first
                                            // match is used.
                                            list.add(
                                                MainCartBean(
                                                    itemType = STYLE_TYPE_REDUCE,
                                                    name = ss[0].productName,
                                                    productSku = ss[0].productPropertyKey,
                                                    quantity = ss[0].quantity,
                                                    paymentPrice = couponResult.amount,
                                                    couponData = localCoupons,
                                                    sku_promotion = arrayListOf(),
                                                    showQuantity = false
                                                )
                                            )
                                        }
                                    }
                                    //更新
                                    list.forEach { couponGoods ->
                                        //装饰一下
                                        goodsList.filter { shoppingCart ->
                                            shoppingCart.productSku == couponGoods.productSku
                                        }[0].couponData = couponGoods.couponData
                                    }

                                    // This repricing clears couponData on every line. The coupon
                                    // data attached just above is therefore overwritten by
                                    // skuCoupon from the promotion response.
                                    isShopCartPromotionRequestSuccess = true
                                    //再更新一次
                                    goodsList.forEach { mainCart ->
                                        mainCart.couponData = null
                                        // The repricing order decides the price. sku_promotion
                                        // sets it first, then skuCoupon overrides it, then
                                        // normalBuyPrice overrides both. When several promotions
                                        // share a SKU, the last one wins. A line that matches none
                                        // of them ends at 0.00.
                                        val list = ArrayList<SkuPromotion>()
                                        mainCart.paymentPrice = 0.00
                                        it.sku_promotion?.forEach { skuPromotion ->
                                            if (skuPromotion.productSku == mainCart.productSku) {
                                                list.add(skuPromotion)
                                                mainCart.paymentPrice = skuPromotion.paymentPrice
                                            }
                                        }
                                        it.skuCoupon?.forEach { skuCoupon ->
                                            //要多装饰下，防止被覆盖
                                            if (skuCoupon.productSku == mainCart.productSku) {
                                                mainCart.couponData = skuCoupon
                                                mainCart.paymentPrice =
                                                    skuCoupon.paymentPrice
                                            }
                                        }
                                        it.normalBuyPrice?.forEach { (k, v) ->
                                            if (k == mainCart.productSku) {
                                                mainCart.paymentPrice = v.paymentPrice
                                            }
                                        }
                                        // An existing list is refilled in place, so any holder of
                                        // that list reference sees the new contents.
                                        if (mainCart.sku_promotion == null) {
                                            mainCart.sku_promotion = list
                                        } else {
                                            mainCart.sku_promotion?.clear()
                                            mainCart.sku_promotion?.addAll(list)
                                        }
                                    }
                                    cartGoodsAdapter.setList(goodsList)
                                    invalidationGoodsAdapter.setList(errorGoodsList)
                                    mBinding.widgetCartSearch.setCartGoods(
                                        goodsList,
                                        errorGoodsList
                                    )

                                    showInvalidationView()
                                    showBuyAllCheckView()
                                    showManagementAllCheckView()
                                    isShowEmptyView()
                                    // The frame is hidden whenever the adapter holds no lines.
                                    mBinding.frameLayout.visibility =
                                        if (cartGoodsAdapter.data.size == 0) {
                                            View.GONE
                                        } else {
                                            View.VISIBLE
                                        }
                                }
                            })
                    } else {
                        // This branch does the same repricing as the coupon callback, but runs at
                        // once and without the coupon request.
                        isShopCartPromotionRequestSuccess = true
                        goodsList.forEach { mainCart ->
                            mainCart.couponData = null
                            val list = ArrayList<SkuPromotion>()
                            mainCart.paymentPrice = 0.00
                            it.sku_promotion?.forEach { skuPromotion ->
                                if (skuPromotion.productSku == mainCart.productSku) {
                                    list.add(skuPromotion)
                                    mainCart.paymentPrice = skuPromotion.paymentPrice
                                }
                            }
                            it.skuCoupon?.forEach { skuCoupon ->
                                //要多装饰下，防止被覆盖
                                if (skuCoupon.productSku == mainCart.productSku) {
                                    mainCart.couponData = skuCoupon
                                    mainCart.paymentPrice = skuCoupon.paymentPrice
                                }
                            }
                            it.normalBuyPrice?.forEach { (k, v) ->
                                if (k == mainCart.productSku) {
                                    mainCart.paymentPrice = v.paymentPrice
                                }
                            }
                            if (mainCart.sku_promotion == null) {
                                mainCart.sku_promotion = list
                            } else {
                                mainCart.sku_promotion?.clear()
                                mainCart.sku_promotion?.addAll(list)
                            }
                        }
                        cartGoodsAdapter.setList(goodsList)
                        invalidationGoodsAdapter.setList(errorGoodsList)
                        mBinding.widgetCartSearch.setCartGoods(goodsList, errorGoodsList)

                        showInvalidationView()
                        showBuyAllCheckView()
                        showManagementAllCheckView()
                        isShowEmptyView()
                        mBinding.frameLayout.visibility =
                            if (cartGoodsAdapter.data.size == 0) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                    }


                    // Runs on every response, even before the coupon callback finishes, whichever
                    // branch was taken.
                    setNextPromotion(it)

                    // The full promotion list is kept public. Hidden entries are dropped only when
                    // the discount groups are built.
                    promotionList.clear()

                    //promotions 先遍历状态，然后按照类型，去新增DiscountBean 最后再遍历更新
                    it.promotions?.let { list ->
                        promotionList.addAll(list)
                    }

                    //过滤掉需要隐藏的活动
                    val filter = promotionList.filter { promotion ->
                        promotion.activity?.hide != 1//1需要隐藏
                    }
                    // Only FULL_GIFT and FULL_PURCHASE promotions become headers. There is one
                    // DiscountBean per type, in order of first appearance, and any other type is
                    // ignored.
                    discountList.clear()
                    filter.forEach { promotion ->
                        if (promotion.activity?.type == "FULL_GIFT" || promotion.activity?.type == "FULL_PURCHASE") {
                            //按类型归组
                            val o = discountList.find { discountBean -> discountBean.type == promotion.activity!!.type }
                            if (o == null) {
                                val promotions = arrayListOf(promotion)
                                discountList.add(
                                    DiscountBean(
                                        promotionList = promotions,
                                        type = promotion.activity!!.type
                                    )
                                )
                            } else {
                                o.promotionList.add(promotion)
                            }
                        }
                    }
                    // The trade-in offer counts as open only when prmDoings is present and its
                    // openTime is not later than now.
                    val prmDoings = it.prmDoings
                    val isPrmOpen = prmDoings != null &&
                            TimeUtils.string2Millis(prmDoings.openTime) <= TimeUtils.getNowMills()
                    //编辑的时候，购物车促销区域不显示
                    if (getViewModel().isManagement().value == true) {
                        // In management mode both headers are removed, and both flags are reset so
                        // that they are added again later.
                        getHeadView().recycleViewDiscount.visibility = View.GONE
                        cartGoodsAdapter.removeAllHeaderView()
                        isAddHead1 = false
                        isAddHead2 = false
                    } else {
                        LogUtils.i("hththt", "11111111111isAddHead1->" + isAddHead1)

                        // An empty discount list removes the header only if it was actually added.
                        if (discountList.isEmpty() && isAddHead1) {
                            getDiscountAdapter().setList(discountList)
                            cartGoodsAdapter.removeHeaderView(getHeadView().root)
                            isAddHead1 = false
                        } else {
                            // The header goes in at index 1 when a group header already holds
                            // index 0.
                            if (isNotEmpty(discountList) && !isAddHead1) {
                                cartGoodsAdapter.addHeaderView(
                                    getHeadView().root,
                                    //已有分组头时放在第二个位置
                                    if (getViewModel().isAddHeadGroup().value == true) 1 else 0
                                )
                                isAddHead1 = true
                            }
                            getHeadView().recycleViewDiscount.visibility = View.VISIBLE

                            //因为可能凑单的活动商品，相互之间有重复的.
                            //这里就逻辑，先把活动信息，以头的形式展示处理.
                            it.promotions?.forEach { promotion ->
                                getDiscountAdapter().data.forEach { it1 ->
                                    it1.promotionList.forEach { originPromotion ->
                                        //同一个活动.
                                        if (promotion.activity?.id == originPromotion.activity?.id) {
                                            promotion.fullGiftProductSkus?.giftDetails?.forEach { giftDetail ->
                                                originPromotion.fullGiftProductSkus?.giftDetails?.forEach { originGiftDetail ->
                                                    if (giftDetail.id == originGiftDetail.id) {
                                                        //这里没有勾选，这个是为了不管打钩没打钩，都去统计 展示用的数据.
                                                        giftDetail.isChoice =
                                                            originGiftDetail.isChoice
                                                        // The gift count is giftCount times giftQuantity,
                                                        // with a missing giftCount taken as 1, capped at the
                                                        // earlier choice. For example, 2 × 3 = 6 capped at a
                                                        // previous 4 gives 4.
                                                        giftDetail.choiceNum = ((promotion.fullGiftProductSkus?.giftCount
                                                            ?: 1) * giftDetail.giftQuantity)
                                                            .coerceAtMost(originGiftDetail.choiceNum)
                                                    }
                                                }
                                            }
                                            promotion.fullPurchaseSkus?.purchaseDetails?.forEach { purchaseDetail ->
                                                originPromotion.fullPurchaseSkus?.purchaseDetails?.forEach { originPurchaseDetail ->
                                                    if (purchaseDetail.id == originPurchaseDetail.id) {
                                                        // A purchase detail takes over the earlier choice
                                                        // only if it was chosen. Its count is
                                                        // purchaseQuantity × purchaseCount, capped at the
                                                        // earlier choiceNum.
                                                        if (originPurchaseDetail.isChoice) {
                                                            //这里没有勾选，这个是为了不管打钩没打钩，都去统计 展示用的数据.
                                                            purchaseDetail.isChoice =
                                                                originPurchaseDetail.isChoice
                                                            purchaseDetail.choiceNum = purchaseDetail.purchaseQuantity
                                                                .times(
                                                                    promotion.fullPurchaseSkus!!.purchaseCount
                                                                )
                                                                .coerceAtMost(
                                                                    originPurchaseDetail.choiceNum
                                                                )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // A closed offer or a zero total clears the widget's data. The header
                        // itself is removed only in the else branch below.
                        if (!isPrmOpen || it.orderTotal.toDouble() == 0.0) {
                            //金额为 0  不显示
                            headView2.deleteData()
                        }
                        if (isPrmOpen && it.orderTotal.toDouble() != 0.0) {
                            // The header is added only for a positive total. A negative total
                            // keeps the offer branch but shows no header.
                            if (!isAddHead2 && it.orderTotal.toDouble() > 0) {
                                cartGoodsAdapter.addHeaderView(headView2)
                                isAddHead2 = true
                            }
                            LogUtils.i("hththt", "headView2.getData()->" + headView2.getData())
                            if (headView2.getData() != null && it.orderTotal.toDouble() > 0) {
                                // With the same version, only the steps that are enabled in both
                                // old and new data are compared. Any SKU that refreshGroups
                                // reports triggers a notice. A different version always triggers a
                                // notice.
                                if (headView2.getData()!!.version == it.prmDoings?.version) {
                                    //sku 下架.或者限购数量变化,推荐更新
                                    var allList = arrayListOf<String>()
                                    it.prmDoings?.let { prm ->
                                        prm.stepList?.forEach { prmStepList ->
                                            headView2.getData()?.stepList?.forEach { oldPrmStepList ->
                                                if (prmStepList.enable && prmStepList.stepNo == oldPrmStepList.stepNo) {
                                                    allList.addAll(
                                                        prmStepList.refreshGroups(
                                                            oldPrmStepList.groups
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }

                                    LogUtils.i("hththt", "allList->" + allList.size)

                                    if (allList.size > 0) {
                                        // 弹窗
                                        if (confirmDialog?.isShowing != true) {
                                            confirmDialog = ConfirmDialog(mContext as Context).apply {

                                                setTitleStr("")
                                                setMessageStr("当前商品${listToStr(allList)}限购发生变化，请重新添加换购商品")
                                                setBtnRight("知道了") {
                                                    dismiss()

                                                }
                                                show()
                                            }
                                        }
                                    }
                                } else {
                                    //版本号不一样.
                                    // 弹窗
                                    if (confirmDialog?.isShowing != true) {
                                        confirmDialog = ConfirmDialog(mContext as Context).apply {
                                            setTitleStr("")
                                            setMessageStr("当前全场换购活动内容已更新，请重新选择换购商品")

                                            setBtnRight("知道了") {
                                                dismiss()
                                            }
                                            show()
                                        }
                                    }
                                }
                            }
                            // New offer data is pushed after the comparison, because the
                            // comparison relies on the widget still holding the old data.
                            it.prmDoings?.let { prmDoings ->
                                headView2.setPrmDoings(prmDoings)
                            }
                        } else {
                            cartGoodsAdapter.removeHeaderView(headView2)
                            isAddHead2 = false
                        }
                    }
                    // giftType 0 selects every gift, but only when all of them are in stock.
                    // giftType 1 selects the in-stock gifts, but only when their number equals
                    // selectQuantity.
                    if (isChoiceGroupGoodsForSys) { //加购没有礼品，那么整个订单礼品条件就是自动选中的
                        discountList.forEach {
                            it.promotionList.forEach { promotion ->
                                if (promotion.activity?.type == "FULL_GIFT") {
                                    //k：0指定商品1任选商品
                                    when (promotion.fullGiftProductSkus?.giftType) {
                                        0 -> {

                                            if (promotion.fullGiftProductSkus?.giftDetails?.size == promotion.fullGiftProductSkus?.giftDetails?.filter { giftDetails ->
                                                    giftDetails.availableStock
                                                }?.size) {
                                                promotion.fullGiftProductSkus?.giftDetails?.forEach { giftDetail ->
                                                    giftDetail.isChoice =
                                                        true
                                                }
                                            }
                                        }

                                        1 -> {
                                            // A missing selectQuantity is taken as 0.
                                            if (promotion.fullGiftProductSkus?.selectQuantity ?: 0 == promotion.fullGiftProductSkus?.giftDetails?.filter { giftDetails ->
                                                    giftDetails.availableStock
                                                }?.size) {
                                                promotion.fullGiftProductSkus?.giftDetails?.forEach { giftDetail ->
                                                    giftDetail.isChoice =
                                                        giftDetail.availableStock
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (discountList.size > 0) {
                        // The order is reversed only when FULL_GIFT comes first. With both types
                        // present, FULL_PURCHASE then leads.
                        if (discountList[0].type == "FULL_GIFT") { //第一个是满赠时反转顺序
                            discountList.reverse()
                        }
                    }

                    // The adapter is refreshed only while its header is attached, and this happens
                    // after the choices above have been applied.
                    if (isAddHead1) {
                        getDiscountAdapter().setList(discountList)
                    }
                    // The list scrolls to the top only once per fragment, the first time the
                    // trade-in header is showing.
                    if (!isScrollTop && isAddHead2) {
                        isScrollTop = true
                        scrollToTop(500)
                    }
                    // Saved only after all views have been updated from this response.
                    shopCartPromotionBean = it
                }
            }
    }

}
