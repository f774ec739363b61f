/*
 * Runs the cart tab. It loads the cart list from the view model and splits the lines into buyable
 * and invalid ones. It then prices the selected lines through getShopCartPromotion, which also
 * rebuilds the discount header, the trade-in header and the exclusive-group header of the goods
 * list. Quantity, selection and delete actions change the line in place once the server call
 * succeeds, then re-request pricing and post the new cart contents on LiveEventBus. Checkout runs
 * tvCreateOrder, checkCanGotoCreateOrder, gotoCreateOrderForCheckEnd, createOrder and
 * goToOrderActivity, and hands the collected lists to NewCreateOrderActivity through its static
 * fields. Most bus events only set isShouldRefreshCart or isShouldClearData, and onResume and
 * setUserVisibleHint act on those flags later.
 */
package com.alnenex.lichi.ui.main.cart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.module_core.app.MyApp
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AntiShakeUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.MyLinearLayoutManager
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.NewLazyBaseFragment
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.view.dialog.ChoiceTypeBottomDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FootFragmentCartBinding
import com.alnenex.lichi.databinding.FragmentMainCartBinding
import com.alnenex.lichi.databinding.HeadFragmentCartBinding
import com.alnenex.lichi.databinding.HeaderFragmentCartTopGroupBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isHide
import com.alnenex.lichi.extension.isNotEmpty
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.listToStr
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.goble.BannerGoodsBean
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.helper.ActivityRangeHelper
import com.alnenex.lichi.helper.CartHelper
import com.alnenex.lichi.helper.CouponHelper
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.GoodsNumChangeHelper
import com.alnenex.lichi.helper.PayHelper
import com.alnenex.lichi.helper.ShopCartNumHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.cart.ShareCartActivity
import com.alnenex.lichi.ui.goods.bean.HandPriceActivityBean
import com.alnenex.lichi.ui.main.cart.adapter.CartGoodsAdapter
import com.alnenex.lichi.ui.main.cart.adapter.DiscountAdapter
import com.alnenex.lichi.ui.main.cart.adapter.InvalidationGoodsAdapter
import com.alnenex.lichi.ui.main.cart.bean.AllPromotion
import com.alnenex.lichi.ui.main.cart.bean.BuyPointCouponData
import com.alnenex.lichi.ui.main.cart.bean.DiscountBean
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsBean
import com.alnenex.lichi.ui.main.cart.bean.Promotion
import com.alnenex.lichi.ui.main.cart.bean.ShareCartInputBean
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.cart.bean.ShopGetGroupBean
import com.alnenex.lichi.ui.main.cart.bean.SkuPromotion
import com.alnenex.lichi.ui.main.cart.bean.ZhuanShuGroupBean
import com.alnenex.lichi.ui.main.cart.dialog.UnShippableGoodsDialog
import com.alnenex.lichi.ui.main.cart.viewModel.MainCartViewModel
import com.alnenex.lichi.ui.main.cart.widget.CartFullExchangeWidget
import com.alnenex.lichi.ui.main.cart.widget.CartNextGroupWidget
import com.alnenex.lichi.ui.main.cart.widget.CartSearchForOftenBuyWidget
import com.alnenex.lichi.ui.main.cart.widget.CartSearchWidget
import com.alnenex.lichi.ui.main.cart.widget.CartTitleWidget
import com.alnenex.lichi.ui.main.cart.widget.OftenBuyWidget
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.main.home.bean.ShoppingCouponInputBean
import com.alnenex.lichi.ui.order.NewCreateOrderActivity
import com.alnenex.lichi.ui.order.adapter.OrderGroupBean
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order.bean.CouponBean
import com.alnenex.lichi.ui.order.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.order.bean.GroupDetailsBean
import com.alnenex.lichi.ui.order.bean.PrmDataList
import com.alnenex.lichi.ui.order.bean.PurchaseDetailBean
import com.alnenex.lichi.view.dialog.CartAllGroupDialog
import com.alnenex.lichi.view.dialog.CartInputGoodsNumDialog
import com.alnenex.lichi.view.dialog.CartPriceDetailsDialog
import com.alnenex.lichi.view.dialog.ChoiceBuyGoodsDialog
import com.alnenex.lichi.view.dialog.ChoiceCouponForCartDialog
import com.alnenex.lichi.view.dialog.ChoiceCouponForOrderDialog
import com.alnenex.lichi.view.dialog.ChoiceGiftGoodsDialog
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.DeleteAndFavoriteDialog
import com.alnenex.lichi.view.dialog.GetCouponDialog
import com.alnenex.lichi.view.dialog.GiftHaveNoMoreDialog
import com.alnenex.lichi.view.dialog.ZhGoodsDetailsDialog
import com.alnenex.lichi.view.pop.EditInvoicePopupWindow
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.abs

/**
 * 购物车
 *
 * Cart tab fragment: changes item quantities, opens goods details, and on checkout gathers the
 * selected full-gift and full-purchase promotion items before opening the order screen.
 *
 * It holds the cart lines, the discount groups and two optional list headers. The discount header
 * and the trade-in header (headView2) are tracked by isAddHead1 and isAddHead2 so that neither is
 * added twice.
 *
 * It tracks bus events through dirty flags and re-requests data for promotions, coupons and
 * address checks before an order is created.
 */
class MainCartFragment : NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {

    /**
     * Used only when the exclusive-group header is tapped, to turn the stored skip page and skip
     * parameter into a jump.
     */
    private val globalJumpClickManger by lazy { GlobalJumpClickManger() }
    /**
     * Exclusive-group header. It is inflated without a parent so that getZhuanShuGroup can add it
     * at adapter header index 0 and remove it again. Whether it is attached is tracked through
     * viewModel.isAddHeadGroup, not through a local flag.
     */
    private val headViewGroup by lazy {
        HeaderFragmentCartTopGroupBinding.inflate(
            LayoutInflater.from(mContext),
            null,
            false
        )
    }
    /**
     * Header that hosts recycleViewDiscount. getShopCartPromotion adds it while discountList is
     * non-empty and removes it when that list empties, and isAddHead1 records whether it is
     * attached.
     */
    private val headView by lazy { HeadFragmentCartBinding.inflate(LayoutInflater.from(mContext), null, false) }
    /**
     * Footer that holds the invalid-goods list and its clear button. initView sets it as the
     * footer. clearData removes every footer, and showInvalidationView adds it back when invalid
     * lines exist and the adapter has no footer.
     */
    private val foot by lazy { FootFragmentCartBinding.inflate(LayoutInflater.from(mContext), null, false) }
    val discountAdapter by lazy { DiscountAdapter() }
    internal val cartGoodsAdapter by lazy { CartGoodsAdapter() }
    internal val invalidationGoodsAdapter by lazy { InvalidationGoodsAdapter() }
    /**
     * Used by cartGetCoupon to keep only the skus of a received coupon that are in the checked
     * cart lines.
     */
    internal val couponHelper by lazy { CouponHelper(mContext) }
    private val activityRangeHelper by lazy { ActivityRangeHelper(mContext) }
    /**
     * Gates the order button. This class sets it to true in the branch of getShopCartPromotion
     * where isRequestAllSku is false. While it is false, taps on tvCreateOrder do nothing.
     */
    var isShopCartPromotionRequestSuccess: Boolean = false
    /**
     * Sent with every promotion request and copied to NewCreateOrderActivity at checkout.
     * clearUseCoupon puts it back to false.
     */
    var disableCoupon = false
    /**
     * Maps productSku to its management-mode check state, so that getCarData can restore the
     * checks after the list is reloaded. The isManagement observer clears it each time management
     * mode is switched, so checks never carry from one management session to the next.
     */
    private val mManagerMap = HashMap<String, Boolean>()

    //购物车的商品数据
    var goodsList = arrayListOf<MainCartBean>()
    /**
     * Lines that cannot be bought: useStatus 1, or stock tracking enabled with a count of 0 or
     * less. They are shown in the footer list, not in goodsList.
     */
    internal val errorGoodsList by lazy { arrayListOf<MainCartBean>() }
    /**
     * Promotions of type FULL_GIFT and FULL_PURCHASE from the last response, grouped into one
     * DiscountBean per type, so it holds at most two entries. Each new request also derives its
     * activity detail list from it.
     */
    val discountList = arrayListOf<DiscountBean>()
    /**
     * Full-gift trade-in header. Being lateinit, any access before initView creates it throws.
     * getShopCartPromotion and the LE_DELETE_FULL_EXCHANGE_DATA event attach and detach it,
     * tracked by isAddHead2.
     */
    private lateinit var headView2: CartFullExchangeWidget // 满赠换购
    //是否选中全部
    private var isAllCheck: Boolean = false
    //是否选中全部管理
    private var manageIsAllCheck: Boolean = false
    /**
     * Set to true the first time createOrder stops for a missing gift choice. Nothing in this
     * class resets it, so later checkouts skip that stop and go on without the gift.
     */
    private var isTipsGroup: Boolean = false // 是否已经提示过组
    /**
     * Trade-in picks with checkNum above 0, rebuilt from headView2 before each promotion request
     * and at checkout, so it always reflects the widget's current choices.
     */
    val prmList = arrayListOf<PrmDataList>()
    /**
     * Every promotion from the last response, including those with activity.hide == 1. createOrder
     * reads gift and purchase choices from here, and the cart_choice_gift event writes updated
     * choices into it.
     */
    val promotionList = arrayListOf<Promotion>()

    /**
     * Screen height, read once on first use.
     */
    private val mScreenHeight: Int by lazy(ScreenHeightProvider)
    /**
     * Height of adapter item 0, taken whenever that item is the first visible one. getScrollY adds
     * it to the estimate once item 0 has scrolled off.
     */
    var mHeaderHeight: Int =0
    /**
     * Set by CartNextGroupWidget through setNextPromotionData. goHome reads its range data to
     * decide where to jump.
     */
    private var mNextPromotion: AllPromotion? = null
    /**
     * Last promotion response. The price detail dialog, coupon selection and createOrder all read
     * it. It is assigned only at the end of the promotion observer, so code earlier in that
     * observer still sees the previous response.
     */
    private var shopCartPromotionBean: ShopCartPromotionBean? = null

    /**
     * Track whether headView (discount groups) and headView2 (trade-in) are attached. They keep
     * the same header from being added twice, and clearData and management mode reset them when
     * all headers are removed.
     */
    private var isAddHead1 = false
    private var isAddHead2 = false

    /**
     * Set by the refresh, delete and order-created events. onResume reloads the cart only when
     * this flag and mIsVisibleToUser are both true. onStop clears it, so only events received
     * after the last stop lead to a reload.
     */
    private var isShouldRefreshCart = false  //是否需要刷新购物车数据
    /**
     * Set by login, base-URL, child-user and warehouse events. setUserVisibleHint clears the lists
     * once on the next visibility change, but only while logged in.
     */
    private var isShouldClearData = false    //是否需要清空数据

    /**
     * Shared by the goods list and getScrollY, which reads the first visible position and the view
     * at that position.
     */
    private val myLinearLayoutManager by lazy { MyLinearLayoutManager(mContext) }

    /**
     * Dialogs are kept as fields so that their isShowing checks stop a second copy from opening on
     * repeated taps or repeated responses.
     */
    var getCouponDialog: GetCouponDialog? = null //领券弹窗
    private var confirmDialog: ConfirmDialog? = null
    private var giftHaveNoMoreDialog: GiftHaveNoMoreDialog? = null //赠品被抢光弹窗
    var choiceCouponForCartDialog: ChoiceCouponForCartDialog? = null //选择优惠券弹窗
    private var mUnShippableGoodsDialog: UnShippableGoodsDialog? = null

    /**
     * Address picked or edited while UnShippableGoodsDialog is showing. It is sent as userAddr in
     * the checkout request and given to NewCreateOrderActivity. resetCreateData clears it at the
     * start of each checkout.
     */
    private var createOrderAddres: AddressListBean? = null
    /**
     * Coupon last stored by setUseCouponData. couponUseIsChange treats null here as "no coupon
     * chosen yet".
     */
    private var couponData: NewCouponBean? = null
    private var mZhuanShuGroupBean: ZhuanShuGroupBean? = null
    private var amount = 0.0
    private var orderTotal = 0.0

