/*
 * Renders search keyword chips, styling the one marked isCheck with a highlight background and
 * accent text color.
 */
package com.alnenex.lichi.ui.find.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R

class SearchGoodsKeywordsAdapter : BaseQuickAdapter<SearchGoodsKeyWordsBean, BaseViewHolder>(R.layout.item_search_goods_keywords) {
    override fun convert(holder: BaseViewHolder, item: SearchGoodsKeyWordsBean) {
        holder.getView<TextView>(R.id.tvText).run {
            text = item.keywordStr
            // Each branch sets both background and color, since a recycled view would otherwise
            // keep the last chip's look; toggling isCheck needs a rebind to show.
            if (item.isCheck){
                setBackgroundResource(R.drawable.shape_g_ffeee6_16)
                setTextColor(ContextCompat.getColor(context,R.color.color_FF3300))
            }else{
                setBackgroundResource(R.drawable.shape_g_f5f5f5_18)
                setTextColor(ContextCompat.getColor(context,R.color.color_333333))
            }
        }

    }
}
