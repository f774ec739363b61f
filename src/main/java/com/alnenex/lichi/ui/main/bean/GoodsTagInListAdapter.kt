/*
 * Binds each RecyclerTagBean into an item_goods_tag_in_list row, with background, text, text
 * colour and an optional icon, and no more arrow.
 */
package com.alnenex.lichi.ui.main.bean

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.isShow

class GoodsTagInListAdapter : BaseQuickAdapter<RecyclerTagBean, BaseViewHolder>(R.layout.item_goods_tag_in_list) {
    override fun convert(holder: BaseViewHolder, item: RecyclerTagBean) {
        holder.getView<LinearLayout>(R.id.ll).setBackgroundResource(item.bgdRecourse)
        holder.getView<TextView>(R.id.tvText).apply {
            text = item.text
            // The colour resource id is resolved to a colour value through the adapter's context
            // before it is applied.
            setTextColor(ContextCompat.getColor(this@GoodsTagInListAdapter.context, item.textColorRecourse))
        }
        holder.getView<ImageView>(R.id.ivIcon).apply {
            // The icon is hidden when its id is 0, and the id is still passed to setImageResource.
            isShow(item.icon != 0)
            setImageResource(item.icon)
        }
    }
}
