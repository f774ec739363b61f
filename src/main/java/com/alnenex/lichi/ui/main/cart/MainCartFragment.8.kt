package com.alnenex.lichi.ui.main.cart

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewLazyBaseFragment
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentMainCartBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.ShopCartNumHelper
import com.alnenex.lichi.ui.main.cart.bean.AllPromotion
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.cart.viewModel.MainCartViewModel
import com.alnenex.lichi.ui.main.cart.widget.CartNextGroupWidget
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.order.bean.CouponBean
import com.alnenex.lichi.view.dialog.CartAllGroupDialog
import com.alnenex.lichi.view.dialog.ChoiceCouponForOrderDialog

class MainCartFragment :
    NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {

    private var mNextPromotion: AllPromotion? = null

    private var couponData: NewCouponBean? = null

    //购物车列表
    private lateinit var goodsList: ArrayList<MainCartBean>
    //商品总金额
    private var orderTotal: Double = 0.0
    //是否选中全部
    private var isAllCheck: Boolean = false
    //是否选中全部管理
    private var manageIsAllCheck: Boolean = false
    //是否禁用优惠券
    private var disableCoupon: Boolean = false

    private var shopCartPromotionBean: ShopCartPromotionBean? = null

    private var choiceCouponDialog: ChoiceCouponForOrderDialog? = null

    private fun setNextPromotion(it: ShopCartPromotionBean) {
        mBinding.widgetCartNextGroup.setData(it, disableCoupon, viewModel.isManagement.value,
            object : CartNextGroupWidget.CallBack {
                override fun setNextPromotionData(nextPromotion: AllPromotion?) {
                    this@MainCartFragment.mNextPromotion = nextPromotion
                }

                override fun goHome() {
                    // With no next promotion recorded by the widget callback, going home does
                    // nothing.
                    mNextPromotion?.let {
                        getActivityRangeHelper().doJump(
                            it.activityRange,
                            it.rangeList,
                            {
                                finishPage()
                            })
                    }
                }

                override fun showAllGroup() {
                    shopCartPromotionBean?.let {
                        it.allPromotion?.let { it1 ->
                            CartAllGroupDialog(mContext, it1) {
                                finishPage()
                            }.show()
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
        // Returns early while a dialog is showing, so a second tap does not open another dialog or
        // register another observer.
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
                        // Only the first coupon in couponList is treated as applied; its position
                        // in the new list becomes userCouponNum and that entry is marked chosen.
                        if ((it.couponList?.size ?: 0) > 0) {
                            val id = it.couponList!![0].id
                            newCouponList.forEachIndexed { index, newCouponBean ->
                                if (newCouponBean.id == id) {
                                    viewModel.userCouponNum.value = index
                                    newCouponBean.choice = true
                                }
                            }
                        }
                    }
                }
                // userCouponNum is read with !!, so it must hold a value here; if no id matched,
                // the earlier value is passed on unchanged.
                choiceCouponDialog = ChoiceCouponForOrderDialog(mContext, newCouponList,
                    viewModel.userCouponNum.value!!, false, shopCartPromotionBean)
                choiceCouponDialog?.setCallBack(object : ChoiceCouponForOrderDialog.CallBack {
                    override fun selectCoupon(
                        position: Int,
                        newCouponBean: NewCouponBean?,
                        enable: Boolean,
                        unEnableCouponList: MutableList<NewCouponBean>?
                    ) {
                        //当前选中的优惠券是否和之前选中的不同
                        if (!couponUseIsChange(newCouponBean, position)) {
                            return
                        }
                        setUseCouponData(position, newCouponBean)
                        // Cart money is counted again only after couponList and userCouponNum are
                        // updated, so the new total uses the new coupon.
                        countCartMoney(true)
                    }

                    override fun finishActivity() {
                        finishPage()
                    }
                })
                choiceCouponDialog?.show()
            }
    }

    /**
     * 当前选中的优惠券是否和之前选中的不同
     */
    fun couponUseIsChange(newCouponBean: NewCouponBean?, position: Int): Boolean {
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
        // The id defaults to "" when no coupon is applied, so choosing no coupon (null id) still
        // counts as a change against it.
        val id = if ((shopCartPromotionBean?.couponOrderDTOReturn?.couponList?.size ?: 0) > 0) {
            shopCartPromotionBean?.couponOrderDTOReturn?.couponList!![0].id ?: ""
        } else {
            ""
        }
        return newCouponBean?.id != id
    }

    fun setUseCouponData(position: Int, newCouponBean: NewCouponBean?) {
        LogUtils.d("hththt", "index->$position", "newCouponBean->$newCouponBean")
        // couponList holds at most one coupon; it is cleared first, and a null coupon leaves it
        // empty.
        viewModel.couponList.clear()
        newCouponBean?.apply {
            viewModel.couponList.add(CouponBean(this.id))
        }
        couponData = newCouponBean
        viewModel.userCouponNum.value = position
    }

    private fun clearUseCoupon() {
        // Position -2 differs from the -1 checked in couponUseIsChange, so after clearing,
        // choosing a coupon is decided by the id comparison.
        setUseCouponData(-2, null)
        disableCoupon = false
    }

    fun showBuyAllCheckView() {
        // All goods count as checked when none has checkType 1; an empty list counts as all
        // checked.
        isAllCheck = goodsList.all {
            it.checkType != 1
        }
        mBinding.ivAllCheck.setImageResource(if (isAllCheck) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
    }

    private fun setCreateOrderStatus(isLoadShow: Boolean) {
        // While loading, ordering and the discount list are disabled and the total shows "--"
        // until prices are known.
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
            // The express fee row is shown only when the total is not zero.
            mBinding.llExpressFee.visibility = if (orderTotal != 0.0) View.VISIBLE else View.GONE
            mBinding.tvDiscountIng.hide()
        }
        mBinding.tvCreateOrder.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_20)
        // The order button counts only goods whose checkType is 0, which is narrower than the "not
        // 1" test used for the all-check icon.
        mBinding.tvCreateOrder.text = "下单(${goodsList.count { it.checkType == 0 }})"
    }

    fun showManagementAllCheckView() {
        manageIsAllCheck = goodsList.all { it.managementCheck }
        mBinding.ivManagementAllCheck.setImageResource(if (manageIsAllCheck) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
        val count = goodsList.count { it.managementCheck }
        mBinding.tvCollect.text = "移入收藏（${count}）"
    }

    fun deleteCartNum(deleteSuccessIds: ArrayList<String>) {
        // The shared cart count is reduced by the number of deleted ids before the deletion is
        // broadcast.
        ShopCartNumHelper.getInstance().reduceNum(deleteSuccessIds.size)
        LiveEventBus.get("delete_cart_list_and_count").post(deleteSuccessIds)
    }


    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.widgetOftenBuy.finishRefresh()
        mBinding.widgetCartForOftenBuySearch.finishRefresh()
    }
}
