/*
 * Binds one row of the vertically scrolling course list. It follows the same cover, price, type
 * and stock-button rules as CourseProductAdapter, and adds a start time trimmed to 16 characters
 * that is hidden when empty. The layout can be swapped through the constructor, but the
 * replacement must contain every view id looked up here.
 */
package com.alnenex.lichi.ui.find.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.ui.find.bean.CourseProduceData

/**
 * 课程列表（竖向滚动 课程）
 */
class CourseProductVerticalAdapter(layout: Int = R.layout.item_course_product_vertical) :
        BaseQuickAdapter<CourseProduceData, BaseViewHolder>(layout) {

    override fun convert(holder: BaseViewHolder, item: CourseProduceData) {
        val ivImage = holder.getView<ImageView>(R.id.ivImage)
        GlideUtils.loadImage(context, item.mainImg, ivImage)

        val price = if (item.isFree) {
            "免费"
        } else {
            item.price.toPrice()
        }

        holder.setText(R.id.tvTitle, item.productName)
            .setText(R.id.tvPrice, price)
            .setGone(R.id.tvPriceUnit, item.isFree)

        holder.setText(
            R.id.tvLiveSoon, when (item.productType) {
                "1" -> "线上课"
                "2" -> "线下课"
                else -> "线上+线下课"
            }
        )

        /**
         * tvGo
         */
        val btnText = holder.getView<TextView>(R.id.tvGo)
        // Sold out applies when stockLimit is 1 and stockAvailable is 0 or less; otherwise
        // buttonName is shown.
        val text = if (item.stockLimit == 1 && item.stockAvailable <= 0) {
            "已售罄"
        } else item.buttonName
        btnText.text = text
        // The grey background applies only when stockLimit is 1 and stockAvailable is exactly 0.
        val drawableRes = if (item.stockLimit == 1 && item.stockAvailable == 0) {
            R.drawable.shape_g_cccccc_32
        } else R.drawable.shape_g_ff3433_ff7919_45
        btnText.setBackgroundResource(drawableRes)

        // A null or empty startTime hides the time row; otherwise its first 16 characters are
        // shown.
        holder.setText(R.id.tvTime, item.startTime?.take(16))
            .setGone(R.id.tvTime, StringUtils.isEmpty(item.startTime))
    }

}
