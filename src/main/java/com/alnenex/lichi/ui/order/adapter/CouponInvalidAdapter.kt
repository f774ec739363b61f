/*
 * Renders coupons in a separate invalid-coupon layout using the same text rules as the choice list
 * but with no check icon, so these rows are display-only. The begin and end times are parsed,
 * reprinted to the minute and joined into one range.
 */
package com.alnenex.lichi.ui.order.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.order.bean.CouponRecord
import java.text.SimpleDateFormat

/**
 * 页面描述    : 失效优惠卷适配器
 */
class CouponInvalidAdapter: BaseQuickAdapter<CouponRecord, BaseViewHolder>(R.layout.item_coupon_invalid) {


    override fun convert(holder: BaseViewHolder, item: CouponRecord) {
        val startDate = TimeUtils.millis2String(TimeUtils.string2Millis(item.beginTime), SimpleDateFormat("yyyy-MM-dd HH:mm"))
        val endDate = TimeUtils.millis2String(TimeUtils.string2Millis(item.endTime), SimpleDateFormat("yyyy-MM-dd HH:mm"))
        
        // A 150.0 threshold reads 满150元使用 while 0.0 reads 无门槛, and any couponType other than 2
        // falls back to the general label.
        holder
            .setText(R.id.tvReductionAmount, item.reductionAmount.toInt().toString())    //金额
            .setText(R.id.tvFullAmount, if (item.fullAmount == 0.0) "无门槛" else "满${item.fullAmount.toInt()}元使用")  //条件
            .setText(R.id.tvTitle, item.title)   //标题
            .setText(R.id.tvTime, "$startDate 至 $endDate")    //有效期
            .setText(R.id.tvUseType, if (item.couponType == 2) "仅限门诊 · 全场通用" else "全场通用")
    }

}
