/*
 * Binds each Promotion to its activity title and a nested list of
 * fullPurchaseSkus.purchaseDetails, shown by ChoiceBuyGoodsChildAdapter.
 */
package com.alnenex.lichi.view.dialog.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.cart.bean.Promotion

class ChoiceBuyGoodsAdapter : BaseQuickAdapter<Promotion, BaseViewHolder>(R.layout.item_choice_buy_goods) {

    /**
     * Read when each row binds and handed to that row's child adapter, so a later assignment does
     * not reach child adapters already built.
     */
    var onCheck: () -> Unit = { }

    override fun convert(holder: BaseViewHolder, item: Promotion) {

        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = ChoiceBuyGoodsChildAdapter(onCheck)
        recyclerView.adapter = adapter

        item.fullPurchaseSkus?.purchaseDetails?.forEach { detail ->
            if (detail.choiceNum == 0) detail.choiceNum = 1
            detail.purchaseQuantity *= item.fullPurchaseSkus!!.purchaseCount
        }
        adapter.setList(item.fullPurchaseSkus?.purchaseDetails?.let { ArrayList(it) })

        holder.setText(R.id.tvTitle, item.activity?.title ?: "")
    }
}
