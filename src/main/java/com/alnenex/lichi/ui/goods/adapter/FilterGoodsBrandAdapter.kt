/*
 * Shows product brands as filter chips in three styles. The entry named "全部" always gets its own
 * background with color_DF541C text, and every other brand switches between the check and uncheck
 * styles by isCheck.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.bean.ProductBrand

class FilterGoodsBrandAdapter : BaseQuickAdapter<ProductBrand, BaseViewHolder>(R.layout.item_filter_goods_brand){
    override fun convert(holder: BaseViewHolder, item: ProductBrand) {

        val tvText=holder.getView<TextView>(R.id.tvText)
        tvText.text=item.proBrand

        // The match is on the exact displayed text, so that entry's isCheck value never changes
        // how it looks.
        if (item.proBrand=="全部"){
            tvText.setBackgroundResource(R.drawable.shape_filter_goods_brand_all)
            tvText.setTextColor(ContextCompat.getColor(context,R.color.color_DF541C))
        }else{
            if (item.isCheck){
                tvText.setBackgroundResource(R.drawable.shape_filter_goods_brand_check)
                tvText.setTextColor(ContextCompat.getColor(context,R.color.color_DF541C))
            }else{
                tvText.setBackgroundResource(R.drawable.shape_filter_goods_brand_uncheck)
                tvText.setTextColor(ContextCompat.getColor(context,R.color.color_333333))
            }
        }

    }
}
