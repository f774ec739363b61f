/*
 * Renders each coupon offered for an order as a row showing a choice icon, the amount, the
 * threshold, a time label and, when the coupon cannot be used, a reason. Usability is worked out
 * once per row from the coupon's status and appCanUse(), and that one flag drives the icon, the
 * enabled state, the row's transparency and whether the tips area is visible. Taps on the choice
 * icon are not handled here: the adapter only passes the row's position to the CallBack set
 * through setCallBack, and the owner decides what to select. The cart promotion bean passed to the
 * constructor supplies the amount already reached and an extra remark for the tips.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.DoubleUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.helper.CouponHelper
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

import java.text.SimpleDateFormat

class ChoiceCouponForOrderAdapter(var mShopCartPromotionBean: ShopCartPromotionBean?) :
    BaseQuickAdapter<NewCouponBean, BaseViewHolder>(R.layout.item_choice_coupon_for_order, null) {

    private val couponHelper by lazy {
        CouponHelper(context)
    }

    /**
     * Stays null until setCallBack is called, and while it is null, taps on the choice icon do
     * nothing.
     */
    private var lsn: CallBack? = null

    interface CallBack {
        fun choice(item: Int)
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun convert(holder: BaseViewHolder, item: NewCouponBean) {
        // A null result from appCanUse() counts as unusable, just like false.
        val isCanUse = item.status == 1 && item.appCanUse() == true
        holder.getView<ImageView>(R.id.ivChoice).run {
            setImageResource(
                when {
                    // The disabled icon wins over the selected one, so an unusable coupon never
                    // looks chosen even if isChoice is set.
                    !isCanUse -> R.mipmap.icon_shopcart_choose_d
                    item.isChoice -> R.mipmap.icon_shopcart_choose_s
                    else -> R.mipmap.icon_shopcart_choose_n
                }
            )
            isEnabled = isCanUse
            setOnClickFastListener {
                // Reports the row position rather than the coupon, so the receiver has to look the
                // coupon up in the adapter's data itself.
                lsn?.choice(holder.layoutPosition)
            }
        }
        val nowTime = TimeUtils.string2Millis(item.currentDate)
        // A blank start or end time becomes 0 ms, so a missing start means the coupon has already
        // started.
        val startTime = if (StringUtils.isEmpty(item.startTime)) 0L else
            TimeUtils.string2Millis(item.startTime)
        val endTime = if (StringUtils.isEmpty(item.endTime)) 0L else
            TimeUtils.string2Millis(item.endTime)
        // Labels are picked in order: not yet started, more than a day left, and otherwise
        // expiring soon; for example, an end time 20 hours away falls on the third branch.
        val showTimeStr = when {
            nowTime < startTime -> TimeUtils.millis2String(startTime, SimpleDateFormat("yyyy-MM-dd HH:mm")) + "后开始"
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day, which still fits in an Int.
            nowTime < endTime - 24 * 60 * 60 * 1000 -> "有效期至" + TimeUtils.millis2String(
                endTime,
                SimpleDateFormat("yyyy-MM-dd HH:mm")
            )
            nowTime < endTime -> "即将到期" + TimeUtils.millis2String(endTime, SimpleDateFormat("yyyy-MM-dd HH:mm"))
            else -> "即将到期" + TimeUtils.millis2String(endTime, SimpleDateFormat("yyyy-MM-dd HH:mm"))
        }
        val isCanUseTime = nowTime >= startTime
        holder.getView<TextView>(R.id.tvReductionAmount).run {
            // Truncates the amount, so 12.9 is shown as "12".
            text = item.enableUseMoney.toInt().toString()
            // Amounts of four or more characters, such as 1000, drop to the smaller text size so
            // they fit.
            if (text.length > 3) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_26))
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_36))
            }
        }
        // A fullAmount of exactly 0.0 is shown as having no threshold; otherwise the threshold is
        // truncated to a whole number.
        holder.setText(R.id.tvFullAmount, if (item.fullAmount == 0.0) "无门槛" else "满${item.fullAmount.toInt()}元使用")
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvTime, showTimeStr)
            .setText(R.id.tvUseType, item.rangeName)

        holder.getView<LinearLayout>(R.id.llUseType).run {
            setOnClickFastListener {
                couponHelper.showCouponTypeDialog(1, arrayListOf())
            }
        }

        holder.getView<LinearLayout>(R.id.llContent).alpha = if (isCanUse) 1f else 0.5f
        // The tips area is hidden for usable coupons and shown only for unusable ones.
        holder.setGone(R.id.llCanNotUseTips, isCanUse)

        holder.getView<TextView>(R.id.tvCanNotUseTips).run {
            // The details link is hidden first on every bind, so a recycled row does not keep it
            // from an earlier item.
            holder.getView<TextView>(R.id.tvGotoDetails).hide()
            when {
                // Only one reason is shown, in priority order: the exclusive remark, then "not yet
                // in its time window", then how far the basket is from the threshold.
                item.appCanUse() != true -> text = item.exclusiveRemark
                !isCanUseTime -> text = "未到使用时间"
                else -> {
                    val tvGotoDetails = holder.getView<TextView>(R.id.tvGotoDetails)
                    tvGotoDetails.isShow(item.fullAmount > 0)
                    // Shortfall is fullAmount minus the amount already reached; for example, 100 −
                    // 65.5 gives 34.5 before toPrice formats it, and with no cart data the whole
                    // threshold is shown.
                    val needBuyAmount = toPrice(
                        DoubleUtils.sub(
                            item.fullAmount,
                            mShopCartPromotionBean?.generalProductInfoMap?.enableAmount?.toDouble() ?: 0.0
                        )
                    )
                    text = "${if (item.fullAmount == 0.0) "该券最低使用金额为1元" else "距离使用门槛还差" + needBuyAmount + "元"} ${
                        mShopCartPromotionBean?.generalDisableRemark ?: ""
                    }"
                }
            }
        }
    }
}
