/*
 * Lists cart promotions, each row showing its activity title above a nested list of gift products
 * drawn by GroupDetailsChildAdapter.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.cart.bean.Promotion

class GroupDetailsAdapter : BaseQuickAdapter<Promotion, BaseViewHolder>(R.layout.item_group_details) {

    override fun convert(holder: BaseViewHolder, item: Promotion) {
        var tvTitleView = holder.getView<TextView>(R.id.tvTitle)
        tvTitleView.setText(item?.activity?.title)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // A new child adapter and layout manager are attached on every bind, so a recycled row
        // never keeps the previous promotion's gifts. When fullGiftProductSkus is missing, null is
        // passed to setList.
        val adapter = GroupDetailsChildAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setList(item.fullGiftProductSkus?.giftDetails)
    }
}
