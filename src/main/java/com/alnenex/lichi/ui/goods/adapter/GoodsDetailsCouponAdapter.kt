/*
 * Binds coupon rows on the goods details page, switching the text colour, the card, circle and
 * status label backgrounds, and the label text between two fixed styles.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

class GoodsDetailsCouponAdapter : BaseQuickAdapter<NewCouponBean, BaseViewHolder>(R.layout.item_goods_details_coupon) {

    override fun convert(holder: BaseViewHolder, item: NewCouponBean) {

        // Every view is set in both branches, so a recycled row never keeps the style of the
        // coupon it showed before.
        val tvContent = holder.getView<TextView>(R.id.tvText)
        val tvCheck = holder.getView<TextView>(R.id.tvStatus)
        val flContent = holder.getView<FrameLayout>(R.id.fl_content)
        val viewYuan = holder.getView<View>(R.id.view_yuan)
        tvContent.text = item.fullAmountExplain
        // Status 0 gets the unclaimed style with the 领 label; any other status value, not just
        // one, takes the else branch with grey text and the 已领 label.
        if (item.status == 0) {
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
            flContent.setBackgroundResource(R.drawable.shape_coupon_uncheck)
            viewYuan.setBackgroundResource(R.drawable.shape_coupon_uncheck_yuan)
            tvCheck.setBackgroundResource(R.mipmap.ic_lq_check_title)
            tvCheck.text = "领"
        } else {
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            flContent.setBackgroundResource(R.drawable.shape_coupon_check)
            viewYuan.setBackgroundResource(R.drawable.shape_coupon_check_yuan)
            tvCheck.setBackgroundResource(R.mipmap.ic_yl_check_title)
            tvCheck.text = "已领"
        }
    }
}
