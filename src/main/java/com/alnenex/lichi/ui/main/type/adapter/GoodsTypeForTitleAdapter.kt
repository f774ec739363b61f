/*
 * Renders each MenuTreeData as a title chip. BaseQuickAdapter calls convert for every bound row,
 * and convert writes the type name and styles the chip from isChoice: a chosen item gets
 * shape_g_fff2eb_12 with color_FF3300 text, and any other item gets shape_g_f5f5f5_14 with
 * color_666666.
 */
package com.alnenex.lichi.ui.main.type.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.type.bean.MenuTreeData

/**
 * 类型-顶部的标题 适配器
 */
class GoodsTypeForTitleAdapter(layoutResId: Int = R.layout.item_goods_type_for_title) :
    BaseQuickAdapter<MenuTreeData, BaseViewHolder>(layoutResId) {

    /**
     * item的UI数据自动与Model类对应绑定
     * @param holder BaseViewHolder
     * @param item ItemData
     */
    override fun convert(holder: BaseViewHolder, item: MenuTreeData) {

        val typeInfo = item.typeInfo
        // typeInfo is nullable, and when it is null the safe call passes null as the text.
        holder.setText(R.id.tvText, typeInfo?.typeName)

        val tvText = holder.getView<TextView>(R.id.tvText)
        // Background and text color are set on every bind in both branches, because a recycled
        // holder would otherwise keep the previous item's styling.
        tvText.background = ContextCompat.getDrawable(
            context,
            if (item.isChoice) {
                R.drawable.shape_g_fff2eb_12
            } else {
                R.drawable.shape_g_f5f5f5_14
            }
        )

        tvText.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.isChoice) {
                    R.color.color_FF3300
                } else {
                    R.color.color_666666
                }
            )
        )

    }

}
