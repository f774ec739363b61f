/*
 * Shows one cart promotion message in a banner, choosing it by a fixed priority and highlighting
 * the marked parts of its text. setData picks the first matching case, sets the banner's text and
 * button visibility, and passes the chosen promotion, or null, to the caller through CallBack. The
 * callback is stored on each setData call, and the click listeners registered in init read it. A
 * null promotion leaves the view and the callback's data as they were.
 */
package com.alnenex.lichi.ui.main.cart.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.WidgetCartNextGroupBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.helper.CartHelper
import com.alnenex.lichi.ui.main.cart.bean.AllPromotion
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean

class CartNextGroupWidget(var mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {

    /**
     * Stays null until setData runs, so clicks before then do nothing.
     */
    private var mCallBack: CallBack? = null

    companion object {
        /**
         * Placed in pairs around each part of a title to highlight, so a title needs an even
         * number of markers.
         */
        const val TAG_COLOR = "{COLOR}"
    }

    /**
     * Inflated with attach set to true, so the layout becomes this FrameLayout's child.
     */
    private val mBinding = WidgetCartNextGroupBinding.inflate(LayoutInflater.from(mContext), this, true)

    init {
        mBinding.apply {
            tvGoHome.setOnClickFastListener { mCallBack?.goHome() }
            tvSeeCoupon.setOnClickFastListener { mCallBack?.seeCoupon() }
            llAllGroup.setOnClickFastListener { mCallBack?.showAllGroup() }
        }
    }


    /**
     * Checks the cases in this order: whole-order discount, coupons switched off, next general
     * coupon, draw promotion, next promotion, and otherwise hides everything. Each case calls
     * setNextPromotionData exactly once.
     */
    fun setData(promotion: ShopCartPromotionBean?, disableCoupon: Boolean, isManager: Boolean?, callBack: CallBack) {
        mCallBack = callBack
        if (promotion != null) {
            // When isManager is true the widget is hidden, but its content is still updated.
            if (isManager == true) {
                hide()
            } else {
                show()
            }
            mBinding.apply {
                // Restores the default visibility and colors first, because an earlier call may
                // have hidden views or set the gradient background.
                llAllGroup.show()
                tvGroup.show()
                tvGoHome.show()
                tvSeeCoupon.show()
                llAllGroup.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FEEEEC))
                tvGroup.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                // A missing discountAmount counts as 0.0. So status 1 with no amount falls through
                // to the next case, and the !! below only runs when the amount is present.
                if (promotion.wholeOrderInfo?.status == 1 && (promotion.wholeOrderInfo.discountAmount?.toDouble()
                        ?: 0.0) > 0.0
                ) {
                    llAllGroup.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919)
                    tvGroup.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    callBack.setNextPromotionData(promotion.nextPromotion)
                    // This title has no markers, so no part of it is highlighted.
                    setColorTitle("已享：整单" + promotion.wholeOrderInfo.discount + "折优惠" + promotion.wholeOrderInfo.discountAmount!!.toPrice() + "元")
                    tvGoHome.hide()
                    tvSeeCoupon.hide()
                } else if (disableCoupon && promotion.generalCoupon.toDouble() > 0.0) {// 禁用优惠卷
                    callBack.setNextPromotionData(null)
                    setColorTitle("已选：不使用优惠券，点击查看选择优惠券")
                    tvGoHome.hide()
                } else if (promotion.nextGeneralCoupon != null) {
                    callBack.setNextPromotionData(promotion.nextGeneralCoupon)
                    // There are three texts: a used coupon with no next amount, a used coupon plus
                    // a next one, or no used coupon. The last is also chosen when
                    // generalCouponUsed is empty.
                    setColorTitle(
                        if (!StringUtils.isEmpty(promotion.nextGeneralCoupon.generalCouponUsed) && StringUtils.isEmpty(
                                promotion.nextGeneralCoupon.generalCouponAmount
                            )
                        ) {
                            "已享${TAG_COLOR}${promotion.nextGeneralCoupon.generalCouponUsed}元券${TAG_COLOR}"
                        } else if (!StringUtils.isEmpty(promotion.nextGeneralCoupon.generalCouponUsed) && !StringUtils.isEmpty(
                                promotion.nextGeneralCoupon.generalCouponAmount
                            )
                        ) {
                            "已享${promotion.nextGeneralCoupon.generalCouponUsed}元券，再买${TAG_COLOR}${promotion.nextGeneralCoupon.generalCouponDifference}元${TAG_COLOR}可用${TAG_COLOR}${promotion.nextGeneralCoupon.generalCouponAmount}元券${TAG_COLOR}"
                        } else {
                            "还差${TAG_COLOR}${promotion.nextGeneralCoupon.generalCouponDifference}元${TAG_COLOR}，可用${TAG_COLOR}${promotion.nextGeneralCoupon.generalCouponAmount}元券${TAG_COLOR}"
                        }
                    )
                    tvGoHome.hide()
                } else if (promotion.gameDrawPromotion != null) {
                    callBack.setNextPromotionData(promotion.gameDrawPromotion)
                    setColorTitle("还差${TAG_COLOR}${promotion.gameDrawPromotion.balanceMoney}${promotion.gameDrawPromotion.balanceUnit}${TAG_COLOR}可下单抽奖")
                    tvSeeCoupon.hide()
                } else if (promotion.nextPromotion != null) {
                    callBack.setNextPromotionData(promotion.nextPromotion)
                    setColorTitle("再买${TAG_COLOR}${promotion.nextPromotion.balanceMoney}${promotion.nextPromotion.balanceUnit}${TAG_COLOR}${CartHelper.nextPromotionGroupTypeChangeTitle(promotion.nextPromotion.type)}${TAG_COLOR}${promotion.nextPromotion.content}${TAG_COLOR}")
                    tvSeeCoupon.hide()
                } else {
                    callBack.setNextPromotionData(null)// 防止没有 nextPromotion 的时候 界面还显示上一个的内容
                    llAllGroup.hide()
                    tvGroup.hide()
                    tvGoHome.hide()
                    tvSeeCoupon.hide()
                }
            }
        }
    }


    /**
     * 通过 tag 切分文本，设置不同颜色
     */
    private fun setColorTitle(title: String) {
        // Splitting on the marker puts the highlighted segments at odd indices. For example,
        // "a{COLOR}b{COLOR}c" splits into [a, b, c], which keeps [b].
        val list = title.split(TAG_COLOR).filterIndexed { index, _ ->
            index % 2 == 1
        }
        LogUtils.d("hththththt", "list->$list")
        // Span positions are found in the marker-free text, because they must match what is
        // displayed.
        val newTitle = title.replace(TAG_COLOR, "")
        val style = SpannableStringBuilder(newTitle)
        // Each search starts where the previous span ended, so repeated text is matched in order.
        // In "abab" with the second "ab" marked, the first match would still be index 0.
        var searchFrom = 0
        list.forEach { str: String ->
            val index = newTitle.indexOf(str, searchFrom)
            LogUtils.d("hththththt", "index->$index")
            style.setSpan(
                ForegroundColorSpan(Color.parseColor("#ff3300")),
                index,
                index + str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            searchFrom = index + str.length
        }
        // Replaces the whole text each time, so spans from an earlier title do not carry over.
        mBinding.tvGroup.text = style
    }

    /**
     * Implemented by the host. setNextPromotionData receives the promotion tied to the shown
     * message, or null when the coupon-off case or no case applies.
     */
    interface CallBack {
        fun seeCoupon()

        fun goHome()

        fun setNextPromotionData(nextPromotion: AllPromotion?)

        fun showAllGroup()
    }
}
