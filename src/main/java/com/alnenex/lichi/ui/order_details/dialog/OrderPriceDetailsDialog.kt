/*
 * Shows an order's goods total split into discount groups, in a full-width dialog pinned to the
 * bottom of the screen. onCreate sets up the window from the lazily inflated bindings, then calls
 * initViews and initListener. initViews drops gift and purchase promotions and splits off
 * order-discount entries. It then adds a group for promotions, coupons, order discount and points
 * only when each applies, and hands the list to the adapter under the head view. The footer shows
 * the discount total from OrderDetailsHelper and the order amount, and separateOrder changes what
 * the head and footer show. A tip in the head opens a single ConfirmDialog at a time.
 */
package com.alnenex.lichi.ui.order_details.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.DoubleUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogOrderPriceDetailsBinding
import com.alnenex.lichi.databinding.DialogOrderPriceDetailsHeadBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isEmpty
import com.alnenex.lichi.extension.isEmptyOrPrice0
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.helper.OrderDetailsHelper
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.order_details.adapter.OrderPriceDetailsAdapter
import com.alnenex.lichi.ui.order_details.adapter.OrderPriceDetailsBean
import com.alnenex.lichi.ui.order_details.adapter.OrderPriceDetailsChildBean
import com.alnenex.lichi.view.dialog.ConfirmDialog
import kotlin.math.abs

/**
 * 商品总价明细
 */
class OrderPriceDetailsDialog(mContext: Context, separateOrder: Boolean, detailsBean: OrderDetailsBean) : AlertDialog(mContext) {
    var mContext: Context = mContext
    /**
     * When true, the title tip is shown, the head price uses parentOrderTotalAmount, and the
     * footer amount is hidden.
     */
    var separateOrder: Boolean = separateOrder//拆单标志
    var detailsBean: OrderDetailsBean = detailsBean
    private val mBinding by lazy {
        DialogOrderPriceDetailsBinding.inflate(LayoutInflater.from(this.mContext), null, false)
    }
    /**
     * Inflated without a parent because it is handed to the adapter as its header view, so it
     * scrolls with the list.
     */
    private val mHeadBinding by lazy {
        DialogOrderPriceDetailsHeadBinding.inflate(LayoutInflater.from(this.mContext), null, false)
    }
    private val mAdapter by lazy {
        OrderPriceDetailsAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        // Clearing the window background leaves only the layout's own background visible.
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val d = window!!.windowManager.defaultDisplay //为获取屏幕宽、高
        val p = window!!.attributes

        p.width = d.width    //设置dialog的宽度为当前手机屏幕的宽度
        p.horizontalMargin = 0f

        // Both calls read the bindings, so they must run after setContentView has attached
        // mBinding.root.
        initViews()
        initListener()
    }

