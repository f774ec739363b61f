/*
 * Shows a full-screen dialog, anchored at the bottom, that splits cart items into coupon-usable
 * and non-usable horizontal lists, each with a count and an amount. It also shows the cart total
 * and a line about the next coupon. onCreate sets up the window, then initViews fills the lists
 * and labels from the promotion bean, then initListener wires the taps. The two expand flags hold
 * the only state that changes, each flipped by its section header. A separate confirm dialog is
 * kept in a field so that only one tip is open at a time.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogCouponUseDetailsBinding
import com.alnenex.lichi.extension.addPriceUnit
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean

/**
 * gotoCart is called from the go-to-cart button just before this dialog dismisses itself.
 */
class CouponUseDetailsDialog(
    var mContext: Context,
    var userCouponNum: Int,
    var mShopCartPromotionBean: ShopCartPromotionBean,
    var gotoCart: () -> Unit
) :
    AlertDialog(mContext) {
    /**
     * Inflated with no parent on first access, which is the setContentView call in onCreate.
     */
    private val mBinding by lazy {
        DialogCouponUseDetailsBinding.inflate(LayoutInflater.from(mContext), null, false)
    }
    /**
     * Both sections start expanded; each header tap flips its flag and sets the list's visibility
     * and arrow icon from it.
     */
    private var isShowCanUseDetails: Boolean = true
    private var isShowCanNotUseDetails: Boolean = true
    private val mCanUseAdapter: CouponUseDetailsAdapter = CouponUseDetailsAdapter(false)
    private val mCanNotUseAdapter: CouponUseDetailsAdapter = CouponUseDetailsAdapter(true)
    /**
     * Kept so a repeated tap while the tip is still showing returns early instead of opening a
     * second dialog.
     */
    private var mConfirmDialog: ConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        // Clearing the window background and using a full-size layout lets the root container
        // cover the screen, so a tap outside the content can dismiss the dialog.
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val lp = window!!.attributes
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val defaultDisplay = window!!.windowManager.defaultDisplay
        lp.width = defaultDisplay.width
        lp.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.recyclerCanUse.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerCanUse.adapter = mCanUseAdapter
        mCanUseAdapter.setList(mShopCartPromotionBean.generalProductInfoMap?.enableList)
        // A null map or a null list counts as size 0, so the header and the list are hidden rather
        // than shown empty.
        if ((mShopCartPromotionBean.generalProductInfoMap?.enableList?.size ?: 0) == 0) {
            mBinding.llCanUseCoupon.hide()
            mBinding.recyclerCanUse.hide()
        }

        mBinding.recyclerCanNotUse.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerCanNotUse.adapter = mCanNotUseAdapter
        mCanNotUseAdapter.setList(mShopCartPromotionBean.generalProductInfoMap?.disableList)
        if ((mShopCartPromotionBean.generalProductInfoMap?.disableList?.size ?: 0) == 0) {
            mBinding.llNoUseCoupon.hide()
            mBinding.recyclerCanNotUse.hide()
        }

        mBinding.tvAllPrice.text = mShopCartPromotionBean.amount.addPriceUnit()


        // The counts are read back from each adapter after setList, so they match what the lists
        // display.
        mBinding.tvCanUseNum.text = mCanUseAdapter.data.size.toString()
        // When the map or the amount is null, the safe call yields null and the label is left
        // without text.
        mBinding.tvCanUsePrice.text = mShopCartPromotionBean.generalProductInfoMap?.enableAmount?.addPriceUnit()
        mBinding.tvCanNotUseNum.text = mCanNotUseAdapter.data.size.toString()
        mBinding.tvCanNotUsePrice.text = mShopCartPromotionBean.generalProductInfoMap?.disableAmount?.addPriceUnit()
        showNexGroup()
    }


    private fun initListener() {
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        // The outer container dismisses on tap; llContent below has an empty listener so taps
        // inside the content stop there.
        mBinding.ll.setOnClickListener {
            dismiss()
        }
        // Swallows clicks on the content so they don't reach the dismissing background
        mBinding.llContent.setOnClickFastListener {

        }
        mBinding.llPriceCanUse.setOnClickFastListener {
            isShowCanUseDetails = !isShowCanUseDetails
            mBinding.recyclerCanUse.isShow(isShowCanUseDetails)
            mBinding.ivCanUseJian.setImageResource(if (isShowCanUseDetails) R.mipmap.icon_pay_into_up else R.mipmap.icon_pay_into_down)


        }
        mBinding.llPriceCanNotUse.setOnClickFastListener {
            isShowCanNotUseDetails = !isShowCanNotUseDetails
            mBinding.recyclerCanNotUse.isShow(isShowCanNotUseDetails)
            mBinding.ivCanNotUseJian.setImageResource(if (isShowCanNotUseDetails) R.mipmap.icon_pay_into_up else R.mipmap.icon_pay_into_down)
        }

        mBinding.llCanNotUseTips.setOnClickFastListener {
            if (mConfirmDialog != null && mConfirmDialog!!.isShowing) {
                return@setOnClickFastListener
            }
            mConfirmDialog = ConfirmDialog(mContext)
            mConfirmDialog?.apply {
                setTitleStr("提示")
                setMessageStr("不可用券商品包含：\r\n" +
                        "一口价商品（含专属活动和新人特价）、不可用券商品")
                setBtnRight("知道了") {
                    this.dismiss()
                }
            }?.show()
        }

        // gotoCart runs before dismiss, so the caller acts while this dialog is still attached.
        mBinding.tvGotoCart.setOnClickFastListener {
            gotoCart()
            dismiss()
        }
    }

    private fun showNexGroup() {
        mBinding.flGroup.show()
        mBinding.tvGotoCart.show()
        val next = mShopCartPromotionBean.nextGeneralCoupon
        // A userCouponNum of -1 combined with a positive generalCoupon selects the no-coupon label
        // and hides the cart button. Otherwise, if a next coupon with a non-empty amount exists,
        // the threshold hint is shown. If neither holds, the whole group is hidden.
        if (userCouponNum == -1 && mShopCartPromotionBean.generalCoupon.toDouble() > 0) {
            mBinding.tvGroup.text = "已选：不使用优惠券"
            mBinding.tvGotoCart.hide()
        } else if (next != null && !StringUtils.isEmpty(next.generalCouponAmount)) {
            // The {COLOR} markers wrap the difference and the coupon amount, so setColorTitle
            // colours exactly those two pieces.
            setColorTitle(
                "距离使用门槛还差{COLOR}" + next.generalCouponDifference + "元{COLOR}，可用{COLOR}" + next.generalCouponAmount + "元券{COLOR}"
            )
        } else {
            mBinding.flGroup.hide()
        }
    }

    private fun setColorTitle(title: String) {
        // Splitting on the marker puts the marked pieces at odd indices. For example,
        // "A{COLOR}B{COLOR}C{COLOR}D{COLOR}" splits into [A, B, C, D, ""], and only B and D are
        // kept.
        val list = title.split("{COLOR}").filterIndexed { index: Int, s: String -> index % 2 == 1 }
        LogUtils.d("hththththt", "list->${list}")
        val builder = SpannableStringBuilder(title.replace("{COLOR}", ""))
        list.forEach { s ->
            val index = builder.indexOf(s)
            LogUtils.d("hththththt", "index->${index}")
            // Exclusive-exclusive bounds keep the colour from spreading to text inserted at either
            // edge of the span.
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#ff3300")), index, index + s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mBinding.tvGroup.text = builder
    }

}
