/*
 * Binds coupons into one of two layouts, fixed at construction by isOneLine; the same flag later
 * decides the label text.
 */
package com.alnenex.lichi.ui.main.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

class HomeCenterImageCouponAdapter(private var isOneLine: Boolean) : BaseQuickAdapter<NewCouponBean, BaseViewHolder>(if (isOneLine) R.layout.item_home_center_full_image_coupon_one_line else R.layout.item_home_center_full_image_coupon) {

    override fun convert(holder: BaseViewHolder, item: NewCouponBean) {
        val full = holder.getView<TextView>(R.id.tvFullAmount)
        if (isOneLine) {
            full.text = "优惠券"
        } else {
            // A fullAmount of exactly 0.0 shows the no-threshold label. Otherwise the threshold is
            // truncated, so 99.9 shows as 99.
            full.text = if (item.fullAmount == 0.0) "无门槛" else "满${item.fullAmount.toInt()}元可用"
        }
        // The amount is truncated toward zero before display, so 20.5 shows as "20".
        holder.setText(R.id.tvPrice, item.enableUseMoney.toInt().toString())
    }
}