    /**
     * Checkout payload. It is filled by the tvCreateOrder listener and resent by
     * checkCanGotoCreateOrder each time the address changes.
     */
    private val createOrderdetailList = arrayListOf<GoodsDetailsBean>()
    private val createOrderActivityDetailList = arrayListOf<GroupDetailsBean>()
    private var createOrderUseIntegral = "0"
    /**
     * Last value passed to setUserVisibleHint. onResume reloads a flagged cart only while this is
     * true.
     */
    var mIsVisibleToUser = false
    /**
     * One-based page of the often-buy list. Refresh and type changes reset it to 1, and addMore
     * increments it before loading.
     */
    private var oftenBuyPage = 1
    private var oftenBuyType = "ORDER_BY_COUNT"
    /**
     * Makes the list scroll to the top only the first time the trade-in header is present after a
     * promotion response.
     */
    private var isScrollTop = false

    internal var choiceCouponDialog: ChoiceCouponForOrderDialog? = null

    private val goodsDetailsHelper by lazy {
        GoodsDetailsHelper(mContext)
    }

    /**
     * Wires the goods list. Discount groups and invalid goods live in nested lists inside the
     * header and footer bindings rather than in their own top-level lists.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.recycleViewGoods.layoutManager = myLinearLayoutManager
        mBinding.recycleViewGoods.adapter = cartGoodsAdapter
        (mBinding.recycleViewGoods.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        cartGoodsAdapter.apply {
            addChildLongClickViewIds(
                R.id.ll_content
            )
            // Each id registered here has a branch in the child click listener set up in
            // initListeners. A view not listed here never reaches that listener.
            addChildClickViewIds(
                R.id.tvGetCoupon,
                R.id.ivCheck,
                R.id.tvReduce,
                R.id.tvAdd,
                R.id.tvCheckNum,
                R.id.tvFavorite,
                R.id.tvDelete,
                R.id.ivImgPath,
                R.id.ll_zh,
                R.id.llBuyPointGive
            )

        }
        // Whenever the widget reports a trade-in change through changeOrderPrice, the selected
        // lines are re-priced with the new prmList.
        headView2 = CartFullExchangeWidget(mContext, null).apply {
            changeOrderPrice { getShopCartPromotion() }
        }

        // A footer set here can be removed by clearData. showInvalidationView adds it back when
        // needed.
        cartGoodsAdapter.setFooterView(foot.root)
        headView.recycleViewDiscount.layoutManager = LinearLayoutManager(mContext)
        headView.recycleViewDiscount.adapter = discountAdapter
        foot.recycleViewInvalidation.layoutManager = LinearLayoutManager(mContext)
        foot.recycleViewInvalidation.adapter = invalidationGoodsAdapter
    }

    /**
     * All observers here use mContext cast to LifecycleOwner, so they follow the host activity's
     * lifecycle, not the fragment view's. The cast throws if the context is not a LifecycleOwner.
     */
    override fun initObserve() {
        // The search overlay is animated on the widget that matches the active title tab: the cart
        // search when isTitleCheckCart is true, the often-buy search otherwise.
        viewModel.mIsShowSearchWidget.observe(mContext as LifecycleOwner) { isShow ->
            if (isShow) {
                if (viewModel.isTitleCheckCart.value == true) {
                    mBinding.widgetCartSearch.enterAnimation()
                } else {
                    mBinding.widgetCartForOftenBuySearch.enterAnimation()
                }
            } else {
                if (viewModel.isTitleCheckCart.value == true) {
                    mBinding.widgetCartSearch.exitAnimation()
                } else {
                    mBinding.widgetCartForOftenBuySearch.exitAnimation()
                }
            }
        }

        // Clearing mManagerMap before refreshManagement means that entering or leaving management
        // mode starts with no line checked, both here and after the next reload.
        viewModel.isManagement.observe(mContext as LifecycleOwner) {
            mManagerMap.clear()
            refreshManagement()
        }

        viewModel.isAddHeadGroup.observe(mContext as LifecycleOwner) {
            // The top spacer view follows whether the exclusive-group header is attached.
            mBinding.viewEmptyViewTop.isShow(it)
        }

    }

