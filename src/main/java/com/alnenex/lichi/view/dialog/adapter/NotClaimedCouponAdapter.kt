/*
 * Binds each NewCouponBean into an item_not_claimed_coupon row. The amount and threshold text are
 * built the same way as in NewCouponAdapter, but only the title is added besides them.
 */
package com.alnenex.lichi.view.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

// @ Description 未领取的优惠券
class NotClaimedCouponAdapter :
    BaseQuickAdapter<NewCouponBean, BaseViewHolder>(R.layout.item_not_claimed_coupon) {

    override fun convert(holder: BaseViewHolder, item: NewCouponBean) {
        // Only a fullAmount of exactly 0.0 shows "无门槛". A value of 100.5 shows "满100元使用".
        holder.setText(R.id.tvReductionAmount, item.enableUseMoney.toInt().toString())
            .setText(
                R.id.tvFullAmount,
                if (item.fullAmount == 0.0) "无门槛" else "满${item.fullAmount.toInt()}元使用"
            )
            .setText(R.id.tvTitle, item.title)
    }
}
