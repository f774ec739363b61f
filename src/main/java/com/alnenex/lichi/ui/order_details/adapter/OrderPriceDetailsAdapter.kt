/*
 * Lists the price groups of an order, where each group has a title, a discount amount and a nested
 * list drawn by OrderPriceDetailsChildAdapter. Tapping a group's header flips its isOpen flag,
 * swaps the arrow icon and shows or hides the nested list.
 */
package com.alnenex.lichi.ui.order_details.adapter

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isEmptyOrPrice0
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.OrderDetailsHelper

class OrderPriceDetailsAdapter :
    BaseQuickAdapter<OrderPriceDetailsBean, BaseViewHolder>(R.layout.item_order_price_details) {

    override fun convert(baseHolder: BaseViewHolder, item: OrderPriceDetailsBean) {
        val total = item.price

        baseHolder.setText(R.id.tv_title, item.title)
            .setText(
                R.id.tv_price,
                OrderDetailsHelper.getYouhuiPriceShowUnit(if (total.isEmptyOrPrice0()) 0.0 else total?.toDouble() ?: 0.0)
            )

        val recyclerView = baseHolder.getView<RecyclerView>(R.id.recyclerView)
        // A new child adapter is built on every bind and filled with this group's list.
        val mAdapter = OrderPriceDetailsChildAdapter()
        recyclerView.adapter = mAdapter
        mAdapter.setList(item.list)

        val ll_content = baseHolder.getView<LinearLayout>(R.id.ll_content)
        val ivPromotionMoney = baseHolder.getView<ImageView>(R.id.ivPromotionMoney)
        // The open state is stored on the bean, not on the view.
        ll_content.setOnClickFastListener {
            item.isOpen = !item.isOpen
            setIvSwitch(ivPromotionMoney, item.isOpen)
            if (item.isOpen) {
                recyclerView.show()
            } else {
                recyclerView.hide()
            }
        }
    }

    /**
     * Picks the arrow image for the open (true) or closed (false) state.
     */
    private fun setIvSwitch(ivPromotionMoney: ImageView, it: Boolean) {
        if (it) {
            ivPromotionMoney.setImageResource(R.mipmap.icon_home_downo_s)
        } else {
            ivPromotionMoney.setImageResource(R.mipmap.icon_home_downo_n)
        }
    }

}
