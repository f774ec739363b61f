/*
 * Binds each NewCouponBean into an item_new_coupon row, filling in the reduction amount, spend
 * threshold, title, validity text and range name. BaseQuickAdapter calls convert once for every
 * row it binds.
 */
package com.alnenex.lichi.view.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

// @ Description 优惠券
class NewCouponAdapter :
    BaseQuickAdapter<NewCouponBean, BaseViewHolder>(R.layout.item_new_coupon) {

    override fun convert(holder: BaseViewHolder, item: NewCouponBean) {
        // toInt truncates both amounts to whole numbers, so an enableUseMoney of 9.9 shows as "9".
        holder.setText(R.id.tvReductionAmount, item.enableUseMoney.toInt().toString())
            .setText(
                R.id.tvFullAmount,
                if (item.fullAmount == 0.0) "无门槛" else "满${item.fullAmount.toInt()}元使用"
            )
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvTime, item.useTimeExplain)
            .setText(R.id.tvUseType, item.rangeName)
    }

}
