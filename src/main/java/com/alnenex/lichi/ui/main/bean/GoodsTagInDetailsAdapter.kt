/*
 * Binds each RecyclerTagBean into an item_goods_tag_in_details row. Background and text colour
 * come from resource ids on the bean, and the icon shows only when its id is non-zero. A more
 * arrow also appears for tags that have a title and dialogType 0.
 */
package com.alnenex.lichi.ui.main.bean

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.isShow

class GoodsTagInDetailsAdapter : BaseQuickAdapter<RecyclerTagBean, BaseViewHolder>(R.layout.item_goods_tag_in_details) {
    override fun convert(holder: BaseViewHolder, item: RecyclerTagBean) {
        holder.getView<LinearLayout>(R.id.ll).setBackgroundResource(item.bgdRecourse)
        holder.getView<TextView>(R.id.tvText).apply {
            text = item.text
            // setTextColor takes a colour value, not a resource id, so ContextCompat.getColor
            // resolves the id through the adapter's context.
            setTextColor(ContextCompat.getColor(this@GoodsTagInDetailsAdapter.context, item.textColorRecourse))
        }
        // The arrow needs both a non-empty title and dialogType 0; any other dialogType hides it
        // even when a title is set.
        holder.getView<ImageView>(R.id.ivMore).isShow(!StringUtils.isEmpty(item.title) && item.dialogType == 0)
        holder.getView<ImageView>(R.id.ivIcon).apply {
            // A zero id only hides the view; setImageResource still runs with 0.
            isShow(item.icon != 0)
            setImageResource(item.icon)
        }
    }
}
