/*
 * Styles each invoice-type option as a chip, reading PayTypeBean like the payment chips but with
 * its own palette: checked items use color_FF3300 text on shape_g_fef5f1_l_ff3300_18, unchecked
 * ones color_999999 on shape_g_f5f5f5_18. Selection comes only from item.isCheck.
 */
package com.alnenex.lichi.ui.order.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.order.bean.PayTypeBean

/**
 * 页面描述    : 发票类型适配器
 */
class InvoiceTypeAdapter : BaseQuickAdapter<PayTypeBean, BaseViewHolder>(R.layout.item_invoice_type) {

    override fun convert(helper: BaseViewHolder, item: PayTypeBean) {
        helper.getView<TextView>(R.id.tvText).let {
            it.text = item.text
            it.setTextColor(ContextCompat.getColor(context, if (item.isCheck) R.color.color_FF3300 else R.color.color_999999))
            it.setBackgroundResource(if (item.isCheck) R.drawable.shape_g_fef5f1_l_ff3300_18 else R.drawable.shape_g_f5f5f5_18)
        }

    }

}
