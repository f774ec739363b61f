package com.alnenex.lichi.ui.main.cart

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.module_core.utils.MyLinearLayoutManager
import com.alnenex.common.base.NewLazyBaseFragment
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FootFragmentCartBinding
import com.alnenex.lichi.databinding.FragmentMainCartBinding
import com.alnenex.lichi.databinding.HeadFragmentCartBinding
import com.alnenex.lichi.databinding.HeaderFragmentCartTopGroupBinding
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.helper.ActivityRangeHelper
import com.alnenex.lichi.helper.CouponHelper
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.ui.main.cart.adapter.CartGoodsAdapter
import com.alnenex.lichi.ui.main.cart.adapter.DiscountAdapter
import com.alnenex.lichi.ui.main.cart.adapter.InvalidationGoodsAdapter
import com.alnenex.lichi.ui.main.cart.bean.AllPromotion
import com.alnenex.lichi.ui.main.cart.bean.DiscountBean
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.Promotion
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.cart.bean.ZhuanShuGroupBean
import com.alnenex.lichi.ui.main.cart.dialog.UnShippableGoodsDialog
import com.alnenex.lichi.ui.main.cart.viewModel.MainCartViewModel
import com.alnenex.lichi.ui.main.cart.widget.CartFullExchangeWidget
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.order.bean.GroupDetailsBean
import com.alnenex.lichi.ui.order.bean.PrmDataList
import com.alnenex.lichi.view.dialog.ChoiceCouponForCartDialog
import com.alnenex.lichi.view.dialog.ChoiceCouponForOrderDialog
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.GetCouponDialog
import com.alnenex.lichi.view.dialog.GiftHaveNoMoreDialog

class MainCartFragment : NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {

    private val globalJumpClickManger by lazy { GlobalJumpClickManger() }
    /**
     * Inflated with a null parent and attachToRoot false. The adapter attaches it later as a
     * header view.
     */
    private val headViewGroup by lazy {
        HeaderFragmentCartTopGroupBinding.inflate(
            LayoutInflater.from(mContext),
            null,
            false
        )
    }
    private val headView by lazy { HeadFragmentCartBinding.inflate(LayoutInflater.from(mContext), null, false) }
    private val foot by lazy { FootFragmentCartBinding.inflate(LayoutInflater.from(mContext), null, false) }
    private val discountAdapter by lazy { DiscountAdapter() }
    private val cartGoodsAdapter by lazy { CartGoodsAdapter() }
    private val invalidationGoodsAdapter by lazy { InvalidationGoodsAdapter() }
    private val couponHelper by lazy { CouponHelper(mContext) }
    private val activityRangeHelper by lazy { ActivityRangeHelper(mContext) }
    private var isShopCartPromotionRequestSuccess: Boolean = false
    private var disableCoupon: Boolean = false
    /**
     * Per-key check state used while in management mode. It is emptied whenever isManagement
     * changes.
     */
    private val mManagerMap = HashMap<String, Boolean>()

    private var goodsList = arrayListOf<MainCartBean>()
    private val errorGoodsList by lazy { arrayListOf<MainCartBean>() }
    val discountList = arrayListOf<DiscountBean>()
    private var headView2: CartFullExchangeWidget? = null // 满赠换购
    private var isAllCheck: Boolean = true //标识是否全选了
    private var manageIsAllCheck: Boolean = true //标识是否全选了
    private var isTipsGroup: Boolean = false
    val prmList = arrayListOf<PrmDataList>()
    private val promotionList = arrayListOf<Promotion>()

    /**
     * Always 0, because the lazy block returns a constant.
     */
    private val mScreenHeight: Int by lazy {
        0
    }
    private var mHeaderHeight = 0
    private var mNextPromotion: AllPromotion? = null
    private var shopCartPromotionBean: ShopCartPromotionBean? = null

    /**
     * These track whether each header is already added to the adapter, so it isn't added twice.
     */
    private var isAddHead1 = false
    private var isAddHead2 = false

