package com.alnenex.lichi.view.dialog.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.cart.bean.Promotion

/**
 * Shows one row per gift promotion, each holding a nested list of that promotion's gifts.
 */
class ChoiceGiftGoodsAdapter :
    BaseQuickAdapter<Promotion, BaseViewHolder>(R.layout.item_choice_gift_goods, null) {

    /**
     * This handler is given to every child adapter, which calls it after a tap on an in-stock gift
     * so the owner can refresh.
     */
    var onCheck: () -> Unit = {}

    override fun convert(holder: BaseViewHolder, item: Promotion) {
        holder.getView<RecyclerView>(R.id.recyclerView)
            .run {
                layoutManager = LinearLayoutManager(context)
                // A new child adapter is built on every bind, so the chosen state lives on the
                // GiftDetail objects and not in the adapter.
                adapter = ChoiceGiftGoodsChildAdapter(item, onCheck)
                if (item.fullGiftProductSkus?.giftType == 0) {
                    (adapter as ChoiceGiftGoodsChildAdapter).data.forEach {
                        if (it.availableStock) {
                            it.isChoice = true
                        }
                    }
                    (adapter as ChoiceGiftGoodsChildAdapter).notifyDataSetChanged()
                }

                (adapter as ChoiceGiftGoodsChildAdapter).setList(item.fullGiftProductSkus?.giftDetails)
            }
        // For giftType 0 the choosable count is the whole gift list, for type 1 it is
        // selectQuantity, and any other or missing value gives 0.
        val choiceNum = when (item.fullGiftProductSkus?.giftType) {
            0 -> holder.getView<RecyclerView>(R.id.recyclerView)
                .run {
                    (adapter as ChoiceGiftGoodsChildAdapter).data.size
                }
            1 -> item.fullGiftProductSkus?.selectQuantity
            else -> 0
        } ?: 0
        holder.setText(R.id.tvTitle, item.activity?.title ?: "")
            .setText(R.id.tvTitleCanChoiceNum, "可选$choiceNum" + "件，已选")
            .setText(R.id.tvTitleChoiceNum, item.fullGiftProductSkus?.giftDetails?.count{
                // Only gifts that are both chosen and in stock count toward the "chosen" figure.
                it.isChoice && it.availableStock
            }?.toString() ?:"0")
    }
}
