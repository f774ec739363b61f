/*
 * Binds brand choice rows: a name, a check mark and a text colour, where the mark and the colour
 * both follow the item's isCheck flag.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.view.dialog.bean.ChoiceBrandBean

class ChoiceBrandTypeAdapter: BaseQuickAdapter<ChoiceBrandBean?, BaseViewHolder>(R.layout.item_choice_brand_type) {
    override fun convert(holder: BaseViewHolder, item: ChoiceBrandBean?) {
        val tvText = holder.getView<TextView>(R.id.tvText).apply {
            text = item?.name
        }
        // A null item or a null isCheck fails the == true test, so that row looks unchecked, with
        // no check mark and R.color.color_333333 text.
        holder.getView<ImageView>(R.id.ivCheck).isVisible = item?.isCheck == true

        tvText.setTextColor(ContextCompat.getColor(context, if (item?.isCheck == true) R.color.color_DF541C else R.color.color_333333))
    }

}
