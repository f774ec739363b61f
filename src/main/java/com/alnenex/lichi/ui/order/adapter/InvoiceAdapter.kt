/*
 * Lists saved invoice titles with a check icon, an unverified tag, an edit control and a divider,
 * each gated by the constructor flags, which are vars and can change after creation. The
 * unverified tag shows only when isShowRenzhen is true and authInvoice is not 1.
 */
package com.alnenex.lichi.ui.order.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean

/**
 * 页面描述    : 选择发票适配器
 */
class InvoiceAdapter(
    var isShowRenzhen: Boolean = false,//是否显示认证
    var isCanChoiceRenzhen: Boolean = true,//是否能选择认证
    var isCanEdit: Boolean = true//是否能编辑发票
) : BaseQuickAdapter<UserInvoiceBean, BaseViewHolder>(R.layout.item_invoice) {


    override fun convert(holder: BaseViewHolder, item: UserInvoiceBean) {
        holder.setText(R.id.tvName, item.companyName).setGone(R.id.tv_no_renzhen, item.authInvoice == 1 || !isShowRenzhen)
        holder.getView<ImageView>(R.id.ivCheck).apply {
            // When choosing unverified entries is disallowed, an authInvoice of 0 forces the
            // disabled icon whatever isChoice says; any other value falls through to the selected
            // or unselected icon.
            if ((!isCanChoiceRenzhen) && item.authInvoice == 0) {
                this.setImageResource(R.mipmap.icon_shopcart_choose_d)
            } else {
                this.setImageResource(if (item.isChoice) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
            }
        }
        // With isCanEdit false the edit control is gone for every row.
        holder.setGone(R.id.tvMore, !isCanEdit)

        holder.getView<View>(R.id.view).let {
            // Only the row at layout position 0 hides its divider, so no separator sits above the
            // first entry.
            if (holder.layoutPosition == 0) {
                it.hide()
            } else {
                it.show()
            }
        }
    }

}