    override fun initListeners() {

        mBinding.ivScrollTop.setOnClickFastListener { scrollToTop() }

        // The scroll-to-top button uses two thresholds so it does not flicker near the boundary.
        // With a screen height of 2000 px it appears once the estimate passes 1000 and hides only
        // below 950. Between the two it keeps its current state.
        mBinding.recycleViewGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (getScrollY() > (mScreenHeight / 2)) {
                    if (mBinding.ivScrollTop.isHide()) {
                        mBinding.ivScrollTop.show()
                    }
                }

                if (getScrollY() < (mScreenHeight / 2 - 50)) {
                    if (mBinding.ivScrollTop.isShow()) {
                        mBinding.ivScrollTop.hide()
                    }
                }
            }
        })

        mBinding.ivSearch.setOnClickFastListener {
            viewModel.mIsShowSearchWidget.value = true
            NewSensorEventHelper.flowClick(
                pageType = "购物车",
                pageName = "购物车",
                pageUrl = "Shopping_Cart_View",
                module = "顶部导航",
                tab = "-",
                position = "3",
                contentName = "搜索"
            )
        }

        // Choosing the cart tab in the title reloads the cart. Choosing the other tab is handled
        // by the isTitleCheckCart observer below.
        mBinding.titleWidget.setCheckCallBack {
            viewModel.isTitleCheckCart.value = it
            if (viewModel.isTitleCheckCart.value == true) {
                getCarData(true)
            }
        }

        // In cart mode, either the more button or the management "done" text is shown, depending
        // on isManagement. In often-buy mode both are hidden, and the often-buy list is reset to
        // page 1 sorted by ORDER_BY_COUNT and reloaded. The !! throws if the value is ever set to
        // null.
        viewModel.isTitleCheckCart.observe(mContext) {
            if (it!!) {
                mBinding.ivMore.visibility = if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
                mBinding.tvManagement.visibility =
                    if (viewModel.isManagement.value == true) View.VISIBLE else View.GONE
            } else {
                mBinding.ivMore.hide()
                mBinding.tvManagement.hide()
                mBinding.widgetOftenBuy.reset()
                oftenBuyPage = 1
                oftenBuyType = "ORDER_BY_COUNT"
                getOftenBuy()
            }
            mBinding.titleWidget.setCheckTitle(it)
        }

        mBinding.widgetOftenBuy.setViewModel(viewModel)

        // Refresh and type changes restart at page 1. addMore asks for the next page, and the
        // widget receives the page number with the result.
        mBinding.widgetOftenBuy.setCallBack(object : OftenBuyWidget.OftenBuyCallBack {
            override fun refresh() {
                oftenBuyPage = 1
                getOftenBuy()
            }

            override fun addMore() {
                oftenBuyPage++
                getOftenBuy()
            }

            override fun checkType(type: String) {
                oftenBuyPage = 1
                oftenBuyType = type
                getOftenBuy()
            }
        })

        // The share entry is passed as an empty label when the home config switch is off or the
        // config is missing. The popup and CartMenuClickListener receive the same three labels.
        mBinding.ivMore.setOnClickFastListener {
            val shareText =
                if (HomeConfigUtils.getInstance().homeConfigBean?.SHOP_CART_SHARE_SWITCH == true) "分享" else ""
            EditInvoicePopupWindow(mContext, "编码购", "管理", shareText).apply {
                showDown(mBinding.ivMore)
                setOnClick(CartMenuClickListener(this@MainCartFragment, "编码购", "管理", shareText, this))
            }
            NewSensorEventHelper.flowClick(
                pageType = "购物车",
                pageName = "购物车",
                pageUrl = "Shopping_Cart_View",
                module = "顶部导航",
                tab = "-",
                position = "4",
                contentName = "更多按钮"
            )
        }

        // Leaving management mode: setting isManagement to false runs refreshManagement through
        // its observer, and the promotion request is posted 100 ms later.
        mBinding.tvManagement.setOnClickFastListener {
            viewModel.isManagement.value = false
            mBinding.tvManagement.postDelayed({
                getShopCartPromotion()
            }, 100)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            getCarData(true)
        }

        //长按点击事件，显示删除和批量收藏弹框
        cartGoodsAdapter.setOnItemChildLongClickListener { _, view, position ->
            if (view.id == R.id.ll_content) {
                val bean = cartGoodsAdapter.data[position]
                DeleteAndFavoriteDialog(
                    mContext,
                    { cartGoodsfavoriteAdd(bean) },
                    { cartGoodsDeleteCartNumRequest(position, bean) }
                ).show()
            }
            false
        }

        mBinding.widgetCartSearch.setViewModel(viewModel)
        mBinding.widgetCartSearch.setCallBack(object : CartSearchWidget.CartSearchCallBack {
            // The search overlay reports lines by sku. Each handler looks the bean up in the
            // adapter data and does nothing when no line has that sku.
            override fun ivCheck(sku: String) {
                val bean = cartGoodsAdapter.data.find { it.productSku == sku }
                bean?.run { cartGoodsCheck(bean) }
            }

            override fun tvReduce(sku: String) {
                val bean = cartGoodsAdapter.data.find { it.productSku == sku }
                bean?.run { cartGoodsReduce(bean) }
            }

            override fun tvAdd(sku: String) {
                val bean = cartGoodsAdapter.data.find { it.productSku == sku }
                bean?.run { cartGoodsAdd(bean) }
            }

            override fun tvCheckNum(sku: String) {
                val bean = cartGoodsAdapter.data.find { it.productSku == sku }
                bean?.run { cartGoodsChangeNum(bean) }
            }

            // forEachIndexed keeps overwriting b and i, so with duplicate skus the last matching
            // line is the one deleted.
            override fun tvDelete(sku: String) {
                var b: MainCartBean? = null
                var i = -1
                cartGoodsAdapter.data.forEachIndexed { index, mainCartBean ->
                    if (mainCartBean.productSku == sku) {
                        b = mainCartBean
                        i = index
                    }
                }
                b?.let { cartGoodsDeleteCartNumRequest(i, it) }
            }

            override fun tvFavorite(sku: String) {
                val bean = cartGoodsAdapter.data.find { it.productSku == sku }
                bean?.run { cartGoodsfavoriteAdd(bean) }
            }

            // Same lookup as tvDelete. The index found is what cartGetCoupon later gives to
            // CartCouponsLoaded.
            override fun tvGetCoupon(sku: String) {
                var b: MainCartBean? = null
                var i = -1
                cartGoodsAdapter.data.forEachIndexed { index, mainCartBean ->
                    if (mainCartBean.productSku == sku) {
                        b = mainCartBean
                        i = index
                    }
                }
                b?.let { cartGetCoupon(i, it) }
            }

            override fun ll_zh(sku: String) {
                val bean = cartGoodsAdapter.data.find { it.productSku == sku }
                bean?.run { cartGoodsZhDialog(bean) }
            }

            override fun couponClick(sku: String, skuPromotion: SkuPromotion?) {
                cartGoodsCouponClick(sku, skuPromotion)
            }

            override fun buyPointGiveDetailsDialog(list: List<BuyPointCouponData>) {
                goodsDetailsHelper.buyPointGiveDetailsDialog(list)
            }
        })

        mBinding.widgetCartForOftenBuySearch.setViewModel(viewModel)

        mBinding.widgetCartForOftenBuySearch.setCallBack(object : CartSearchForOftenBuyWidget.CartSearchCallBack {
            override fun changeNum(sku: String, num: Int) {
                mBinding.widgetOftenBuy.changeNum(sku, num)
            }

        })

        // AntiShakeUtils drops repeated taps on the same view. Otherwise the bean is looked up by
        // the position the adapter reports, and the analytics position codes differ by button.
        cartGoodsAdapter.setOnItemChildClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemChildClickListener
            val bean = cartGoodsAdapter.data[position]
            when (view.id) {
                R.id.ivImgPath -> viewModel.gotoNewGoodsDetails(
                    mContext, bean.pdCode, bean.productSku, "购物车列表", bean.imgPath
                )

                R.id.ivCheck -> cartGoodsCheck(bean)
                R.id.tvReduce -> {
                    cartGoodsReduce(bean)
                    NewSensorEventHelper.flowClick(
                        pageType = "购物车",
                        pageName = "购物车",
                        pageUrl = "Shopping_Cart_View",
                        module = "购物车商品",
                        tab = "",
                        position = "2",
                        contentName = "减少按钮",
                        productName = bean.productName
                    )
                }

                R.id.tvAdd -> {
                    cartGoodsAdd(bean)
                    NewSensorEventHelper.flowClick(
                        pageType = "购物车",
                        pageName = "购物车",
                        pageUrl = "Shopping_Cart_View",
                        module = "购物车商品",
                        tab = "",
                        position = "1",
                        contentName = "增加按钮",
                        productName = bean.productName,
                    )
                }

                R.id.tvCheckNum -> {
                    cartGoodsChangeNum(bean)
                    NewSensorEventHelper.flowClick(
                        pageType = "购物车",
                        pageName = "购物车",
                        pageUrl = "Shopping_Cart_View",
                        module = "购物车商品",
                        tab = "",
                        position = "4",
                        contentName = "编辑数量",
                        productName = bean.productName,
                    )
                }

                R.id.tvDelete -> cartGoodsDeleteCartNumRequest(position, bean)
                R.id.tvFavorite -> cartGoodsfavoriteAdd(bean)
                R.id.tvGetCoupon -> cartGetCoupon(position, bean)
                R.id.ll_zh -> {
                    cartGoodsZhDialog(bean)
                    NewSensorEventHelper.flowClick(
                        pageType = "购物车",
                        pageName = "购物车",
                        pageUrl = "Shopping_Cart_View",
                        module = "购物车商品",
                        tab = "",
                        position = "6",
                        contentName = "组合商品",
                        productName = bean.productName,
                    )
                }

                // The details dialog opens only when satisfiedTips is non-null. The analytics
                // label falls back from showTips to unShowTips to the fixed text "买返赠".
                R.id.llBuyPointGive -> {
                    bean.buyPointGive?.satisfiedTips?.run {
                        goodsDetailsHelper.buyPointGiveDetailsDialog(
                            this
                        )
                    }
                    NewSensorEventHelper.flowClick(
                        pageType = "购物车", pageName = "购物车",
                        pageUrl = "Shopping_Cart_View",
                        module = "购物车商品",
                        tab = "",
                        position = "5",
                        contentName = if (!StringUtils.isEmpty(bean.buyPointGive?.showTips)) bean.buyPointGive?.showTips else if (!StringUtils.isEmpty(
                                bean.buyPointGive?.unShowTips
                            )
                        ) bean.buyPointGive?.unShowTips else "买返赠",
                        productName = bean.productName,
                    )
                }
            }
        }

        cartGoodsAdapter.setCallBack(object : CartGoodsAdapter.CallBack {
            override fun onClick(sku: String, skuPromotion: SkuPromotion) {
                cartGoodsCouponClick(sku, skuPromotion)
            }
        })

        // Gift and purchase dialogs get a deepCopy of the group, so changes made in the dialog do
        // not touch the adapter's entry directly. The results come back through
        // PromotionChoiceRefresher. A null result from the purchase dialog is passed on as an
        // empty list.
        discountAdapter.setOnItemClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            val bean = discountAdapter.data[position]
            if (bean.type == "FULL_GIFT") {//满赠
                ChoiceGiftGoodsDialog(mContext, bean.deepCopy(), PromotionChoiceRefresher(this)).show()
                NewSensorEventHelper.flowClick(
                    pageType = "购物车",
                    pageName = "购物车",
                    pageUrl = "Shopping_Cart_View",
                    module = "活动专区",
                    tab = "",
                    position = "2",
                    contentName = "满赠",
                )
            } else if (bean.type == "FULL_PURCHASE") {//满购
                ChoiceBuyGoodsDialog(mContext, bean.deepCopy()) { PromotionChoiceRefresher(this)(it.orEmpty()) }.show()
                NewSensorEventHelper.flowClick(
                    pageType = "购物车",
                    pageName = "购物车",
                    pageUrl = "Shopping_Cart_View",
                    module = "活动专区",
                    tab = "",
                    position = "1",
                    contentName = "满购",
                )
            }
        }

        // Toggling select-all sets every unselected line (1) to selected (0), or every selected
        // line back to unselected. Lines with checkType 2 are left alone in both directions.
        // showBuyAllCheckView then recomputes isAllCheck from goodsList, and the change is priced.
        mBinding.llAllCheck.setOnClickListener {
            isAllCheck = !isAllCheck
            cartGoodsAdapter.data.forEach {
                if (isAllCheck) {
                    if (it.checkType == 1)
                        it.checkType = 0
                } else {
                    if (it.checkType == 0)
                        it.checkType = 1
                }
            }
            cartGoodsAdapter.notifyDataSetChanged()
            showBuyAllCheckView()
            getShopCartPromotion()
            NewSensorEventHelper.flowClick(
                pageType = "购物车",
                pageName = "购物车",
                pageUrl = "Shopping_Cart_View",
                module = "下单",
                tab = "",
                position = if (isAllCheck) "1" else "4",
                contentName = if (isAllCheck) "全选" else "取消全选",
            )
        }

        // Management select-all sets every line to the toggled value and records each sku in
        // mManagerMap so that a reload keeps the checks.
        mBinding.llManagementAllCheck.setOnClickListener {
            manageIsAllCheck = !manageIsAllCheck
            cartGoodsAdapter.data.forEach {
                it.managementCheck = manageIsAllCheck
                mManagerMap[it.productSku] = it.managementCheck
            }
            cartGoodsAdapter.notifyDataSetChanged()
            showManagementAllCheckView()
        }

        // Ids are joined with a leading comma, so lines "a" and "b" give ",a,b". substring(1) then
        // sends "a,b". The empty check comes first because substring(1) on an empty string would
        // throw.
        mBinding.llDelete.setOnClickListener {
            val ids = StringBuilder()
            val list = ArrayList<String>()
            cartGoodsAdapter.data.forEach {
                if (it.managementCheck) {
                    ids.append(",")
                    ids.append(it.id)
                    list.add(it.productSku)
                }
            }
            if (StringUtils.isEmpty(ids.toString())) {
                ToastUtils.showShort("请先选择需要删除的商品")
                return@setOnClickListener
            }
            // After the server confirms, goodsList is rebuilt without the checked lines, the
            // reminder skus are dropped, the count helper is reduced, and the new cart is posted
            // to the home list.
            viewModel.shopCartRemove(ids.substring(1)).observe(mFragment) {
                ToastUtils.showShort("删除成功")
                MyApp.getInstance().remindedList.removeAll(list.toSet())
                goodsList = ArrayList(goodsList.filter { !it.managementCheck })
                cartGoodsAdapter.setList(goodsList)
                getShopCartPromotion()
                isShowEmptyView()
                deleteCartNum(list)
                refreshHomeGoodsList()
            }
        }
        // Batch favorite sends the skus of the management-checked lines and leaves the cart
        // unchanged.
        mBinding.tvCollect.setOnClickFastListener {
            val list = cartGoodsAdapter.data.filter { it.managementCheck }.map { it.productSku }
            if (list.isEmpty()) {
                ToastUtils.showShort("请先选择需要收藏的商品")
                return@setOnClickFastListener
            }
            viewModel.favoriteBatchAdd(list).observe(mContext) {
                ToastUtils.showShort("收藏成功")
            }
        }

        mBinding.llDiscountAmountList.setOnClickFastListener {
            LogUtils.i("hththt", shopCartPromotionBean?.amount)
            if (StringUtils.isEmpty(shopCartPromotionBean?.amount) || shopCartPromotionBean?.amount?.toDouble() == 0.0) {
                return@setOnClickFastListener
            }
            NewSensorEventHelper.flowClick(
                pageType = "购物车",
                pageName = "购物车",
                pageUrl = "Shopping_Cart_View",
                module = "下单",
                tab = "",
                position = "3",
                contentName = "明细",
            )
            shopCartPromotionBean?.run {
                val paymentInfoList = paymentDetailInfoList ?: return@run
                // Image paths are attached to each payment entry by matching its skus against the
                // cart lines. A sku not in the cart adds nothing, and a null imgPath adds an empty
                // string.
                paymentInfoList.forEach {
                    val paymentList = it.list
                    paymentList?.forEach { pay ->
                        val imgs = arrayListOf<String>()
                        pay.skus?.forEach { sku ->
                            cartGoodsAdapter.data.forEach { goods ->
                                if (sku == goods.productSku) {
                                    imgs.add(goods.imgPath ?: "")
                                }
                            }
                        }
                        pay.imgs = imgs
                    }
                }
                CartPriceDetailsDialog(
                    mContext,
                    paymentInfoList,
                    postageLimitDecimal,
                    agentPromotion = allPromotion
                ) { getCarData(true) }.show()
            }
        }

        // Checkout is ignored until a promotion response has succeeded. resetCreateData runs first
        // so that lists and the address from an earlier attempt are not resent.
        mBinding.tvCreateOrder.setOnClickFastListener {
            if (!isShopCartPromotionRequestSuccess) return@setOnClickFastListener
            NewSensorEventHelper.flowClick(
                pageType = "购物车",
                pageName = "购物车",
                pageUrl = "Shopping_Cart_View",
                module = "下单",
                tab = "",
                position = "2",
                contentName = "下单",
            )
            resetCreateData()
            // Only selected lines (checkType 0) are ordered, each with its own per-line coupon id,
            // or an empty id when it has none.
            goodsList.filter { it.checkType == 0 }.forEach {
                createOrderdetailList.add(
                    GoodsDetailsBean(
                        productSku = it.productSku,
                        quantity = it.quantity,
                        couponId = it.couponData?.couponId ?: ""
                    )
                )
            }
            if (createOrderdetailList.isEmpty()) {
                ToastUtils.showShort("请先勾选想要购买的商品")
                return@setOnClickFastListener
            }
            // The activity details and trade-in picks are rebuilt here exactly as
            // getShopCartPromotion builds them, so the checkout check prices the same selection
            // the screen shows.
            createOrderActivityDetailList.addAll(CartHelper.getActivityDetailList(discountList))
            prmList.clear()
            headView2.addCartGoodsList.filter { it.checkNum > 0 }.forEach {
                prmList.add(PrmDataList(it.doingsId, it.stepNo, it.productSku, it.checkNum.toString()))
            }
            checkCanGotoCreateOrder()
        }

        // Ids of every invalid line are joined with a leading comma, which substring(1) removes.
        // The footer row is hidden while the invalid list is empty.
        foot.tvClearGoods.setOnClickFastListener {
            val ids = StringBuilder()
            invalidationGoodsAdapter.data.forEach {
                ids.append(",")
                ids.append(it.id)
            }
            cartGoodsClearGoods(ids.substring(1))
        }

        // Tapping the exclusive-group header does nothing until getZhuanShuGroup has stored a
        // bean. The bean's skip data is wrapped as a banner item for the shared jump handler.
        headViewGroup.llContent.setOnClickFastListener {
            mZhuanShuGroupBean?.run {
                handlerClickForTypeData(MainBannerDataBean(skipParam, "", "", skipPage))
            }
        }
    }

    /**
     * Clears everything the checkout tap fills in, including createOrderAddres. The address is set
     * again only when the unshippable-goods dialog reports a choice.
     */
    private fun resetCreateData(){
        createOrderdetailList.clear()
        createOrderActivityDetailList.clear()
        createOrderUseIntegral = "0"
        createOrderAddres = null
    }

    /**
     * Prices the checkout payload with the third flag true and the chosen address. choice_address
     * and edit_address call it again while UnShippableGoodsDialog is showing, so the dialog can be
     * refreshed for the new address.
     */
    private fun checkCanGotoCreateOrder() {
        val mParasBean = ShopGetGroupBean(
            detailList = createOrderdetailList,
            activityDetailList = createOrderActivityDetailList,
            useIntegral = createOrderUseIntegral,
            couponList = viewModel.couponList,
            prmList = prmList,
            disableCoupon = disableCoupon,
            useMaxCoupon = viewModel.useMaxCoupon,
            userAddr = createOrderAddres
        )
        viewModel.shopCartPromotion(mParasBean, true, true).observe(mFragment as LifecycleOwner, Observer { mData ->
            val blacklist_switch = if(HomeConfigUtils.getInstance().homeConfigBean == null){
                false
            }else if(HomeConfigUtils.getInstance().homeConfigBean!!.REGIONAL_PRODUCT_BLACKLIST){
                true
            }else{
                false
            }

            // The elvis operator binds before >, so a null rpblList counts as size 0, and the
            // order goes straight on.
            if(blacklist_switch && mData?.rpblList?.size?:0 > 0){
                // The dialog is built only when none is showing. A dialog that is already open,
                // for example after an address change, just gets the new tip, list and address.
                if (mUnShippableGoodsDialog == null || !mUnShippableGoodsDialog!!.isShowing) {
                    mUnShippableGoodsDialog = UnShippableGoodsDialog(mContext, true, {
                        gotoCreateOrderForCheckEnd(mData)
                    }, CheckCanGotoCreateOrder(this, mData))
                    mUnShippableGoodsDialog?.refreshData(mData?.rpblTip, mData?.rpblList, mData?.userAddr)
                    mUnShippableGoodsDialog?.show()
                }else{
                    mUnShippableGoodsDialog?.refreshData(mData?.rpblTip, mData?.rpblList, mData?.userAddr)
                }
            }else{
                // When nothing is blocked, a dialog left open from an earlier check is closed
                // before going on.
                mUnShippableGoodsDialog?.dismiss()
                gotoCreateOrderForCheckEnd(mData)
            }
        })
    }

    /**
     * Only the stock shortage lists and the price snapshot messages from the checkout response are
     * copied into the stored response. The rest of the cart pricing stays as shown. If no response
     * is stored yet, nothing is copied, and createOrder sees no shortage.
     */
    private fun gotoCreateOrderForCheckEnd(bean: ShopCartPromotionBean?) {
        if(bean != null){
            shopCartPromotionBean?.stock_deficiency_skus = bean.stock_deficiency_skus
            shopCartPromotionBean?.productPriceDaySnapshotMsgList = bean.productPriceDaySnapshotMsgList
        }
        createOrder()
    }

    /**
     * For PRO_DETAIL, goContent is parsed as a goods bean and its sku is checked first. The jump
     * runs only when searchCheck emits. Any exception, such as malformed JSON, is printed and the
     * tap does nothing.
     */
    private fun handlerClickForTypeData(data: MainBannerDataBean?) {
        LogUtils.d("MainHomeFragmentTag", "data->${data}")
        try {
            if (data?.getSkipPage() == "PRO_DETAIL") {
                // 将JSON转换为实体
                val goBean = Gson().fromJson(data.getGoContent(), BannerGoodsBean::class.java)
                viewModel.searchCheck(goBean?.sku ?: "").observe(mContext as LifecycleOwner, Observer {
                    globalJumpClickManger.handlerClickForTypeData(mContext, data, viewModel)
                })
            } else {
                globalJumpClickManger.handlerClickForTypeData(mContext, data, viewModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 清空不可购买商品
    private fun cartGoodsClearGoods(stringBuilder: String) {
        // An empty id string sends no request. After a successful removal the whole cart is
        // reloaded instead of being patched locally.
        if (!StringUtils.isEmpty(stringBuilder)) {
            viewModel.shopCartRemove(stringBuilder).observe(mFragment as LifecycleOwner, Observer {
                ToastUtils.showShort("删除成功")
                getCarData(true)
            })
        }
    }

    // 点击优惠券
    private fun cartGoodsCouponClick(sku:String, skuPromotion:SkuPromotion?) {

        // Only one coupon dialog at a time. The coupon request uses the line's quantity, or 1 when
        // the sku is not in the adapter data.
        if (choiceCouponForCartDialog != null && choiceCouponForCartDialog!!.isShowing) {
            return
        }

        var quantity = cartGoodsAdapter.data.firstOrNull { it.productSku == sku }?.quantity ?: 1

        LogUtils.d("qqeqeaaaaaaaaa", "sku->${sku}   quantity->${quantity}")

        viewModel.getShoppingCoupon(sku, quantity).observe(mContext as LifecycleOwner,Observer(CartGoodsCouponClick(sku, this, skuPromotion)))

    }
    // 查看整合商品
    private fun cartGoodsZhDialog(checkData: MainCartBean) {
        // Copies the display fields of the combined product, including its component list and
        // shown price, into the details dialog's own bean.
        val data = ZhGoodsDetailsDialog.ZhGoodsDetailsBean(
            composeList = checkData.composeList,
            imgPath = checkData.imgPath,
            productName = checkData.productName,
            productModel = checkData.productModel,
            quantity = checkData.quantity,
            showPrice = checkData.getShowPrice()
        )
        goodsDetailsHelper.showZhGoodsDetailsDialog(data)
    }

    // 领取优惠券
    private fun cartGetCoupon(position: Int, checkData: MainCartBean) {
        // The dialog is rebuilt on each tap from the line's couponList. Tapping a coupon's goods
        // opens goods details by sku.
        if (getCouponDialog != null && getCouponDialog!!.isShowing) {
            return
        }

        getCouponDialog = GetCouponDialog(mContext, checkData.couponList){
            goToGoodsDetails(it)
        }
        getCouponDialog?.setCallBack(object : GetCouponDialog.CallBack {
            override fun getCoupon(item: NewCouponBean) {
                viewModel.receiveCoupon(item.id).observe(mContext as LifecycleOwner, Observer {
                    // For example, with issueNum 1 and issueNumLimit 3, 1+1 < 3 holds and the
                    // toast says 3-1-1 = 1 more can be taken. When issueNum+1 equals the limit, no
                    // toast appears.
                    if(item.issueNum + 1 < item.issueNumLimit){
                        ToastUtils.showShort("已领取，还可以领取${item.issueNumLimit - item.issueNum - 1}张")
                    }
                    var list: ArrayList<String> = ArrayList()
                    // 只取已勾选的商品
                    list.addAll(couponHelper.getSkuInCart(item.skus, goodsList.filter {
                        it.checkType == 0
                    }.toMutableList()))

                    // The coupon activity list is requested only for the coupon's skus that are in
                    // selected lines, and CartCouponsLoaded receives the tapped row's position.
                    viewModel.getProductCouponActivityList(list).observe(mContext as LifecycleOwner,Observer(CartCouponsLoaded(this@MainCartFragment, position)))
                })

            }
        })
        getCouponDialog?.show()
    }

    // 加入收藏
    private fun cartGoodsfavoriteAdd(checkData: MainCartBean) {
        viewModel.favoriteAdd(checkData.productSku, checkData.imgPath).observe(mContext as LifecycleOwner, Observer {
                ToastUtils.showShort("收藏成功")
        })
    }

    // 删除购物车商品数量
    private fun cartGoodsDeleteCartNumRequest(position:Int, checkData: MainCartBean){
        // After the server confirms, the bean is removed from both the adapter data and goodsList,
        // because the next promotion request reads goodsList. Then pricing, the empty view, the
        // count and the home list are updated.
        viewModel.shopCartRemove(checkData.id).observe(mFragment as LifecycleOwner, Observer {
            ToastUtils.showShort("删除成功")
            // 本地更新一下，然后执行其他操作
            cartGoodsAdapter.data.remove(checkData)
            goodsList.remove(checkData)
            cartGoodsAdapter.notifyDataSetChanged()
            mBinding.widgetCartSearch.refreshList()

            getShopCartPromotion()
            isShowEmptyView()

            val list = ArrayList<String>()
            list.add(checkData.productSku)
            deleteCartNum(list)

            refreshHomeGoodsList()

            // Dropping the sku from the reminder list lets showGoodsChangeText show its bundle
            // hint again if the product is added back.
            MyApp.getInstance().getRemindedList().remove(checkData.productSku)
        })
    }

    // 修改商品数量
    private fun cartGoodsChangeNum(checkData: MainCartBean) {
        // The dialog receives the current quantity, the computed max and the bundle sizes. It
        // stays open until the server accepts the new number.
        val dialog = CartInputGoodsNumDialog(mContext = mContext , checkData.quantity, checkData.max, checkData.originNum, checkData.superpositionNum)
        dialog.setCallBack(object : CartInputGoodsNumDialog.CallBack {
            override fun onClick(num: Int) {
                viewModel.shopCartModify(checkData.id, num).observe(mFragment as LifecycleOwner, Observer {
                    checkData.quantity = num
                    cartGoodsAdapter.notifyDataSetChanged()
                    mBinding.widgetCartSearch.refreshList()

                    // Only a selected line changes the order price, so an unselected line is not
                    // re-priced.
                    if (checkData.checkType == 0) {
                        getShopCartPromotion()
                    }
                    showGoodsChangeText(checkData.originNum, checkData.superpositionNum, checkData.productSku)

                    dialog.dismiss()

                    refreshHomeGoodsList()
                })
            }
        })
        dialog.show()
    }
    // 单个商品选中
    private fun cartGoodsCheck(checkData: MainCartBean) {
        // In management mode a tap toggles only the management check and records it in
        // mManagerMap. The buy selection is left unchanged.
        if (viewModel.isManagement.value == true) {
            checkData.managementCheck = !checkData.managementCheck
            mManagerMap[checkData.productSku] = checkData.managementCheck

            cartGoodsAdapter.notifyDataSetChanged()
            showManagementAllCheckView()
        } else {
            // 0：已选中，1：未选中，两者互相切换
            when (checkData.checkType) {
                1 -> {
                    checkData.checkType = 0
                    getShopCartPromotion()
                    showBuyAllCheckView()
                }
                0 -> {
                    checkData.checkType = 1
                    getShopCartPromotion()
                    showBuyAllCheckView()
                }
            }
            cartGoodsAdapter.notifyDataSetChanged()
            mBinding.widgetCartSearch.refreshList()
        }
    }
    // 商品减少
    private fun cartGoodsReduce(checkData: MainCartBean) {
        LogUtils.i("hththt","checkData.quantity->${checkData.quantity}")
        // A quantity of 1 is the floor. Beyond that, reduceNum gives the step to subtract. For
        // example, if it returns 3 for a quantity of 6, the request asks for 3. A step that would
        // reach 0 or below sends nothing.
        if (checkData.quantity == 1) {
            ToastUtils.showShort("不能再减少了哦~")
            return
        }
        val num = checkData.quantity - GoodsNumChangeHelper.reduceNum(nowNum = checkData.quantity, originNum = checkData.originNum, superpositionNum = checkData.superpositionNum)
        LogUtils.i("hththt","checkData.quantity->${checkData.quantity}")
        LogUtils.i("hththt","quantity->$num")
        if (num <= 0) {
            ToastUtils.showShort("不能再减少了哦~")
            return
        }
        viewModel.shopCartModify(checkData.id, num).observe(mFragment as LifecycleOwner, Observer {
            checkData.quantity = num
            cartGoodsAdapter.notifyDataSetChanged()
            mBinding.widgetCartSearch.refreshList()

            if (checkData.checkType == 0) {
                getShopCartPromotion()
            }

            refreshHomeGoodsList()
        })
        // The bundle hint is shown right away, without waiting for the server reply.
        // showGoodsChangeText shows it at most once per sku.
        showGoodsChangeText(checkData.originNum, checkData.superpositionNum, checkData.productSku)
    }

    private fun cartGoodsAdd(itemData: MainCartBean) {
        // addNum returns how many can be added from the current quantity within max, respecting
        // the bundle sizes. 0 means the limit is reached.
        val edAdd: Int =
            GoodsNumChangeHelper.addNum(
                itemData.quantity,
                itemData.max,
                itemData.originNum,
                itemData.superpositionNum
            )
        if (edAdd == 0) {
            val goodsChangeText = GoodsNumChangeHelper.goodsChangeText(
                itemData.originNum,
                itemData.superpositionNum
            )
            // The toast names the bundle rule when goodsChangeText returns one, otherwise it shows
            // the plain limit message.
            if (StringUtils.isEmpty(goodsChangeText)) {
                ToastUtils.showShort("已达到最大选购~")
            } else {
                ToastUtils.showShort(
                    "修改数量失败，该商品只支持" + goodsChangeText + "，已达到最大选购~"
                )
            }
        } else {
            // The new quantity is the current one plus the same step. For example, 2 plus a step
            // of 4 sends 6. The local quantity is updated only after the server accepts it.
            val quantity = itemData.quantity + GoodsNumChangeHelper.addNum(
                itemData.quantity,
                itemData.max,
                itemData.originNum,
                itemData.superpositionNum
            )
            viewModel.shopCartModify(itemData.id, quantity).observe(mFragment) {
                itemData.quantity = quantity
                cartGoodsAdapter.notifyDataSetChanged()
                mBinding.widgetCartSearch.refreshList()

                // 只有选中的商品才需要重新计算促销
                if(itemData.checkType == 0){
                    getShopCartPromotion()
                }

                refreshHomeGoodsList()
            }
            showGoodsChangeText(
                itemData.originNum,
                itemData.superpositionNum,
                itemData.productSku
            )
        }
    }

    /**
     * Loads the often-buy page given by oftenBuyPage and oftenBuyType, and passes that page number
     * to the widget with the result.
     */
    private fun getOftenBuy() {
        viewModel.getMyOftenBuyList(oftenBuyPage, oftenBuyType).observe(mContext) { bean ->
            mBinding.widgetOftenBuy.setData(oftenBuyPage, bean)
        }
    }

    /**
     * Fetches the sku detail first, so the goods page opens with the first image when the detail
     * has any, and without an image otherwise.
     */
    fun goToGoodsDetails(sku: String) {
        viewModel.getSkuDetail(sku).observe(mContext) { bean ->
            val hasImg = bean.imgPaths?.isNotEmpty() == true
            if (hasImg){
                viewModel.gotoNewGoodsDetails(
                    mContext, bean.pdCode, bean.proSku, "购物车列表", bean.imgPaths!![0]
                )
            }else{
                viewModel.gotoNewGoodsDetails(
                    mContext, bean.pdCode, bean.proSku, "购物车列表"
                )
            }
        }
    }

    private fun createOrder() {
        // Any sku short of stock for purchase blocks the order. The dialog lists those skus and
        // returns without going further.
        val buyList = shopCartPromotionBean?.stock_deficiency_skus?.buy ?: ArrayList<String>()
        
        if (buyList.isNotEmpty()) {
            ConfirmDialog(mContext).apply {
                setTitleStr("温馨提示")
                setMessageStr("您的订单中存在商品库存不足，请修改后重新下单。涉及以下商品：\r\n" + AppUtils.listToStr(buyList))
                setBtnRight("好的") { dismiss() }
                show()
            }
            return
        }
        
        val groupDetailsBeanList = ArrayList<GroupDetailsBean>()
        val groupList = ArrayList<GiftDetail>()
        // Builds the gift and purchase selections for the order from promotionList. groupList
        // collects every chosen detail bean, and groupDetailsBeanList holds one entry per activity
        // with the chosen ids.
        for (item in promotionList) {
            val type = item.activity?.type
            if (type == "FULL_GIFT") {
                when (item.fullGiftProductSkus?.giftType) {

                    // giftType 0 and 1 take only gifts that are both chosen and in stock.
                    // choiceNum is giftCount (default 1) times giftQuantity, so a giftCount of 2
                    // and a giftQuantity of 3 give 6.
                    0 -> {
                        var num = 0
                        val tempArray = ArrayList<String>()
                        for (temp in item.fullGiftProductSkus?.giftDetails.orEmpty()) {
                            if (temp.isChoice && temp.availableStock) {
                                num++
                                temp.choiceNum =
                                    (item.fullGiftProductSkus?.giftCount ?: 1) * temp.giftQuantity
                                temp.type = item.activity?.type
                                //套餐商品list
                                groupList.add(temp)
                                tempArray.add(temp.id.orEmpty())
                            }
                        }

                        // If no gift was chosen and the user has not been told yet, checkout stops
                        // entirely after the toast and a scroll to the top. Later taps go on
                        // without the gift.
                        if (!isTipsGroup && num == 0) {
                            ToastUtils.showShort("请选择满赠商品")
                            isTipsGroup = true
                            scrollToTop(500)
                            return
                        }

                        if (tempArray.isNotEmpty()) {
                            val groupDetailsBean = GroupDetailsBean(item.activity?.id, tempArray, null)
                            groupDetailsBeanList.add(groupDetailsBean)
                        }
                    }

                    1 -> {
                        var num = 0
                        val tempArray = ArrayList<String>()
                        for (temp in item.fullGiftProductSkus?.giftDetails.orEmpty()) {
                            if (temp.isChoice && temp.availableStock) {
                                num += 1
                                temp.choiceNum =
                                    (item.fullGiftProductSkus?.giftCount ?: 1) * temp.giftQuantity
                                temp.type = item.activity?.type
                                //套餐商品list
                                groupList.add(temp)
                                tempArray.add(temp.id.orEmpty())
                            }
                        }

                        if (!isTipsGroup && num == 0) {
                            ToastUtils.showShort(" 请选择满赠商品")
                            isTipsGroup = true
                            scrollToTop(500)
                            return
                        }

                        if (tempArray.isNotEmpty()) {
                            val groupDetailsBean = GroupDetailsBean(item.activity?.id, tempArray, null)
                            groupDetailsBeanList.add(groupDetailsBean)
                        }
                    }

                    // giftType 2 includes every gift detail, whether or not it is chosen or in
                    // stock, and never stops checkout.
                    2 -> {
                        val tempArray = ArrayList<String>()
                        for (temp in item.fullGiftProductSkus?.giftDetails.orEmpty()) {
                            temp.choiceNum =
                                (item.fullGiftProductSkus?.giftCount ?: 1) * temp.giftQuantity
                            temp.type = item.activity?.type
                            //套餐商品list
                            groupList.add(temp)
                            tempArray.add(temp.id.orEmpty())
                        }
                        if (tempArray.isNotEmpty()) {
                            val groupDetailsBean = GroupDetailsBean(item.activity?.id, tempArray, null)
                            groupDetailsBeanList.add(groupDetailsBean)
                        }
                    }
                }
            }
            // Purchase items use the choiceNum already stored on each chosen detail, and the entry
            // carries purchase details in place of gift ids.
            if (type == "FULL_PURCHASE") {
                val tempArray = ArrayList<PurchaseDetailBean>()
                for (detailBean in item.fullPurchaseSkus?.purchaseDetails.orEmpty()) {
                    if (detailBean.isChoice) {
                        LogUtils.a("hththt",detailBean.choiceNum)
                        groupList.add(detailBean)
                        detailBean.type = item.activity?.type
                        tempArray.add(PurchaseDetailBean(detailBean.id, detailBean.choiceNum))
                    }
                }
                if (tempArray.isNotEmpty()) {
                    val groupDetailsBean = GroupDetailsBean(item.activity?.id, null, tempArray)
                    groupDetailsBeanList.add(groupDetailsBean)
                }
            }
        }

        val tempGroupBeanList = ArrayList<OrderGroupBean>()
        tempGroupBeanList.addAll(CartHelper.groupDownList(shopCartPromotionBean))

        // Skus of gifts short of stock, taken from the last stored response.
        val giftList = shopCartPromotionBean?.stock_deficiency_skus?.gift ?: ArrayList<String>()

        // giftStatus starts from the submit switch (0 when config is missing) and is set to 1
        // below whenever short gifts exist and one of the switches is on.
        NewCreateOrderActivity.giftStatus =
            HomeConfigUtils.getInstance().homeConfigBean?.PROMOTION_GIFT_SUBMIT_ON_OFF ?: 0
        // With the tips switch at 1, each chosen gift whose sku is short is marked isNoMore, and
        // the dialog lists each sku once. The order screen opens only when the user confirms. If
        // that dialog is already showing, this tap does nothing.
        when (HomeConfigUtils.getInstance().homeConfigBean?.PROMOTION_GIFT_TIPS_ON_OFF ?: 0) {
            1 -> {
                if (giftList.isNotEmpty()) {
                    // 开启禁止开单赠品提示
                    NewCreateOrderActivity.giftStatus = 1
                    if (giftHaveNoMoreDialog?.isShowing != true) {
                        giftHaveNoMoreDialog = GiftHaveNoMoreDialog(mContext)
                        val newGiftList = ArrayList<GiftDetail>()
                        for (temps in giftList) {
                            for (item in groupList) {
                                if (item.productSku == temps) {
                                    item.isNoMore = true
                                    var isContain = false
                                    for (temp in newGiftList) {
                                        if (temp.productSku == item.productSku) {
                                            isContain = true
                                            break
                                        }
                                    }
                                    //重复的提示只显示一个item
                                    if (!isContain) {
                                        newGiftList.add(item)
                                    }
                                }
                            }
                        }
                        giftHaveNoMoreDialog!!.run {
                            setDataList(newGiftList)
                            setConfirmCallBack {
                                goToOrderActivity(
                                    groupList,
                                    tempGroupBeanList,
                                    groupDetailsBeanList
                                )
                                dismiss()
                            }
                            setCancelCallBack { dismiss() }
                            show()
                        }
                    }

                } else {
                    goToOrderActivity(groupList, tempGroupBeanList, groupDetailsBeanList)
                }
            }
            
            else -> {
                // Without tips, the submit switch at 1 only marks the short gifts isNoMore and
                // opens the order screen straight away. Any other value opens it with no marking.
                when (HomeConfigUtils.getInstance().homeConfigBean?.PROMOTION_GIFT_SUBMIT_ON_OFF ?: 0) {
                    1 -> {
                        if (giftList.isNotEmpty()) {
                            // 开启不允许开单已下架赠品
                            NewCreateOrderActivity.giftStatus = 1
                            for (temps in giftList) {
                                for (item in groupList) {
                                    if (item.productSku == temps) {
                                        item.isNoMore = true
                                    }
                                }
                            }
                        }
                        goToOrderActivity(groupList, tempGroupBeanList, groupDetailsBeanList)
                    }
                    
                    else -> {
                        goToOrderActivity(groupList, tempGroupBeanList, groupDetailsBeanList)
                    }
                }
            }
        }
    }

    /**
     * Passes data to NewCreateOrderActivity through its static fields. Each list is cleared before
     * it is filled so nothing remains from a previous checkout, and startActivity comes last so
     * every field is set before launch.
     */
    private fun goToOrderActivity(
        groupList: ArrayList<GiftDetail>,
        groupDownList: ArrayList<OrderGroupBean>,
        activityDetailList: ArrayList<GroupDetailsBean>
    ) {
        NewCreateOrderActivity.shopCartPromotionBean = shopCartPromotionBean
        NewCreateOrderActivity.groupList.clear()
        NewCreateOrderActivity.groupList.addAll(groupList)
        NewCreateOrderActivity.goodsList.clear()
        // The ordered lines come from the adapter's selected rows (checkType 0), not from the
        // checkout payload list.
        NewCreateOrderActivity.goodsList.addAll(cartGoodsAdapter.data.filter {
            it.checkType == 0
        } as Collection<MainCartBean>)
        NewCreateOrderActivity.groupDownList.clear()
        NewCreateOrderActivity.groupDownList.addAll(groupDownList)
        NewCreateOrderActivity.activityDetailList.clear()
        NewCreateOrderActivity.activityDetailList.addAll(activityDetailList)

        NewCreateOrderActivity.fullExchangeGoodsList.clear()
        NewCreateOrderActivity.fullExchangeGoodsList.addAll(
            headView2.addCartGoodsList.filter { it.checkNum > 0 }
        )

        NewCreateOrderActivity.disableCoupon = disableCoupon
        NewCreateOrderActivity.mUseMaxCoupon = viewModel.useMaxCoupon
        NewCreateOrderActivity.userAddr = createOrderAddres
        NewCreateOrderActivity.startActivity(mContext)
    }

    /**
     * Switches the screen between buy mode and management mode. The search icon is also hidden
     * when PayHelper disables cart search, and the discount list and trade-in header are hidden in
     * management mode.
     */
    private fun refreshManagement() {
        mBinding.ivMore.visibility =
            if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
        mBinding.tvManagement.visibility =
            if (viewModel.isManagement.value == true) View.VISIBLE else View.GONE
        mBinding.ivSearch.visibility =
            if (viewModel.isManagement.value == true || !PayHelper.isShowSearchForCart()) View.GONE else View.VISIBLE
        mBinding.llManagement.visibility =
            if (viewModel.isManagement.value == true) View.VISIBLE else View.GONE
        mBinding.llCart.visibility =
            if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
        headView.recycleViewDiscount.visibility =
            if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
        headView2.visibility = if (viewModel.isManagement.value == true) View.GONE else View.VISIBLE
        // Every management check is cleared on each switch. This matches the mManagerMap.clear()
        // in the observer that calls this method.
        for (bean in cartGoodsAdapter.data) {
            bean.managementCheck = false
        }
        cartGoodsAdapter.setManagement(viewModel.isManagement.value ?: false)
        cartGoodsAdapter.notifyDataSetChanged()
        if (viewModel.isManagement.value == true) {
            showManagementAllCheckView()
        } else {
            showBuyAllCheckView()
        }
    }

    /**
     * The first option (index 0) shares goods only, and any other option passes true to include
     * prices. mContext must be an Activity, or the cast throws.
     */
    internal fun gotoShare(skuList: ArrayList<ShareCartInputBean>) {
        val types = arrayListOf("分享我的商品", "分享我的商品和价格")
        val dialog = ChoiceTypeBottomDialog(mContext)
        dialog.setListData(types)
        dialog.setOnChoiceTypeBottomListener {
            ShareCartActivity.startActivity(mContext as android.app.Activity, it != 0, skuList)
        }
        dialog.show()
    }


    /**
     * 凑单，购买数量变化
     */
    private fun showGoodsChangeText(
        originNum: Int,
        superpositionNum: Int,
        productSku: String
    ) {
        // Does nothing when the product has no bundle rule, or when its sku is already in the
        // app-wide remindedList, so each sku's hint is shown once until deletion removes it from
        // that list.
        val s = GoodsNumChangeHelper.goodsChangeText(
            originNum, superpositionNum
        )
        if (StringUtils.isEmpty(s)) {
            return
        }
        if (MyApp.instance!!.remindedList.find { it == productSku } != null) {
            return
        }
        MyApp.instance!!.remindedList.add(productSku)
        ToastUtils.showShort(s)
    }


    /**
     *************************************** 懒加载相关代码 *********************************************/
    override fun lazyLoadData(isLoadShow: Boolean) {
        // First lazy load fetches the cart and the often-buy title config. That config forces the
        // title back to the cart tab.
        getCarData(true)
        getOftenBuyConfig()
    }


    /**
     * 获取专属分组
     */
    private fun getZhuanShuGroup() {
        // A bean with a title attaches the header at index 0 if it is not already attached, then
        // fills title and tag. A null bean or null title detaches it. The check uses == false, so
        // a null isAddHeadGroup value never triggers the add.
        viewModel.marketingShopping().observe(mContext, {
            mZhuanShuGroupBean = it
            if (mZhuanShuGroupBean != null && mZhuanShuGroupBean!!.title != null) {
                if (viewModel.isAddHeadGroup.value == false) {
                    viewModel.isAddHeadGroup.value = true
                    cartGoodsAdapter.addHeaderView(headViewGroup.root, 0)
                }
                if (viewModel.isAddHeadGroup.value == true) {
                    headViewGroup.tvGroupTitle.text = mZhuanShuGroupBean!!.title
                    headViewGroup.tvGroupTag.text = mZhuanShuGroupBean!!.tag
                }
            } else {
                if (viewModel.isAddHeadGroup.value == true) {
                    cartGoodsAdapter.removeHeaderView(headViewGroup.root)
                    viewModel.isAddHeadGroup.value = false
                }
            }
        })
    }

    /**
     * 获取购物车配置，是否有标题模式的
     */
    private fun getOftenBuyConfig() {
        // enable == 1 swaps the plain title for the tab widget. Either way isTitleCheckCart is set
        // to true, which runs its observer and shows the cart tab.
        viewModel.getMyOftenBuyConfig().observe(mContext) {
            if (it != null && it.enable == 1) {
                mBinding.titleWidget.show()
                mBinding.tvCartTitle.hide()
                mBinding.titleWidget.setData(it)
            } else {
                mBinding.titleWidget.hide()
                mBinding.tvCartTitle.show()
            }
            viewModel.isTitleCheckCart.value = true
        }
    }


    /**
     * In often-buy mode the often-buy widget's count is refreshed on every resume. A flagged
     * reload clears the lists first, so stale rows are not shown while the new data loads.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.i("hththt", "mIsVisibleToUser->$mIsVisibleToUser")
        if (viewModel.isTitleCheckCart.value == false) {
            viewModel.getShopCartShopAll().observe(mContext) {
                mBinding.widgetOftenBuy.refreshCount(it)
            }

        }

        if (isShouldRefreshCart && mIsVisibleToUser) {
            isShouldRefreshCart = false
            clearData()
            getCarData(true)
        }
    }


    override fun onStop() {
        super.onStop()
        LogUtils.d("hththt", "cart onStop")
        isShouldRefreshCart = false
    }


    /**
     * Visibility is stored before the login check, so onResume sees it even when logged out. When
     * logged in, becoming visible forces the cart tab and reloads, and hiding clears the often-buy
     * reminder list.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtils.i("hththt", "setUserVisibleHint->$isVisibleToUser")
        mIsVisibleToUser = isVisibleToUser
        if (!UserUtils.instance!!.isLogin) return  //若未登录则不执行刷新数据
        if (isShouldClearData) {
            isShouldClearData = false
            clearData()
        }
        if (isVisibleToUser) {
            viewModel.isTitleCheckCart.value = true
            getCarData(true)
        }else{
            OftenBuyWidget.clearOftenBuyRemindList()
        }
    }

    //Fragment页面切换时需要执行刷新当前数据的操作
    private fun clearData() {
        goodsList.clear()
        cartGoodsAdapter.data.clear()
        cartGoodsAdapter.removeAllHeaderView()
        viewModel.isAddHeadGroup.value = false
        cartGoodsAdapter.removeAllFooterView()
        isAddHead1 = false
        isAddHead2 = false
        cartGoodsAdapter.notifyDataSetChanged()
        errorGoodsList.clear()
        invalidationGoodsAdapter.data.clear()
        invalidationGoodsAdapter.notifyDataSetChanged()
        discountList.clear()
        discountAdapter.data.clear()
        discountAdapter.notifyDataSetChanged()
        mBinding.tvCreateOrder.isEnabled = false
        mBinding.tvCreateOrder.setBackgroundResource(R.drawable.shape_g_999999_20)
        showBuyAllCheckView()
        mBinding.widgetCartNextGroup.hide()
        mBinding.tvOrderTotal.text = ""
        mBinding.llExpressFee.hide()
        mBinding.tvDiscountIng.hide() //优惠
        mBinding.widgetOftenBuy.clearData()
    }

    private fun setCarNum(num: Int) {
        ShopCartNumHelper.getInstance().setCarNum(num)
    }

    private fun getCarData(isLoadShow: Boolean){
        // Checkout stays disabled until pricing returns. useMaxCoupon is reset to true so that a
        // reload starts from the best coupon again.
        setCreateOrderStatus(true)
        viewModel.useMaxCoupon = true
        viewModel.shopCartList(isLoadShow).observe(mContext as LifecycleOwner, { cartlists ->
            goodsList.clear()
            errorGoodsList.clear()
            // The badge count includes invalid lines, because it is taken before the split.
            setCarNum(cartlists?.size ?: 0)

            if (cartlists != null && cartlists.isNotEmpty()) {
                for (item in cartlists) {
                    LogUtils.i("htthht",
                            "item.overLimitType->" + item.handPriceActivity?.overLimitType,
                            "item.userLimitNum->" + item.handPriceActivity?.userLimitNum,
                            " item.count->" + item.count,
                            " item.limitQuantity->" + item.limitQuantity,
                            " item.promotionLimitCount->" + item.promotionLimitCount)

                    // For a hand-price activity, a HandPriceActivityBean is built from the line's
                    // activity with the current time, so getSkuMaxCount can apply the activity's
                    // user limit. Without one, only stock, line limit and promotion limit are
                    // passed.
                    var badU: HandPriceActivityBean?
                    item.max =   //计算最大可购买数
                        if(item.handPriceActivity==null){
                            goodsDetailsHelper.getSkuMaxCount(
                                null,
                                item.count,
                                item.limitQuantity,
                                item.promotionLimitCount
                            )
                        }else{
                            badU = HandPriceActivityBean(
                                item.handPriceActivity!!.beginTime_2,
                                item.handPriceActivity!!.endTime_2,
                                System.currentTimeMillis(),"",
                                item.handPriceActivity!!.userLimitNum.toString(),
                                item.handPriceActivity!!.userLimitNum,
                                item.handPriceActivity!!.overLimitType,
                                "","" ,"" ,"",
                                item.handPriceActivity!!.status,
                                item.handPriceActivity!!.timeLimit
                            )
                            
                            goodsDetailsHelper.getSkuMaxCount(
                                badU,
                                item.count,
                                item.limitQuantity,
                                item.promotionLimitCount
                            )
                        }

                    LogUtils.i("htthht"," max->" +item.max)
                    // A line over its max, for example a quantity of 5 with a max of 3, becomes
                    // checkType 2. The buy-mode tap and select-all then never change it.
                    if (item.quantity > item.max) item.checkType = 2 //显示库存不足状态
                    // The split does not depend on checkType, so an over-max line stays in the
                    // buyable list while useStatus 1 and zero-stock lines go to errorGoodsList.
                    if (item.useStatus == 1 || (item.stockEnable && item.count <= 0)) errorGoodsList.add(item)
                    else goodsList.add(item)
                }
            }

            //管理状态下恢复商品的选中状态
            if (viewModel.isManagement.value == true) {
                // Restores management checks by sku from mManagerMap, comparing every line against
                // every map entry.
                var iterator: Iterator<MainCartBean> = goodsList.asIterable().iterator()
                while (iterator.hasNext()) {
                    val backUp = iterator.next()
                    val iterator1: MutableIterator<MutableMap.MutableEntry<String, Boolean>> = mManagerMap.entries.iterator()
                    while (iterator1.hasNext()) {
                        val next = iterator1.next()
                        val key: String = next.key
                        val value: Boolean = next.value

                        if (backUp.productSku == key) {
                            backUp.managementCheck = value
                        }
                    }
                }
            }

            //获取购物车促销信息
            getShopCartPromotion(false,true,true,true)
            //刷新失效商品列表
            invalidationGoodsAdapter.setList(errorGoodsList)

            showInvalidationView()
        })
        //获取专属礼包
        getZhuanShuGroup()
    }

    /**
     *购物车记录同步购物车/首页
     */
    fun refreshHomeGoodsList(){
        // Posts sku and quantity for every adapter line. Listeners elsewhere use it to sync their
        // cart counts.
        val homeList = arrayListOf<ShopCartProduct>()
        cartGoodsAdapter.data.forEach { item ->
            val shopCartProduct = ShopCartProduct(item.quantity,item.productSku)
            homeList.add(shopCartProduct)
        }
        LogUtils.i("hththt","我走了",homeList.size)
        //刷新购物车数量
        LiveEventBus.get<ArrayList<ShopCartProduct>>("refresh_goods_list_cart_count").post(homeList)
    }

    /**
     * 判断页面是否显示空视图
     */
    internal fun isShowEmptyView(){
        // The empty view appears only when both the buyable and the invalid lists are empty.
        mBinding.llEmptyView.visibility = if (cartGoodsAdapter.data.size == 0 && invalidationGoodsAdapter.data.size == 0) View.VISIBLE else View.GONE
    }

    /**
     * 判断页面是否显示失效列表数据
     */
    internal fun showInvalidationView() {
        // The footer is added back only when the adapter has none, because clearData may have
        // removed it.
        if (invalidationGoodsAdapter.data.size > 0) {
            if (cartGoodsAdapter.footerLayoutCount == 0) cartGoodsAdapter.addFooterView(foot.root)
            foot.llInvalidation.visibility = View.VISIBLE
            foot.tvInvalidationNum.text ="${invalidationGoodsAdapter.data.size}件失效商品"
        } else foot.llInvalidation.visibility = View.GONE
    }

    /**
     * 请求接口，返回数据更新 优惠信息
     */
    internal fun getShopCartPromotion(
        isShowLoading: Boolean = true,
        useMaxCoupon: Boolean = viewModel.useMaxCoupon,
        isRequestAllSku: Boolean = true,
        isChoiceGroupGoodsForSys: Boolean = false,
    ) {
        // isShowLoading is passed to the request. useMaxCoupon is written to the view model. The
        // inverse of isRequestAllSku goes out as the third request flag and chooses the branch
        // below. isChoiceGroupGoodsForSys auto-selects gifts. When logged out, nothing changes,
        // not even the button state.
        if (!UserUtils.getInstance().isLogin()) return
        setCreateOrderStatus(true)
        val goodsDetailsBeans = arrayListOf<GoodsDetailsBean>()
        val activityDetailList = arrayListOf<GroupDetailsBean>()

        viewModel.useMaxCoupon = useMaxCoupon

        // Only selected lines are priced. Each one carries the coupon id of its own couponData, or
        // an empty string.
        goodsList.filter { it.checkType == 0 }.forEach {
            goodsDetailsBeans.add(
                GoodsDetailsBean(
                    productSku = it.productSku, quantity = it.quantity,
                    couponId = it.couponData?.couponId ?: ""
                )
            )
        }

        activityDetailList.addAll(CartHelper.getActivityDetailList(discountList))
        prmList.clear()
        headView2.addCartGoodsList.filter { it.checkNum > 0 }.forEach {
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
            viewModel.couponList,
            prmList,
            disableCoupon,
            viewModel.useMaxCoupon,
            false
        )
        // A response that arrives as null changes nothing, so the order button stays disabled from
        // setCreateOrderStatus(true).
        viewModel.shopCartPromotion(buyGroupObject, isShowLoading, !isRequestAllSku)
            .observe(mFragment) {
                if (it != null) {
                    amount = it.amount.toDouble()
                    orderTotal = it.orderTotal.toDouble()
                    // The saved amount is shown as a positive number through abs, and the row is
                    // hidden when it is exactly 0.00.
                    mBinding.llDiscountAmount.visibility =
                        if (it.discountAmount != 0.00) {
                            View.VISIBLE
                        } else View.GONE
                    mBinding.tvDiscountAmount.text = "¥${
                        AppUtils.DecimalFormat(
                            abs(it.discountAmount).toString()
                        )
                    }"

                    // Shipping is free when the fee is zero or orderTotal exceeds
                    // postageLimitDecimal. For example, a total of 120 against a limit of 99 shows
                    // "免运费".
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
                    // If setCreateOrderStatus throws, the button is left disabled and grey instead
                    // of half updated.
                    try {
                        setCreateOrderStatus(false)
                    } catch (e: Exception) {
                        mBinding.tvCreateOrder.isEnabled = false
                        mBinding.tvCreateOrder.setBackgroundResource(R.drawable.shape_g_999999_20)
                    }
                    // Every line's buyPointGive is cleared before the sku map is applied, so a
                    // line the response no longer lists loses its old value.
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
                    // On the full request, the coupon lookup for the selected lines runs next, and
                    // ShopCartPromotionCallback receives both the coupon result and this response.
                    // A null coupon result goes no further.
                    if (isRequestAllSku) { //是不是请求全量接口
                        //调查购物车领券相关接口
                        val shoppingCouponInput = arrayListOf<ShoppingCouponInputBean>()
                        goodsList.filter { it.checkType == 0 }.forEach { mainCart ->
                            shoppingCouponInput.add(
                                ShoppingCouponInputBean(
                                    productSku = mainCart.productSku,
                                    quantity = mainCart.quantity
                                )
                            )
                        }

                        viewModel.getShoppingCoupon(shoppingCouponInput)
                            .observe(mContext) { coupon -> coupon?.let(ShopCartPromotionCallback(this, it)) }
                    } else {
                        // Per-line price precedence: paymentPrice starts at 0.00, a matching
                        // sku_promotion overrides it, then skuCoupon, then normalBuyPrice last. A
                        // line found in all three ends with the normalBuyPrice value.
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
                            // An existing sku_promotion list is cleared and refilled instead of
                            // replaced, so any holder of that list sees the new entries.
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
                        // The bottom bar area is hidden when the adapter holds no buyable lines.
                        mBinding.frameLayout.visibility =
                            if (cartGoodsAdapter.data.size == 0) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                    }


                    setNextPromotion(it)

                    // promotionList keeps hidden activities for createOrder. Only the discount
                    // groups leave out activities with hide == 1.
                    promotionList.clear()

                    //promotions 先遍历状态，然后按照类型，去新增DiscountBean 最后再遍历更新
                    it.promotions?.let { list ->
                        promotionList.addAll(list)
                    }

                    //过滤掉需要隐藏的活动
                    val filter = promotionList.filter { promotion ->
                        promotion.activity?.hide != 1//1需要隐藏
                    }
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
                    val prmDoings = it.prmDoings
                    // The trade-in activity counts as open only when prmDoings exists and its
                    // openTime is not later than now.
                    val isPrmOpen = prmDoings != null &&
                            TimeUtils.string2Millis(prmDoings.openTime) <= TimeUtils.getNowMills()
                    //编辑的时候，购物车促销区域不显示
                    if (viewModel.isManagement.value == true) {
                        headView.recycleViewDiscount.visibility = View.GONE
                        cartGoodsAdapter.removeAllHeaderView()
                        viewModel.isAddHeadGroup.value = false
                        isAddHead1 = false
                        isAddHead2 = false
                    } else {
                        LogUtils.i("hththt", "11111111111isAddHead1->" + isAddHead1)

                        if (discountList.isEmpty() && isAddHead1) {
                            discountAdapter.setList(discountList)
                            cartGoodsAdapter.removeHeaderView(headView.root)
                            isAddHead1 = false
                        } else {
                            // The discount header goes at index 1 when the exclusive-group header
                            // holds index 0, otherwise at index 0.
                            if (discountList.isNotEmpty() && !isAddHead1) {
                                cartGoodsAdapter.addHeaderView(
                                    headView.root,
                                    //已有分组头时放在第二个位置
                                    if (viewModel.isAddHeadGroup.value == true) 1 else 0
                                )
                                isAddHead1 = true
                            }
                            headView.recycleViewDiscount.visibility = View.VISIBLE

                            //因为可能凑单的活动商品，相互之间有重复的.
                            //这里就逻辑，先把活动信息，以头的形式展示处理.
                            it.promotions?.forEach { promotion ->
                                discountAdapter.data.forEach { it1 ->
                                    it1.promotionList.forEach { originPromotion ->
                                        //同一个活动.
                                        if (promotion.activity?.id == originPromotion.activity?.id) {
                                            promotion.fullGiftProductSkus?.giftDetails?.forEach { giftDetail ->
                                                originPromotion.fullGiftProductSkus?.giftDetails?.forEach { originGiftDetail ->
                                                    if (giftDetail.id == originGiftDetail.id) {
                                                        //这里没有勾选，这个是为了不管打钩没打钩，都去统计 展示用的数据.
                                                        giftDetail.isChoice =
                                                            originGiftDetail.isChoice
                                                        giftDetail.choiceNum = ((promotion.fullGiftProductSkus?.giftCount
                                                            ?: 1) * giftDetail.giftQuantity)
                                                            .coerceAtMost(originGiftDetail.choiceNum)
                                                    }
                                                }
                                            }
                                            promotion.fullPurchaseSkus?.purchaseDetails?.forEach { purchaseDetail ->
                                                originPromotion.fullPurchaseSkus?.purchaseDetails?.forEach { originPurchaseDetail ->
                                                    if (purchaseDetail.id == originPurchaseDetail.id) {
                                                        // Purchase details copy their state only when the
                                                        // matching entry was chosen. choiceNum becomes the
                                                        // smaller of purchaseQuantity times purchaseCount
                                                        // and the old choiceNum.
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

                        // A closed activity or a zero order total clears the trade-in widget's
                        // data. The else branch below then detaches the header.
                        if (!isPrmOpen || it.orderTotal.toDouble() == 0.0) {
                            //金额为 0  不显示
                            headView2.deleteData()
                        }
                        if (isPrmOpen && it.orderTotal.toDouble() != 0.0) {
                            // The header is attached only for a positive total. A negative total
                            // still reaches the version check below.
                            if (!isAddHead2 && it.orderTotal.toDouble() > 0) {
                                cartGoodsAdapter.addHeaderView(headView2)
                                isAddHead2 = true
                            }
                            LogUtils.i("hththt", "headView2.getData()->" + headView2.data)
                            if (headView2.data != null && it.orderTotal.toDouble() > 0) {
                                // Same version: groups of enabled steps with matching stepNo are
                                // checked through refreshGroups, and any skus it returns are named
                                // in a notice. A different version asks the user to pick trade-in
                                // goods again. Neither notice opens while confirmDialog is
                                // showing.
                                if (headView2.data!!.version == it.prmDoings?.version) {
                                    //sku 下架.或者限购数量变化,推荐更新
                                    var allList = arrayListOf<String>()
                                    it.prmDoings?.let { prm ->
                                        prm.stepList?.forEach { prmStepList ->
                                            headView2.data?.stepList?.forEach { oldPrmStepList ->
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
                                                setMessageStr("当前商品${allList.listToStr()}限购发生变化，请重新添加换购商品")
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
                            // setPrmDoings runs after the comparison, so the checks above compare
                            // against the widget's data as it was before this response.
                            it.prmDoings?.let { prmDoings ->
                                headView2.setPrmDoings(prmDoings)
                            }
                        } else {
                            cartGoodsAdapter.removeHeaderView(headView2)
                            isAddHead2 = false
                        }
                    }
                    // Auto-select: giftType 0 chooses every gift only when all of them are in
                    // stock. giftType 1 chooses the in-stock gifts only when their count equals
                    // selectQuantity. For example, with selectQuantity 2 and 2 of 3 in stock,
                    // those two are chosen. A null selectQuantity counts as 0.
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
                        // With at most one group per type, reversing when FULL_GIFT comes first
                        // puts FULL_PURCHASE at the top.
                        if (discountList[0].type == "FULL_GIFT") { //第一个是满赠时反转顺序
                            discountList.reverse()
                        }
                    }

                    // The discount adapter gets the new groups only while its header is attached.
                    if (isAddHead1) {
                        discountAdapter.setList(discountList)
                    }
                    if (!isScrollTop && isAddHead2) {
                        isScrollTop = true
                        scrollToTop(500)
                    }
                    // Stored last, so the code above could still read the previous response.
                    shopCartPromotionBean = it
                }
            }
    }

    private fun setNextPromotion(it: ShopCartPromotionBean) {
        // The widget gets the new response, the coupon switch and the management state. Its
        // callbacks store the next promotion, jump to its range, list all groups, or open coupon
        // selection.
        mBinding.widgetCartNextGroup.setData(it, disableCoupon, viewModel.isManagement.value,
            object : CartNextGroupWidget.CallBack {
                override fun setNextPromotionData(nextPromotion: AllPromotion?) {
                    this@MainCartFragment.mNextPromotion = nextPromotion
                }

                override fun goHome() {
                    mNextPromotion?.let {
                        activityRangeHelper.doJump(
                            it.activityRange,
                            it.rangeList,
                            GoHomeGoodsClick(this@MainCartFragment))
                    }
                }

                override fun showAllGroup() {
                    shopCartPromotionBean?.let {
                        it.allPromotion?.let { it1 ->
                            CartAllGroupDialog(mContext, it1, ShowAllGroupGoodsClick(this@MainCartFragment)).show()
                        }
                    }
                }

                override fun seeCoupon() {//查看优惠详情
                    choiceCoupon()
                }
            })
    }

    /**
     * 获取可使用优惠券列表
     */
    private fun choiceCoupon() {
        // Lists the general coupons for the stored response. The coupon currently applied, taken
        // as the first entry of couponOrderDTOReturn.couponList, is marked chosen, and its index
        // is written to userCouponNum. With no match the old index stays, and the !! below throws
        // if it was never set.
        if (choiceCouponDialog?.isShowing == true) {
            return
        }
        viewModel.getAllCurrencyCouponActivity(shopCartPromotionBean?.generalCoupon)
            .observe(mContext) { t ->
                val newCouponList: ArrayList<NewCouponBean> = ArrayList()
                //有可能为空，空则不添加
                t?.apply {
                    newCouponList.addAll(this)
                    shopCartPromotionBean?.couponOrderDTOReturn?.let {
                        if ((it.couponList?.size ?: 0) > 0) {
                            val id = it.couponList!![0].id
                            newCouponList.forEachIndexed { index, newCouponBean ->
                                if (newCouponBean.id == id) {
                                    viewModel.userCouponNum.value = index
                                    newCouponBean.isChoice = true
                                }
                            }
                        }
                    }
                }
                choiceCouponDialog = ChoiceCouponForOrderDialog(mContext, newCouponList,
                    viewModel.userCouponNum.value!!, false, shopCartPromotionBean)
                choiceCouponDialog?.setCallBack(ChoiceCouponCallBack(this@MainCartFragment))
                choiceCouponDialog?.show()
            }
    }

    /**
     * 当前选中的优惠券是否和之前选中的不同
     */
    fun couponUseIsChange(newCouponBean: NewCouponBean?, position: Int): Boolean {
        // Returns true when no coupon was in use (-1) and a real position is picked, or when
        // nothing was stored yet and a coupon is given. Otherwise it compares ids with the applied
        // coupon. With none applied the id is "", so a null pick yields false.
        LogUtils.d(
            "MainHomeFragmentTag",
            "couponUseIsChange  coupon->$newCouponBean couponNum->$position viewModel.userCouponNum.value->${viewModel.userCouponNum.value}  couponData->$couponData"
        )
        //是否存在优惠券
        if (viewModel.userCouponNum.value == -1 && position != -1) {
            return true
        }
        //第一次进来如果之前有使用优惠券，直接判断是否是同一个，不同则就是变化
        if (couponData == null) {
            if (newCouponBean != null) {
                return true
            }
        }
        val id = if ((shopCartPromotionBean?.couponOrderDTOReturn?.couponList?.size ?: 0) > 0) {
            shopCartPromotionBean?.couponOrderDTOReturn?.couponList!![0].id ?: ""
        } else {
            ""
        }
        return newCouponBean?.id != id
    }

    /**
     * viewModel.couponList holds at most one coupon after this call, or none when the bean is
     * null.
     */
    fun setUseCouponData(position: Int, newCouponBean: NewCouponBean?) {
        LogUtils.d("hththt", "index->$position", "newCouponBean->$newCouponBean")
        viewModel.couponList.clear()
        newCouponBean?.apply {
            viewModel.couponList.add(CouponBean(this.id))
        }
        couponData = newCouponBean
        viewModel.userCouponNum.value = position
    }

    private fun clearUseCoupon() {
        // Passes position -2 with no coupon, which empties couponList and clears couponData.
        setUseCouponData(-2, null)
        disableCoupon = false
    }

    /**
     * Select-all counts as on when no line is unselected (1), so lines with checkType 2 count as
     * selected. An empty cart also shows it as on.
     */
    fun showBuyAllCheckView() {
        isAllCheck = goodsList.all {
            it.checkType != 1
        }
        mBinding.ivAllCheck.setImageResource(if (isAllCheck) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
    }

    /**
     * true disables checkout and the price detail row and shows the pricing-in-progress text.
     * false enables both and shows orderTotal. Both set the active background and a button label
     * counting the selected lines.
     */
    private fun setCreateOrderStatus(isLoadShow: Boolean) {
        if (isLoadShow) {
            mBinding.tvCreateOrder.isEnabled = false
            mBinding.llDiscountAmountList.isEnabled = false
            mBinding.tvOrderTotalUnit.hide()
            mBinding.tvOrderTotal.text = "--"
            mBinding.llExpressFee.hide()
            mBinding.tvDiscountIng.show()
        } else {
            mBinding.tvCreateOrder.isEnabled = true
            mBinding.llDiscountAmountList.isEnabled = true
            mBinding.tvOrderTotalUnit.show()
            mBinding.tvOrderTotal.text = AppUtils.DecimalFormat(orderTotal)
            mBinding.llExpressFee.visibility = if (orderTotal != 0.0) View.VISIBLE else View.GONE
            mBinding.tvDiscountIng.hide()
        }
        mBinding.tvCreateOrder.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_20)
        mBinding.tvCreateOrder.text = "下单(${goodsList.count { it.checkType == 0 }})"
    }

    fun showManagementAllCheckView() {
        // Collect and select-all read goodsList, so they reflect lines checked in both the list
        // and the search overlay.
        manageIsAllCheck = goodsList.all { it.managementCheck }
        mBinding.ivManagementAllCheck.setImageResource(if (manageIsAllCheck) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
        val count = goodsList.count { it.managementCheck }
        mBinding.tvCollect.text = "移入收藏（${count}）"
    }

    /**
     * This fragment also listens for delete_cart_list_and_count in initBus, so posting it marks
     * its own cart for a reload on the next visible resume.
     */
    fun deleteCartNum(deleteSuccessIds: ArrayList<String>) {
        ShopCartNumHelper.getInstance().reduceNum(deleteSuccessIds.size)
        LiveEventBus.get<Any>("delete_cart_list_and_count").post(deleteSuccessIds)
    }


    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.widgetOftenBuy.finishRefresh()
        mBinding.widgetCartForOftenBuySearch.finishRefresh()
    }

    override fun getLayoutId(): Int = R.layout.fragment_main_cart

    override fun getLateShowLoadingTime(): Long = 4000

    /**
     * Events are observed on the host activity's lifecycle. Most set a flag and leave the work to
     * onResume or setUserVisibleHint, and only a few act at once.
     */
    override fun initBus() {
        LiveEventBus.get<Any>("delete_cart_list_and_count").observe(mContext) {
            LogUtils.d("hththt", "mIsVisibleToUser->${mIsVisibleToUser}")
            isShouldRefreshCart = true
        }

        // After trade-in choice finishes, the widget takes the new data when the payload is a
        // PrmDoingsBean, and the cart is re-priced.
        LiveEventBus.get<Any>("LE_FULL_EXCHANGE_CHOICE_END").observe(mContext) {
            (it as PrmDoingsBean?)?.let { it2 ->
                headView2.setPrmDoings(it2)
            }
            getShopCartPromotion()
        }
        LiveEventBus.get<Any>("LE_DELETE_FULL_EXCHANGE_DATA").observe(mContext) {
            headView2.deleteData()
            cartGoodsAdapter.removeHeaderView(headView2)
            isAddHead2 = false
        }
        LiveEventBus.get<Any>("refresh_cart_list_and_count").observe(mContext) {
            isShouldRefreshCart = true
        }
        // After an order is created, the chosen coupon is dropped and the search overlay closed,
        // and the cart reloads on the next visible resume.
        LiveEventBus.get<Any>("LE_CREATE_ORDER_REFRESH_CART").observe(mContext) {
            isShouldRefreshCart = true
            clearUseCoupon()
            viewModel.mIsShowSearchWidget.value = false
        }

        // Writes the edited promotion's gift and purchase data into both promotionList and the
        // discount adapter's groups, matched by activity id, then re-prices with those choices.
        LiveEventBus.get<Any>("cart_choice_gift").observe(mContext) {
            val promotion = it as Promotion?
            promotionList.forEach { bean ->
                if (bean.activity?.id == promotion?.activity?.id) {
                    bean.fullGiftProductSkus = promotion?.fullGiftProductSkus
                    bean.fullPurchaseSkus = promotion?.fullPurchaseSkus
                }
            }
            discountAdapter.data.forEach {
                it.promotionList.forEach { bean ->
                    if (bean.activity?.id == promotion?.activity?.id) {
                        bean.fullGiftProductSkus = promotion?.fullGiftProductSkus
                        bean.fullPurchaseSkus = promotion?.fullPurchaseSkus
                    }
                }
            }
            discountAdapter.notifyDataSetChanged()
            getShopCartPromotion()
        }
        // Login clears the coupon choice and marks the lists for clearing on the next visibility
        // change, resets the bottom bar text, and reloads the title config.
        LiveEventBus.get<Any>("login_success").observe(mContext) {
            clearUseCoupon()
            isShouldClearData = true
            showInvalidationView()
            showBuyAllCheckView()
            showManagementAllCheckView()

            mBinding.widgetCartNextGroup.hide()
            mBinding.tvOrderTotal.text = ""

            mBinding.llExpressFee.visibility = View.GONE
            mBinding.tvDiscountIng.hide()
            CartTitleWidget.isShowSubTitle = true
            getOftenBuyConfig()

        }
        LiveEventBus.get<Any>("change_base_url").observe(mContext) {
            clearUseCoupon()
            viewModel.cityStr.value = LocationUtils.locationName
            isShouldClearData = true
            viewModel.isManagement.value = false
            CartTitleWidget.isShowSubTitle = true
            getOftenBuyConfig()
        }
        LiveEventBus.get<Any>("LE_CHANGE_CHILD_USER").observe(mContext) {
            isShouldClearData = true
            CartTitleWidget.isShowSubTitle = true
            getOftenBuyConfig()
        }
        LiveEventBus.get<Any>("LE_CHANGE_WARE_HOUSE").observe(mContext) {
            isShouldClearData = true
            viewModel.isManagement.value = false
        }
        // Address events are used only while the unshippable-goods dialog is showing, to re-run
        // the checkout check with the new address.
        LiveEventBus.get<Any>("choice_address").observe(mContext) {
            if (mUnShippableGoodsDialog != null && mUnShippableGoodsDialog?.isShowing == true && it != null) {
                createOrderAddres = it as AddressListBean
                checkCanGotoCreateOrder()
            }
        }
        LiveEventBus.get<Any>("edit_address").observe(mContext) {
            if (mUnShippableGoodsDialog != null && mUnShippableGoodsDialog?.isShowing == true && it != null) {
                createOrderAddres = it as AddressListBean
                checkCanGotoCreateOrder()
            }
        }
    }

    /**
     * Embedded in another activity: the back button runs the given click and the location switcher
     * is hidden. setFragmentInHome reverses both.
     */
    fun setFragmentInActivity(click:()->Unit) {
        mBinding.ivBack.visibility = View.VISIBLE
        mBinding.llChangeLocation.visibility = View.GONE
        mBinding.ivBack.setOnClickFastListener { click() }
    }

    fun setFragmentInHome() {
        mBinding.ivBack.visibility = View.GONE
        mBinding.llChangeLocation.visibility = View.VISIBLE
    }

    /**
     * Lets a caller close the search overlay and learn whether it was open before the call.
     */
    fun isShowSearchCart(): Boolean {
        val isShow = viewModel.mIsShowSearchWidget.value == true
        if (viewModel.mIsShowSearchWidget.value == true) {
            viewModel.mIsShowSearchWidget.value = false
        }
        return isShow
    }

    /**
     * Posting with a delay lets pending header or list changes settle before the smooth scroll
     * starts.
     */
    fun scrollToTop(time: Long = 100) {
        mBinding.recycleViewGoods.postDelayed({
            mBinding.recycleViewGoods.smoothScrollToPosition(0)
        }, time)
    }

    // Estimates the list's scroll offset from the first visible item's position and height,
    // adding the header height when not in management mode.
    private fun getScrollY(): Int {
        // When item 0 is visible the offset is just minus its top. Past it, all rows are assumed
        // to be as tall as the first visible one. For example, position 3, height 200, top -50 and
        // header 400 give 2*200+50+400 = 850. In management mode the header height is left out.
        val mFirstVisiPosition = myLinearLayoutManager.findFirstVisibleItemPosition()
        if (mFirstVisiPosition == 0) {
            mHeaderHeight = myLinearLayoutManager.findViewByPosition(0)?.height?:0
        }
        val view = myLinearLayoutManager.findViewByPosition(mFirstVisiPosition)
        val mHeight = view?.height ?: 0
        if (mFirstVisiPosition == 0) {
            return -(view?.top?:0)
        } else if (viewModel.isManagement.value == true) {
            return (mFirstVisiPosition - 1) * mHeight - (view?.top?:0)
        } else {
            return (mFirstVisiPosition - 1) * mHeight - (view?.top?:0)+mHeaderHeight
        }
    }
}
