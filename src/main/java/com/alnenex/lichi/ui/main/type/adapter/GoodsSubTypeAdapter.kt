/*
 * Renders sub-category labels whose look depends on isChoice. A chosen label is dark and bold, and
 * any other label is lighter and regular. The row layout can be replaced through the constructor.
 */
package com.alnenex.lichi.ui.main.type.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.type.bean.SubType

/**
 * 子分类
 */
class GoodsSubTypeAdapter(layoutResId: Int = R.layout.item_goods_sub_type) :
    BaseQuickAdapter<SubType, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: SubType) {
        holder.setText(R.id.tvText, item.typeName)
        holder.getView<TextView>(R.id.tvText).apply {
            // Colour and typeface are set in both branches on every bind, so a recycled holder
            // never keeps the previous item's style.
            setTextColor(
                ContextCompat.getColor(
                    this@GoodsSubTypeAdapter.context,
                    if (item.isChoice) R.color.color_333333 else R.color.color_999999
                )
            )
            typeface = if (item.isChoice) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
