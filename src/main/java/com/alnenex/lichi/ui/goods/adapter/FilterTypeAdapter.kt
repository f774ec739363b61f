/*
 * Binds filter option rows as text chips whose background and text colour follow the bean's
 * isCheck flag.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.bean.FilterTypeInfoBean

class FilterTypeAdapter : BaseQuickAdapter<FilterTypeInfoBean, BaseViewHolder>(R.layout.item_filter_brand) {

    override fun convert(helper: BaseViewHolder, item: FilterTypeInfoBean) {
        val tvContent = helper.getView<TextView>(R.id.tvText)
        tvContent.text = item.typeInfo
        // Background and colour are set on every bind in either state, so a recycled chip never
        // keeps the previous row's checked look.
        tvContent.setBackgroundResource(if (item.isCheck) R.drawable.shape_filter_goods_brand_check else R.drawable.shape_filter_goods_brand_uncheck)
        tvContent.setTextColor(ContextCompat.getColor(context, if (item.isCheck) R.color.color_FF3300 else R.color.color_333333))
    }
}
