/*
 * Renders search tab chips whose text color marks the selected entry through item.isCheck.
 * isShowHome picks the background style and is read on every bind, so changing it needs a rebind.
 */
package com.alnenex.lichi.ui.find.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R

class FindSearchHeadAdapter(var isShowHome : Boolean = false) : BaseQuickAdapter<FindSearchBean, BaseViewHolder>(R.layout.item_find_search_head) {
    override fun convert(holder: BaseViewHolder, item: FindSearchBean) {
        holder.getView<TextView>(R.id.tvText).run {
            text = item.title
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isCheck) R.color.color_FF3300 else R.color.color_333333
                )
            )
            // With isShowHome every chip gets the same background, so only the text color shows
            // selection; otherwise the background switches too.
            if (isShowHome){
                setBackgroundResource(R.drawable.shape_g_ffffff_40)
            }else{
                setBackgroundResource(if (item.isCheck) R.drawable.shape_g_ff5500_l_fef5f1_45 else R.drawable.shape_g_f5f5f5_45)
            }
        }
    }
}
