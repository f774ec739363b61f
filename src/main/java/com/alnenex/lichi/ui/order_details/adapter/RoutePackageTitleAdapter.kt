/*
 * Renders the package tabs as 包裹1, 包裹2 and so on from each row's position, and highlights the
 * checked one.
 */
package com.alnenex.lichi.ui.order_details.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.order_details.bean.OrderRoutePackageData

class RoutePackageTitleAdapter :
    BaseQuickAdapter<OrderRoutePackageData, BaseViewHolder>(R.layout.item_route_package_title) {

    override fun convert(holder: BaseViewHolder, item: OrderRoutePackageData) {
        val tvText = holder.getView<TextView>(R.id.tvText)
        // Numbering is layoutPosition plus one, so the first row reads 包裹1.
        tvText.text = "包裹${holder.layoutPosition + 1}"
        // A checked item gets color_FF3300 text with the fef5f1 background, and others get
        // color_666666 with f5f5f5. Both branches set the style, so a recycled view is always
        // reset.
        tvText.setTextColor(
            if (item.isCheck) ContextCompat.getColor(
                context,
                R.color.color_FF3300
            ) else ContextCompat.getColor(context, R.color.color_666666)
        )
        tvText.setBackgroundResource(if (item.isCheck) R.drawable.shape_g_fef5f1_45 else R.drawable.shape_g_f5f5f5_45)
    }
}
