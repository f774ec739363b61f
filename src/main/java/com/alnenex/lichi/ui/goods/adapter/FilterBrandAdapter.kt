/*
 * Shows each filter brand as a text chip whose background and text color switch between the check
 * and uncheck styles according to item.isCheck. Both are set on every bind so a recycled chip
 * always shows its current item's state.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.bean.FilterBrandBean

class FilterBrandAdapter : BaseQuickAdapter<FilterBrandBean, BaseViewHolder>(R.layout.item_filter_brand){
    override fun convert(helper: BaseViewHolder, item: FilterBrandBean) {

        val tvText=helper.getView<TextView>(R.id.tvText)
        tvText.text=item.content

        tvText.setBackgroundResource(if (item.isCheck) R.drawable.shape_filter_goods_brand_check else R.drawable.shape_filter_goods_brand_uncheck)
        tvText.setTextColor(if (item.isCheck) ContextCompat.getColor(context,R.color.color_FF3300) else ContextCompat.getColor(context,R.color.color_333333))

    }
}