    /**
     * Set when the cart should reload, for example once the fragment becomes visible again.
     */
    private var isShouldRefreshCart = false  //是否需要刷新购物车数据
    private var isShouldClearData = false    //是否需要清空数据

    private val myLinearLayoutManager by lazy { MyLinearLayoutManager(mContext) }

    var getCouponDialog: GetCouponDialog? = null //领券弹窗
    private var confirmDialog: ConfirmDialog? = null
    private var giftHaveNoMoreDialog: GiftHaveNoMoreDialog? = null //赠品被抢光弹窗
    var choiceCouponForCartDialog: ChoiceCouponForCartDialog? = null //选择优惠券弹窗
    private var mUnShippableGoodsDialog: UnShippableGoodsDialog? = null

    private var createOrderAddres: AddressListBean? = null
    private var couponData: NewCouponBean? = null
    private var mZhuanShuGroupBean: ZhuanShuGroupBean? = null
    /**
     * Running cart totals, kept as Double with a default of 0.0.
     */
    private var amount = 0.0
    private var orderTotal = 0.0

    private val createOrderdetailList = arrayListOf<GoodsDetailsBean>()
    private val createOrderActivityDetailList = arrayListOf<GroupDetailsBean>()
    /**
     * Integral (points) amount sent as a string; "0" means no points are used.
     */
    private var createOrderUseIntegral = "0"
    var mIsVisibleToUser = false
    /**
     * Page index for the often-buy list, starting at 1.
     */
    private var oftenBuyPage = 1
    /**
     * Sort key for the often-buy list; the default sorts by purchase count.
     */
    private var oftenBuyType = "ORDER_BY_COUNT"
    private var isScrollTop = false

    private var choiceCouponDialog: ChoiceCouponForOrderDialog? = null

    private val goodsDetailsHelper by lazy {
        GoodsDetailsHelper(mContext)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.recycleViewGoods.layoutManager = myLinearLayoutManager
        mBinding.recycleViewGoods.adapter = cartGoodsAdapter
        (mBinding.recycleViewGoods.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        cartGoodsAdapter.apply {
            addChildLongClickViewIds(
                R.id.ll_content
            )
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
        // The full-gift/exchange header calls back into getShopCartPromotion when its choice
        // changes, so the order price gets recalculated.
        headView2 = CartFullExchangeWidget(mContext, null).apply {
            changeOrderPrice { getShopCartPromotion() }
        }

        // The footer holds the list of invalid goods. It is attached to cartGoodsAdapter so it
        // scrolls below the valid cart items.
        cartGoodsAdapter.setFooterView(foot.root)
        headView.recycleViewDiscount.layoutManager = LinearLayoutManager(mContext)
        headView.recycleViewDiscount.adapter = discountAdapter
        foot.recycleViewInvalidation.layoutManager = LinearLayoutManager(mContext)
        foot.recycleViewInvalidation.adapter = invalidationGoodsAdapter
    }

    override fun initObserve() {
        // Observes with the host (mContext cast to LifecycleOwner), not the fragment's
        // viewLifecycleOwner. This keeps updates tied to the activity's lifecycle, and the cast
        // fails if the context isn't a LifecycleOwner.
        viewModel.mIsShowSearchWidget.observe(mContext as LifecycleOwner) { isShow ->
            if (isShow) {
                // Only one search widget animates, picked by the current title tab. If
                // isTitleCheckCart is null or false, the often-buy widget is used.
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

        // Each change of management mode clears mManagerMap before refreshManagement. The
        // selections made in one mode therefore never carry into the next.
        viewModel.isManagement.observe(mContext as LifecycleOwner) {
            mManagerMap.clear()
            refreshManagement()
        }

        viewModel.isAddHeadGroup.observe(mContext as LifecycleOwner) {
            mBinding.viewEmptyViewTop.isShow(it)
        }

    }

}
