/*
 * Binds VIP activity coupons into list rows showing amount, title and a line joining the
 * full-amount rule and range description, and handles taps on them. The status icon passes the
 * item to getCoupon only when isVip is true and otherwise shows a toast. The content text and the
 * tips icon both call clickTips, which chooses between a fixed message dialog and the coupon-range
 * dialog by the item's area code.
 */
package com.alnenex.lichi.ui.mine.vip.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.helper.CouponHelper
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityCouponData
import com.alnenex.lichi.view.dialog.ConfirmDialog

class VipDetailsCouponAdapter(
    var isVip: Boolean,
    var getCoupon: (item: VipActivityCouponData) -> Unit
) : BaseQuickAdapter<VipActivityCouponData, BaseViewHolder>(R.layout.item_vip_details_coupon) {

    /**
     * Kept so a second tap while the dialog is still showing returns early instead of stacking
     * another dialog.
     */
    private var mConfirmDialog: ConfirmDialog? = null
    /**
     * Built on the first non-"HZ" tips tap, then reused for every later one.
     */
    private val couponHelper by lazy {
        CouponHelper(context)
    }

    /**
     * 用途弹框
     */
    fun clickTips(item: VipActivityCouponData) {
        // Only area code "HZ" gets the fixed message; every other code, null included, shows the
        // coupon's use range.
        if (item.areaCode == "HZ") {
            if (mConfirmDialog?.isShowing == true) return
            mConfirmDialog = ConfirmDialog(context).apply {
                setMessageStr("请前往康达医药商城下单时使用")
                setBtnRight("知道了") {
                    dismiss()
                }
                show()
            }
        } else {
            // A null rangeList is passed as an empty list.
            couponHelper.showCouponTypeDialog(item.useRange, item.rangeList ?: arrayListOf())
        }
    }

    override fun convert(holder: BaseViewHolder, item: VipActivityCouponData) {
        holder.setText(R.id.tvPrice, item.enableUseMoney.toPrice())
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvContent, item.fullAmountExplain + "·" + item.useRangeDesc)

        // The icon is chosen from isVip at bind time, so changing isVip only redraws it after the
        // rows are rebound.
        holder.setImageResource(R.id.ivCouponStatus, if (isVip) R.mipmap.img_hb_qsy_n else R.mipmap.img_yhq_l_n)

        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val ivTips = holder.getView<ImageView>(R.id.ivTips)
        // isVip is read when tapped, not when bound, so a changed value takes effect at once for
        // claims.
        holder.getView<ImageView>(R.id.ivCouponStatus).setOnClickFastListener {
            if (isVip) getCoupon.invoke(item)
            else ToastUtils.showShort("您还不是超级VIP，请开通后领取")
        }
        tvContent.setOnClickFastListener {
            clickTips(item)
        }
        ivTips.setOnClickFastListener {
            clickTips(item)
        }
    }
}
