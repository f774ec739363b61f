/*
 * Binds one promotion entry of a price breakdown: its title, plus a horizontal strip of images
 * from PaymentDetailList.imgs drawn by CartPriceDetailsImageAdapter.
 */
package com.alnenex.lichi.view.dialog.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.cart.bean.PaymentDetailList

class CartPriceDetailsChildAdapter :
    BaseQuickAdapter<PaymentDetailList, BaseViewHolder>(R.layout.item_cart_price_details_child) {

    override fun convert(holder: BaseViewHolder, item: PaymentDetailList) {
        holder.setText(R.id.tvPromotionTitle, item.promotionTitle)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // Only a non-null, empty image list hides the strip; a null list takes the other branch.
        if (item.imgs?.size == 0) {
            recyclerView.hide()
        } else {
            recyclerView.show()
            // With HORIZONTAL and reverseLayout false, images run left to right; a new adapter is
            // created on every bind.
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = CartPriceDetailsImageAdapter()
            recyclerView.adapter = adapter
            adapter.setList(item.imgs)
        }
    }
}
