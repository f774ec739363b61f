/*
 * Binds each CouponRecord to a selectable coupon row: amounts show as whole numbers, the validity
 * window is reprinted to the minute, and the check icon mirrors item.isCheck. Selection lives on
 * the items, so whoever owns the list flips isCheck and refreshes the adapter to move the tick.
 */
package com.alnenex.lichi.ui.order.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.order.bean.CouponRecord
import java.text.SimpleDateFormat

/**
 * 页面描述    : 选择优惠卷适配器
 */
class ChoiceCouponAdapter : BaseQuickAdapter<CouponRecord, BaseViewHolder>(R.layout.item_choice_coupon) {


    override fun convert(holder: BaseViewHolder, item: CouponRecord) {
        // Both times are parsed with TimeUtils' default pattern and reprinted without seconds,
        // then joined into one range below.
        val startDate = TimeUtils.millis2String(TimeUtils.string2Millis(item.beginTime), SimpleDateFormat("yyyy-MM-dd HH:mm"))
        val endDate = TimeUtils.millis2String(TimeUtils.string2Millis(item.endTime), SimpleDateFormat("yyyy-MM-dd HH:mm"))

        LogUtils.i("hththt", item.reductionAmount)
        // toInt truncates, so a 9.9 reduction shows as 9; a fullAmount of exactly 0.0 gives 无门槛,
        // and only couponType 2 gets the outpatient label.
        holder
            .setText(R.id.tvReductionAmount, item.reductionAmount.toInt().toString())    //金额
            .setText(R.id.tvFullAmount, if (item.fullAmount == 0.0) "无门槛" else "满${item.fullAmount.toInt()}元使用")  //条件
            .setText(R.id.tvTitle, item.title)   //标题
            .setText(R.id.tvTime, "$startDate 至 $endDate")    //有效期
            .setText(R.id.tvUseType, if (item.couponType == 2) "仅限门诊 · 全场通用" else "全场通用")

        holder.getView<ImageView>(R.id.ivCheck).setImageResource(if (item.isCheck) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
    }

}