    private fun initViews() {
        //是否为分单明细
        if (separateOrder) {
            mBinding.tvTitleTips.show()
        }
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setHeaderView(mHeadBinding.root)
        // The head tip, the only view that opens the ConfirmDialog, is visible only for these two
        // status values.
        if (detailsBean.orderMain.orderStatus == "0" || detailsBean.orderMain.orderStatus == "6") {
            mHeadBinding.tvTips.show()
        }
        mHeadBinding.tvGoodsPrice.text =
            "¥" + if (separateOrder) detailsBean.parentOrderTotalAmount.toPrice() else detailsBean.orderMain.total.toPrice()
        val dataList = ArrayList<OrderPriceDetailsBean>()
        //优惠
        val orderPromotions = detailsBean.orderPromotion?.filter { it.type != "FULL_GIFT" && it.type != "FULL_PURCHASE" }
        // The first list holds every type except ORDER_DISCOUNT and the second holds only
        // ORDER_DISCOUNT; later code reads only element 0 of the second.
        val pair = orderPromotions?.partition { it.type != "ORDER_DISCOUNT" }
        val orderPromotionsList = pair?.first
        val orderDiscountList = pair?.second
        //优惠
        var promotionList = ArrayList<OrderPriceDetailsChildBean>()
        var promotionMoney: String

        if (!orderPromotionsList.isNullOrEmpty()) {
            for (data in orderPromotionsList) {
                promotionList.add(
                    OrderPriceDetailsChildBean(
                        data.labelStr + "(" + data.title + ")",
                        if (data.fullDiscount.isEmpty()) {
                            if (data.fullReduction.isEmpty()) "0.0" else data.fullReduction
                        } else {
                            data.fullDiscount
                        }
                    )
                )
            }
            if (!orderDiscountList.isNullOrEmpty()) {
                promotionMoney = DoubleUtils.sub(detailsBean.promotionMoney.toDouble(), orderDiscountList[0].fullReduction.toDouble()).toString()
            } else {
                promotionMoney = detailsBean.promotionMoney
            }

            dataList.add(OrderPriceDetailsBean(promotionList, "促销立减", promotionMoney, 2))
        }
        //优惠券
        if (!detailsBean.couponMoney.isEmptyOrPrice0()) {
            val couponList: ArrayList<OrderPriceDetailsChildBean> = ArrayList()
            // couponInfo must be non-null whenever couponMoney passes the check, or the !! throws.
            for (data in detailsBean.couponInfo!!) {
                couponList.add(
                    OrderPriceDetailsChildBean(
                        NewCouponBean.getRangeName(
                            data.useRange,
                            data.exclusiveTitle
                        ) + "(" + data.title + ")", data.reductionAmount
                    )
                )
            }
            dataList.add(OrderPriceDetailsBean(couponList, "优惠券", detailsBean.couponMoney, 4))
        }
        //订单立减
        if (!orderDiscountList.isNullOrEmpty()) {
            // Only the first order-discount entry is shown, labelled with its rule's toString().
            val data = orderDiscountList[0]
            val orderDiscountList = ArrayList<OrderPriceDetailsChildBean>()
            orderDiscountList.add(
                OrderPriceDetailsChildBean(
                    data.rule.toString(), data.fullReduction
                )
            )
            dataList.add(OrderPriceDetailsBean(orderDiscountList, "整单折扣", data.fullReduction, 5))
        }
        //积分
        if (!detailsBean.integralMoney.isEmptyOrPrice0()) {
            val integralList: ArrayList<OrderPriceDetailsChildBean> = ArrayList()
            integralList.add(
                OrderPriceDetailsChildBean(
                    "使用" + abs(detailsBean.orderIntegral.toDouble()).toInt() + "积分", detailsBean.integralMoney
                )
            )
            dataList.add(OrderPriceDetailsBean(integralList, "积分抵扣", detailsBean.integralMoney, 3))
        }
        // The groups appear in the order they were added: promotions, coupons, order discount,
        // then points.
        mAdapter.setList(dataList)

        mBinding.llTotal.show()
        val realDiscountAmount = OrderDetailsHelper.getRealDiscountAmount(detailsBean)
        // There are four cases. With no discount, the whole footer shows for a normal order and is
        // hidden for a split order. With a discount, a normal order shows the saved amount plus
        // the total, and a split order shows only the saved amount.
        if (realDiscountAmount.isEmptyOrPrice0()) {
            if (!separateOrder) {
                mBinding.tvYouhuiTotal.text = "合计："
            } else {
                mBinding.llTotal.hide()
            }
        } else {
            if (!separateOrder) {
                mBinding.tvYouhuiTotal.text = "共优惠 ¥${AppUtils.DecimalFormat(abs(realDiscountAmount.toDouble()))}，合计："
                mBinding.tvYouhuiTotalPrice.show()
                mBinding.tvYouhuiTotalPriceUnit.show()
            } else {
                mBinding.tvYouhuiTotal.text = "共优惠 ¥${AppUtils.DecimalFormat(abs(realDiscountAmount.toDouble()))}"
                mBinding.tvYouhuiTotalPrice.hide()
                mBinding.tvYouhuiTotalPriceUnit.hide()
            }
        }
        // This is set in every case, including when the view was hidden above.
        mBinding.tvYouhuiTotalPrice.text = AppUtils.DecimalFormat(detailsBean.orderMain.amount)
    }

    /**
     * Kept so repeated taps while it is showing do not stack more dialogs.
     */
    private var mConfirmDialog: ConfirmDialog? = null
    private fun initListener() {
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        mBinding.ll.setOnClickListener {
            this@OrderPriceDetailsDialog.dismiss()
        }
        // The empty listener makes llContent take its own taps, which then do nothing.
        mBinding.llContent.setOnClickFastListener { }
        mHeadBinding.tvTips.setOnClickFastListener {
            if (mConfirmDialog != null && mConfirmDialog!!.isShowing) return@setOnClickFastListener
            mConfirmDialog = ConfirmDialog(mContext)
            mConfirmDialog?.apply {
                setTitleStr("信息提示")
                setMessageStr("商品总价为商品的原价累计，如果订单中有询价商品，可能会有误差情况")
                setBtnRight("我知道了") {
                    dismiss()
                }
                show()
            }
        }
    }
}
