/*
 * A bottom-sheet dialog for checkout that lets the user pick at most one coupon from a list, or
 * choose to use no coupon. The coupon adapter's choice callback, the no-coupon toggle and
 * refreshData all write one shared value, couponNum, and the confirm button reads it. The
 * coupon-list adapter and the details link both depend on the shop-cart promotion bean. Results go
 * to the caller through CallBack, so setCallBack must run before the user confirms or asks for new
 * coupons.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChoiceCouponForOrderBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.view.dialog.adapter.ChoiceCouponForOrderAdapter

/**
 * 订单结算-选择优惠券
 */
@Suppress("LeakingThis")
class ChoiceCouponForOrderDialog constructor(
    var mContext: Context,
    var couponList: ArrayList<NewCouponBean>?,
    var userCouponNum: Int,
    var isHaveNewCoupon: Boolean,
    var mShopCartPromotionBean: ShopCartPromotionBean?,
) : AlertDialog(mContext) {

    private var lsn: CallBack? = null
    private var mCouponUseDetailsDialog: CouponUseDetailsDialog? = null
    private val listAdapter = ChoiceCouponForOrderAdapter(mShopCartPromotionBean)
    /**
     * Selection code: -1 means no coupon is used, -2 means nothing is chosen yet, and any value
     * from 0 up is an index into listAdapter.data.
     */
    private var couponNum = -1 // 默认不使用优惠券
    /**
     * The binding is lazy, so refreshData and onCreate both work on the same inflated views.
     */
    private val mBinding: DialogChoiceCouponForOrderBinding by lazy {
        DialogChoiceCouponForOrderBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    /**
     * Replaces the list and takes userCouponNum as the current selection. The isChoice flags on
     * the new beans decide which rows show as checked.
     */
    fun refreshData(couponList: ArrayList<NewCouponBean>?, userCouponNum: Int, isHaveNewCoupon: Boolean) {
        listAdapter.setList(couponList)
        mBinding.tvGetCoupon.setVisibility(if (isHaveNewCoupon) View.VISIBLE else View.GONE)
        this.couponNum = userCouponNum
        showAllCheck()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        // The window fills the screen, so taps outside the content land on mBinding.ll. That view
        // closes the dialog instead of the built-in outside-touch cancel, which is turned off.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val display = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        lp.width = display.width
        lp.horizontalMargin = 0f
        // Each time onCreate runs, the selection goes back to the constructor value. For example,
        // passing -1 opens with the no-coupon mark checked.
        couponNum = userCouponNum
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        mBinding.tvGetCoupon.setVisibility(if (isHaveNewCoupon) View.VISIBLE else View.GONE)
        listAdapter.addChildClickViewIds(R.id.tvGotoDetails)
        listAdapter.setList(couponList)

        val emptyView: View = View.inflate(mContext, R.layout.empty_view, null)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        tvEmpty.text = "没有可用优惠券"
        listAdapter.setEmptyView(emptyView)
        showAllCheck()
    }

    private fun showAllCheck() {
        // The no-coupon icon is shown as selected only when couponNum is -1.
        mBinding.ivAllCheck.setImageResource(if (couponNum == -1) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)

    }

    private fun initListener() {
        // 选择优惠券
        listAdapter.setCallBack(object : ChoiceCouponForOrderAdapter.CallBack{
            // Tapping a coupon that is already chosen clears every row and sets -2, so confirm
            // then shows a toast. Tapping another coupon clears all rows first, which keeps at
            // most one row checked. For example, tapping position 2 sets couponNum to 2, and
            // confirm then passes data[2].
            override fun choice(position: Int) {
                val coupon = listAdapter.data[position]
                if (coupon.isChoice) {
                    listAdapter.data.forEach {
                        it.isChoice = false
                    }
                    couponNum = -2
                    listAdapter.notifyDataSetChanged()
                } else {
                    listAdapter.data.forEach {
                        it.isChoice = false
                    }
                    coupon.isChoice = true
                    couponNum = position
                    listAdapter.notifyDataSetChanged()
                }
                showAllCheck()
            }
        })
        // 查看详情
        listAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.tvGotoDetails -> {
                    // This guard stops a second details dialog from stacking on top of one that is
                    // open. Without a promotion bean, no details dialog is opened.
                    if (mCouponUseDetailsDialog?.isShowing == true) return@setOnItemChildClickListener
                    if(mShopCartPromotionBean==null) return@setOnItemChildClickListener
                    mCouponUseDetailsDialog = CouponUseDetailsDialog(mContext, userCouponNum,
                        mShopCartPromotionBean!!
                    ) {
                        dismiss()
                    }
                    mCouponUseDetailsDialog?.show()
                }
            }
        }
        // 领取优惠券
        mBinding.tvGetCoupon.setOnClickFastListener {
            lsn?.getNewCoupon()
        }
        // 不使用优惠券
        mBinding.llCheck.setOnClickFastListener {
            // This is a toggle: -1 becomes -2, and -2 or any index becomes -1. For example, with 3
            // chosen, a tap sets -1 and unchecks row 3.
            couponNum = if (couponNum == -1) -2 else -1
            listAdapter.data.forEach {
                it.isChoice = false
            }
            listAdapter.notifyDataSetChanged()
            showAllCheck()
        }
        // 确定
        mBinding.tvConfirm.setOnClickFastListener {
            LogUtils.d(TAG, "couponNum->${couponNum}")
            // Confirm does not dismiss this dialog; closing it is left to the callback. The index
            // branch reads data[couponNum], which matches the row chosen as long as the list has
            // not been replaced since.
            when(couponNum){
                -2->{
                    ToastUtils.showShort("请选择")
                }
                -1->{ lsn?.confirm(null,couponNum) }
                else->{ lsn?.confirm(listAdapter.data[couponNum],couponNum) }
            }
        }
        // 关闭对话框
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        mBinding.ll.setOnClickListener {
            dismiss()
        }
        // 拦截内容区域点击，避免关闭对话框
        mBinding.llContent.setOnClickFastListener {

        }
    }

    interface CallBack {
        /**
         * The coupon is null exactly when couponNum is -1; otherwise couponNum is that coupon's
         * position.
         */
        fun confirm(coupon: NewCouponBean?, couponNum: Int)
        fun getNewCoupon() // 领取新优惠券
    }

    /**
     * While no callback is set, the confirm and get-coupon taps do nothing because of the safe
     * calls.
     */
    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    companion object {

        const val TAG = "ChoiceCouponForOrderDialog"
    }
}
