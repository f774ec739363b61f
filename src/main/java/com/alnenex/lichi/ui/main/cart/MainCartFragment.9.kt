package com.alnenex.lichi.ui.main.cart

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.utils.LocationUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewLazyBaseFragment
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentMainCartBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsBean
import com.alnenex.lichi.ui.main.cart.bean.Promotion
import com.alnenex.lichi.ui.main.cart.dialog.UnShippableGoodsDialog
import com.alnenex.lichi.ui.main.cart.viewModel.MainCartViewModel
import com.alnenex.lichi.ui.main.cart.widget.CartFullExchangeWidget
import com.alnenex.lichi.ui.main.cart.widget.CartTitleWidget
import com.alnenex.lichi.ui.order.bean.AddressListBean

/**
 * Cart screen that tracks bus events through dirty flags and re-requests data for promotions,
 * coupons and address checks before an order is created.
 */
class MainCartFragment : NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {


    private lateinit var headView2: CartFullExchangeWidget
    /**
     * Set by login, base-URL, child-user and warehouse changes; the bus handlers only set it, so
     * the clearing happens wherever the flag is read.
     */
    private var isShouldClearData = false
    /**
     * Several bus events set this flag instead of reloading at once, so a refresh can wait until
     * the cart is reloaded.
     */
    private var isShouldRefreshCart = false
    /**
     * Records whether headView2 is attached as a header; the delete-data handler resets it after
     * removing the view.
     */
    private var isAddHead2 = false

    private var mIsVisibleToUser: Boolean = false
    private var mUnShippableGoodsDialog: UnShippableGoodsDialog? = null
    private var createOrderAddres: AddressListBean? = null

    val promotionList: ArrayList<Promotion> = ArrayList()

    override fun getLayoutId(): Int = R.layout.fragment_main_cart

    override fun getLateShowLoadingTime(): Long = 4000

    override fun initBus() {
        // The log only reads mIsVisibleToUser; the refresh itself is deferred through
        // isShouldRefreshCart.
        LiveEventBus.get("delete_cart_list_and_count").observe(mContext) {
            LogUtils.d("hththt", "mIsVisibleToUser->${mIsVisibleToUser}")
            isShouldRefreshCart = true
        }

        // A null payload skips the header update, but the promotion request still runs.
        LiveEventBus.get("LE_FULL_EXCHANGE_CHOICE_END").observe(mContext) {
            (it as PrmDoingsBean?)?.let { it2 ->
                headView2.setPrmDoings(it2)
            }
            getShopCartPromotion(isClear = false, isSilent = false)
        }
        LiveEventBus.get("LE_DELETE_FULL_EXCHANGE_DATA").observe(mContext) {
            headView2.deleteData()
            cartGoodsAdapter.removeHeaderView(headView2)
            isAddHead2 = false
        }
        LiveEventBus.get("refresh_cart_list_and_count").observe(mContext) {
            isShouldRefreshCart = true
        }
        LiveEventBus.get("LE_CREATE_ORDER_REFRESH_CART").observe(mContext) {
            isShouldRefreshCart = true
            clearUseCoupon()
            viewModel.mIsShowSearchWidget.value = false
        }

        // The chosen gift and purchase SKUs are copied into every promotion with the same activity
        // id, both in promotionList and inside each discountAdapter item. If both ids are null
        // they also match, so a null payload clears the SKUs of promotions that have no activity
        // id.
        LiveEventBus.get("cart_choice_gift").observe(mContext) {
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
            // The SKU fields are changed in place, so the adapter has to be told to rebind.
            discountAdapter.notifyDataSetChanged()
            getShopCartPromotion(isClear = false)
        }
        LiveEventBus.get("login_success").observe(mContext) {
            clearUseCoupon()
            isShouldClearData = true
            showInvalidationView()
            showBuyAllCheckView()
            showManagementAllCheckView()

            mBinding.widgetCartNextGroup.hide()
            mBinding.tvOrderTotal.text = ""

            mBinding.llExpressFee.visibility = View.GONE
            mBinding.tvDiscountIng.hide()
            CartTitleWidget.setShowSubTitle(true)
            getOftenBuyConfig()

        }
        LiveEventBus.get("change_base_url").observe(mContext) {
            clearUseCoupon()
            viewModel.cityStr.value = LocationUtils.getLocationName()
            isShouldClearData = true
            viewModel.isManagement.value = false
            CartTitleWidget.setShowSubTitle(true)
            getOftenBuyConfig()
        }
        LiveEventBus.get("LE_CHANGE_CHILD_USER").observe(mContext) {
            isShouldClearData = true
            CartTitleWidget.setShowSubTitle(true)
            getOftenBuyConfig()
        }
        LiveEventBus.get("LE_CHANGE_WARE_HOUSE").observe(mContext) {
            isShouldClearData = true
            viewModel.isManagement.value = false
        }
        LiveEventBus.get("choice_address").observe(mContext) {
            // An address is only taken while the unshippable-goods dialog is showing. The cast
            // fails on any non-null payload that is not an AddressListBean.
            if (mUnShippableGoodsDialog != null && mUnShippableGoodsDialog?.isShowing == true && it != null) {
                createOrderAddres = it as AddressListBean
                checkCanGotoCreateOrder()
            }
        }
        LiveEventBus.get("edit_address").observe(mContext) {
            if (mUnShippableGoodsDialog != null && mUnShippableGoodsDialog?.isShowing == true && it != null) {
                createOrderAddres = it as AddressListBean
                checkCanGotoCreateOrder()
            }
        }
    }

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
     * Returns whether the search widget was shown and hides it as a side effect, so a second call
     * returns false.
     */
    fun isShowSearchCart(): Boolean {
        val isShow = viewModel.mIsShowSearchWidget.value == true
        if (viewModel.mIsShowSearchWidget.value == true) {
            viewModel.mIsShowSearchWidget.value = false
        }
        return isShow
    }

    /**
     * The scroll is posted with a delay (100 ms by default), so it runs after pending layout work.
     */
    fun scrollToTop(time: Long = 100) {
        mBinding.recycleViewGoods.postDelayed({
            mBinding.recycleViewGoods.smoothScrollToPosition(0)
        }, time)
    }

    /**
     * Cached height of item 0; it is only refreshed while item 0 is the first visible item.
     */
    var mHeaderHeight: Int =0

    // Estimates the list's scroll offset from the first visible item's position and height,
    // adding the header height when not in management mode.
    private fun getScrollY(): Int {
        // The offset assumes every item after 0 has the first visible item's height. For example,
        // position 3, height 200, top -50 and header 300 gives 2*200+50+300 = 750.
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
