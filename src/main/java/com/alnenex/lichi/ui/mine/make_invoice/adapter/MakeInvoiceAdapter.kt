/*
 * Binds each UserInvoiceBean to an item_make_invoice row. The row shows its company name, and its
 * edit button opens NewAndEditInvoiceActivity for that same invoice.
 */
package com.alnenex.lichi.ui.mine.make_invoice.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.order.NewAndEditInvoiceActivity
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean

class MakeInvoiceAdapter : BaseQuickAdapter<UserInvoiceBean, BaseViewHolder>(R.layout.item_make_invoice){
    override fun convert(holder: BaseViewHolder, item: UserInvoiceBean) {
        holder.setText(R.id.tvCompanyName,item.companyName)
        holder.getView<TextView>(R.id.tvEdit).setOnClickListener {
            // Casting context to Activity throws unless the adapter's context is an Activity, so
            // the RecyclerView must live in one.
            NewAndEditInvoiceActivity.startActivityForResult(context as Activity,item,true,111)
        }
    }
}
