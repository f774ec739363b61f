/*
 * Renders one brand name per row and marks checked brands by showing the check icon and using
 * color_DF541C text, while unchecked rows hide the icon and use color_333333.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.type.bean.BrandBean

class AllBrandChildAdapter : BaseQuickAdapter<BrandBean.BrandData, BaseViewHolder>(R.layout.item_all_brand_child){
    override fun convert(holder: BaseViewHolder, item: BrandBean.BrandData) {

        val tvText=holder.getView<TextView>(R.id.tvText)
        tvText.text=item.brandName

        val ivCheck=holder.getView<ImageView>(R.id.ivCheck)
        // Both states are set explicitly so a recycled row never keeps the previous item's mark.
        ivCheck.visibility=if (item.isCheck) View.VISIBLE else View.GONE
        tvText.setTextColor(if (item.isCheck) ContextCompat.getColor(context,R.color.color_DF541C) else ContextCompat.getColor(context,R.color.color_333333))

    }
}
