/*
 * Binds each RecyclerTagBean to a row of item_goods_tag_in_list_for_no_bgd by setting the tag's
 * text, its colour and its icon.
 */
package com.alnenex.lichi.ui.main.bean

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.isShow

class GoodsTagInListForNoBgdAdapter :
    BaseQuickAdapter<RecyclerTagBean, BaseViewHolder>(R.layout.item_goods_tag_in_list_for_no_bgd) {
    override fun convert(holder: BaseViewHolder, item: RecyclerTagBean) {
        val tvText = holder.getView<TextView>(R.id.tvText)
        tvText.text = item.text
        // textColorRecourse is a colour resource id, resolved to a colour through the adapter's
        // context.
        tvText.setTextColor(ContextCompat.getColor(this.context, item.textColorRecourse))
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        // An icon of 0 marks a tag without an icon, so isShow gets false.
        ivIcon.isShow(item.icon != 0)
        ivIcon.setImageResource(item.icon)
    }
}
