/*
 * Shows one line per ComposeListBean: a product name prefixed by a colored 套装 label built with
 * spans, plus the quantity and the SKU.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.cart.bean.ComposeListBean

class ComposeListAdapter :
    BaseQuickAdapter<ComposeListBean, BaseViewHolder>(R.layout.item_compose_list) {
    override fun convert(holder: BaseViewHolder, item: ComposeListBean) {
        //套装样式
        val s = " 套装   ${item.productName}"
        val string =
            SpannableString(s)
        // The string starts with the label, so indexOf returns 0 and the span runs from 0 to 4,
        // covering the leading space, the two label characters and one space; the name that
        // follows stays unstyled.
        string.setSpan(
            BackgroundColorSpan(ContextCompat.getColor(context, R.color.color_ff5400)),
            s.indexOf(" 套装 "),
            s.indexOf(" 套装 ") + 4,
            SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // This uses the same range as the background span, giving white text on the color_ff5400
        // background.
        string.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)),
            s.indexOf(" 套装 "),
            s.indexOf(" 套装 ") + 4,
            SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
        )
        holder.getView<TextView>(R.id.tvName).text = string

        // A quantity of 3 is shown as x3.
        holder.setText(R.id.tvNum, "x${item.quantity}")
            .setText(R.id.tvProductSku, item.productSku)
    }
}
