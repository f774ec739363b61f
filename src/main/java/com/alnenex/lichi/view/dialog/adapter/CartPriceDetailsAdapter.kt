/*
 * Binds price breakdown rows, each showing a title and an amount formatted by addPriceUnit. Each
 * row can expand a nested list of its entries, rendered by CartPriceDetailsChildAdapter. The open
 * state lives in each item's mutable isOpen flag, so it survives rebinding; tapping llOpen flips
 * the flag and rebinds every row.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.addPriceUnit
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.cart.bean.PaymentDetailInfo

class CartPriceDetailsAdapter :
    BaseQuickAdapter<PaymentDetailInfo, BaseViewHolder>(R.layout.item_cart_price_details) {

    override fun convert(holder: BaseViewHolder, item: PaymentDetailInfo) {
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvPrice, addPriceUnit(item.amountMoney))

        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // The nested list is shown only when the row is open and has at least one entry; a null
        // list counts as size 0.
        if (item.list?.size ?: 0 > 0 && item.isOpen) {
            recyclerView.show()
            recyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = CartPriceDetailsChildAdapter()
            recyclerView.adapter = adapter
            // A new child adapter is built on every bind and receives a copy of the entries rather
            // than the item's own list.
            adapter.setList(item.list?.let { ArrayList(it) })
        } else {
            recyclerView.hide()
        }

        val imageView: ImageView = holder.getView(R.id.ivGet)
        // The arrow appears only when there are entries to expand, while its up or down icon
        // follows isOpen.
        imageView.isVisible = item.list?.size ?: 0 != 0
        if (item.isOpen) {
            imageView.setImageResource(R.mipmap.icon_pay_into_n_up)
        } else {
            imageView.setImageResource(R.mipmap.icon_pay_into_n_down)
        }

        val llOpen = holder.getView<LinearLayout>(R.id.llOpen)
        llOpen.setOnClickFastListener {
            if (item.list?.size ?: 0 > 0) {
                // Rows without entries ignore taps, so their isOpen never changes;
                // notifyDataSetChanged rebinds every row so arrow and nested list match the new
                // flag.
                item.isOpen = !item.isOpen
                notifyDataSetChanged()
            }
        }
    }
}
