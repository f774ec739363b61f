/*
 * Shows coupons in a cart dialog list, using the same card rules as the claim adapter but
 * attaching no click handlers in convert. The status chooses between the claim and use buttons.
 * The server's current time, checked against the coupon's start and end, chooses the validity
 * caption and whether the use button is dimmed. The amounts, title and range name are filled from
 * the bean, and the header background follows isZhuanshu.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import java.text.SimpleDateFormat

class GetCouponForCartAdapter(var gotoGoodsDetails: (productSku: String) -> Unit) :
    BaseQuickAdapter<NewCouponBean, BaseViewHolder>(R.layout.item_get_coupon_for_cart) {

    override fun convert(holder: BaseViewHolder, item: NewCouponBean) {
        val tvGet = holder.getView<TextView>(R.id.tvGet)
        val tvGoUse = holder.getView<TextView>(R.id.tvGoUse)
        // Status 0 shows only the claim button; any other status shows only the use button.
        when (item.status) {
            0 -> {
                tvGet.show()
                tvGoUse.hide()
            }
            else -> {
                tvGet.hide()
                tvGoUse.show()
            }
        }

        // An empty start or end string becomes 0. A missing start then never dims the button, and
        // a missing end lands in the final branch.
        val currentDate = TimeUtils.string2Millis(item.currentDate)//服务器当前时间
        val startTime = if (StringUtils.isEmpty(item.startTime)) {
            0
        } else {
            TimeUtils.string2Millis(item.startTime)//开始时间
        }
        val endTime = if (StringUtils.isEmpty(item.endTime)) {
            0
        } else {
            TimeUtils.string2Millis(item.endTime)//结束时间
        }
        var time = ""
        // Reset on each bind, since a recycled holder may still be disabled at half alpha.
        tvGoUse.isEnabled = true
        tvGoUse.alpha = 1F
        // Before the start, the use button is disabled at 0.5 alpha. After that, more than 24
        // hours to the end shows 有效期至, less than that shows 即将到期, and past the end uses the same
        // 即将到期 text.
        if (currentDate < startTime) {//开始时间 - 当前时间
            time = "${TimeUtils.millis2String(startTime, SimpleDateFormat("yyyy-MM-dd HH:mm"))}后开始"
            tvGoUse.isEnabled = false
            tvGoUse.alpha = 0.5F
        } else if (currentDate < endTime - 1000 * 60 * 60 * 24) {
            time = "有效期至${TimeUtils.millis2String(endTime, SimpleDateFormat("yyyy-MM-dd HH:mm"))}"
        } else if (currentDate < endTime) {
            time = "即将到期${TimeUtils.millis2String(endTime, SimpleDateFormat("yyyy-MM-dd HH:mm"))}"
        } else {
            //已使用 和 已过期
            time = "即将到期${TimeUtils.millis2String(endTime, SimpleDateFormat("yyyy-MM-dd HH:mm"))}"
        }

        // tvTime ends up holding the computed window text. Amounts are truncated, so 49.9 shows as
        // 49, and a 0.0 threshold reads 无门槛.
        holder.setText(R.id.tvReductionAmount, item.enableUseMoney.toInt().toString())//优惠
            .setText(R.id.tvFullAmount, if (item.fullAmount == 0.0) "无门槛" else "满${item.fullAmount.toInt()}元使用")//满减额度
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvTime, item.useTimeExplain)//有效期
            .setText(R.id.tvTime, time)//有效期
            .setText(R.id.tvUseType, item.rangeName)//指定商品 品类
        // isZhuanshu picks the second header background; otherwise the first is used.
        holder.getView<LinearLayout>(R.id.llCouponHead).setBackgroundResource(
            if (item.isZhuanshu) {
                R.mipmap.img_lyhq_picbgz2_n
            } else {
                R.mipmap.img_lyhq_picbgz1_n
            }
        )
    }
}
