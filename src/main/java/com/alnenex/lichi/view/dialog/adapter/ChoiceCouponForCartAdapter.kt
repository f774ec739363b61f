/*
 * Binds NewCouponBean rows for picking a coupon in the cart. Choosing is delegated: tapping the
 * choice icon only reports the row position through the CallBack set by setCallBack, and isChoice
 * is never changed here. The arrow toggles isHideBottom and redraws the row, switching the usage
 * note between one line and up to 100. Each bind also works out a time label from currentDate
 * against the start and end times, and greys out rows whose isCanUseOrder is false.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.CouponHelper
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

import java.text.SimpleDateFormat

class ChoiceCouponForCartAdapter : BaseQuickAdapter<NewCouponBean, BaseViewHolder>(R.layout.item_choice_coupon_for_cart) {

    /**
     * Stays null until setCallBack is called, and taps are then ignored through the safe call.
     */
    private var lsn: CallBack? = null

    /**
     * Lazy, so it is created on the first tap of a use-type row and then shared by all rows.
     */
    private val couponHelper by lazy { CouponHelper(context) }

    override fun convert(holder: BaseViewHolder, item: NewCouponBean) {
        val ivChoice = holder.getView<ImageView>(R.id.ivChoice)
        ivChoice.apply {
            setImageResource(
                if (item.isChoice) {
                    R.mipmap.icon_shopcart_choose_s
                } else {
                    R.mipmap.icon_shopcart_choose_n
                }
            )
            setOnClickFastListener {
                // The listener must update isChoice and notify the adapter itself, or the icon
                // will not change.
                lsn?.choice(holder.layoutPosition)
            }
        }
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        ivCheck.setOnClickFastListener {
            // Here true means expanded: the up arrow shows and the note may take up to 100 lines.
            item.isHideBottom = !item.isHideBottom
            notifyItemChanged(holder.layoutPosition)
        }
        val llUseAmountExplain = holder.getView<LinearLayout>(R.id.llUseAmountExplain)
        val tvUseAmountExplain = holder.getView<TextView>(R.id.tvUseAmountExplain)
        // The note shows only for a chosen coupon with a non-empty nowSkus, and a null list counts
        // as size 0.
        if (item.nowSkus?.size ?: 0> 0 && item.isChoice) {
            llUseAmountExplain.show()
            tvUseAmountExplain.text = "该券正用于以下商品扣减：" + AppUtils.listToStr(item.nowSkus)
        } else {
            llUseAmountExplain.hide()
        }
        if (item.isHideBottom) {
            ivCheck.setImageResource(R.mipmap.icon_yhq_arrowbu_n)
            tvUseAmountExplain.maxLines = 100
        } else {
            tvUseAmountExplain.maxLines = 1
            ivCheck.setImageResource(R.mipmap.icon_yhq_arrowbd_n)
        }

        // "Now" comes from the item's currentDate, not the device clock.
        val now = TimeUtils.string2Millis(item.currentDate)
        // An empty start becomes 0, so now < start is false and the "starts later" text is
        // skipped.
        val start = if (StringUtils.isEmpty(item.startTime)) 0L
        else TimeUtils.string2Millis(item.startTime)
        val end = if (StringUtils.isEmpty(item.endTime)) 0L
        else TimeUtils.string2Millis(item.endTime)
        // Suppose end is 10:00 tomorrow. At 09:00 today, end minus 86,400,000 ms is 10:00 today
        // and now is earlier, so the valid-until text shows. At 11:00 today the near-expiry text
        // shows. Once now is at or past end, the else branch gives the same near-expiry text.
        val timeText = when {
            now < start -> TimeUtils.millis2String(start,SimpleDateFormat("yyyy-MM-dd HH:mm")) + "后开始"
            now < (end - 1000 * 60 * 60 * 24) -> "有效期至" + TimeUtils.millis2String(end,SimpleDateFormat("yyyy-MM-dd HH:mm"))
            now < end -> "即将到期" + TimeUtils.millis2String(end,SimpleDateFormat("yyyy-MM-dd HH:mm"))
            else -> "即将到期" + TimeUtils.millis2String(end,SimpleDateFormat("yyyy-MM-dd HH:mm"))
        }

        // toInt truncates, so 9.9 shows as 9, and only a fullAmount of exactly 0.0 gets the
        // no-threshold label.
        holder.setText(
            R.id.tvReductionAmount, item.enableUseMoney.toInt().toString()
        ).setText(
            R.id.tvFullAmount,
            if (item.fullAmount == 0.0) "无门槛" else "满" + item.fullAmount.toInt() + "元使用"
        ).setText(
            R.id.tvTitle, item.title
        ).setText(
            R.id.tvTime, timeText
        ).setText(
            R.id.tvUseType, item.rangeName
        )
        holder.getView<LinearLayout>(R.id.llUseType).setOnClickFastListener {
            // A null rangeList is replaced with an empty list before the dialog is shown.
            couponHelper.showCouponTypeDialog(item.useRange, item.rangeList ?: arrayListOf())
        }

        // Unusable coupons lose the choice icon, so they cannot be picked from this row. The
        // isZhuanshu background applies only while isCanUseOrder is true, and the text colours
        // below switch to grey otherwise.
        ivChoice.visibility = if (item.isCanUseOrder) View.VISIBLE else View.GONE
        val bg = if (item.isZhuanshu) R.mipmap.img_lyhq_picbgz2_n else R.mipmap.img_lyhq_picbgz1_n
        val llCouponHead = holder.getView<LinearLayout>(R.id.llCouponHead)
        llCouponHead.setBackgroundResource(if (!item.isCanUseOrder) R.drawable.svg_lyhq_picbgz1_n
        else bg)
        holder.getView<TextView>(R.id.tvUnit).setTextColor(ContextCompat.getColor(
            context,
            if (item.isCanUseOrder) R.color.color_FF3300 else R.color.color_999999
        ))
        holder.getView<TextView>(R.id.tvReductionAmount).setTextColor(ContextCompat.getColor(
            context,
            if (item.isCanUseOrder) R.color.color_FF3300 else R.color.color_999999
        ))
        holder.getView<TextView>(R.id.tvFullAmount).setTextColor(ContextCompat.getColor(
            context,
            if (!item.isCanUseOrder) R.color.color_999999 else R.color.color_FF3300
        ))
        holder.getView<TextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(
            context,
            if (item.isCanUseOrder) R.color.color_333333 else R.color.color_999999
        ))
        holder.getView<TextView>(R.id.tvUseType).setTextColor(ContextCompat.getColor(
            context,
            if (item.isCanUseOrder) R.color.color_333333 else R.color.color_999999
        ))

    }

    interface CallBack {
        /**
         * Receives the adapter position of the tapped row.
         */
        fun choice(item:Int)
    }

    /**
     * Passing null clears the listener.
     */
    fun setCallBack(lsn:CallBack?) {
        this.lsn = lsn
    }

}
