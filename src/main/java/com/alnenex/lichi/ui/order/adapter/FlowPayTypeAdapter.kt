/*
 * Draws each payment option as a text chip whose look follows item.isCheck: checked chips get
 * white text on shape_g_df541c_45, others color_666666 text on shape_g_f7f7f7_45. Only appearance
 * is set here; toggling isCheck and refreshing is up to the list owner.
 */
package com.alnenex.lichi.ui.order.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.order.bean.PayTypeBean

/**
 * 页面描述    : 支付方式
 */
class FlowPayTypeAdapter : BaseQuickAdapter<PayTypeBean, BaseViewHolder>(R.layout.item_flow_pay_type) {

    override fun convert(holder: BaseViewHolder, item: PayTypeBean) {
        holder.getView<TextView>(R.id.tvText).let {
            it.text = item.text
            it.setTextColor(ContextCompat.getColor(context, if (item.isCheck) R.color.white else R.color.color_666666))
            it.setBackgroundResource(if (item.isCheck) R.drawable.shape_g_df541c_45 else R.drawable.shape_g_f7f7f7_45)
        }
    }

}
