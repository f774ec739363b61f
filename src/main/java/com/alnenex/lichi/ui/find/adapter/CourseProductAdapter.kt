/*
 * Binds one course card in the discovery course list. It shows the cover image, title, a price or
 * free label, a course type label, and an action button whose text and background depend on stock.
 * The outer margins are set from the adapter position, so the first two cards differ from the
 * rest.
 */
package com.alnenex.lichi.ui.find.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.setMargin
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.ui.find.bean.CourseProduceData

/**
 * 课程列表（发现页课程）
 */
class CourseProductAdapter : BaseQuickAdapter<CourseProduceData, BaseViewHolder>(R.layout.item_course_product) {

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

        // Types "1" and "2" map to online and offline; any other value is labeled as online plus
        // offline.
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
        // stockLimit 1 means stock is tracked. Zero or negative available stock then changes the
        // label to sold out; otherwise buttonName is shown as is.
        val text = if (item.stockLimit == 1 && item.stockAvailable <= 0) {
            "已售罄"
        } else item.buttonName
        btnText.text = text
        // The grey background is chosen only when stockLimit is 1 and stockAvailable is exactly 0.
        val drawableRes = if (item.stockLimit == 1 && item.stockAvailable == 0) {
            R.drawable.shape_g_cccccc_32
        } else R.drawable.shape_g_ff3433_ff7919_45
        btnText.setBackgroundResource(drawableRes)

        /**
         * 存在一定的margin
         */
        val rootView = holder.getView<CardView>(R.id.rootView)
        val mParams = rootView.layoutParams as RecyclerView.LayoutParams
        // layoutPosition is read at bind time, so margins follow each card's current position.
        // Positions 0 and 1 differ from the rest only in the second margin value, which is 10
        // instead of 0.
        when (holder.layoutPosition) {
            0, 1 -> {
                rootView.setMargin(mParams, 5, 10, 5, 10)
            }
            else -> {
                rootView.setMargin(mParams, 5, 0, 5, 10)
            }

        }
    }

}
