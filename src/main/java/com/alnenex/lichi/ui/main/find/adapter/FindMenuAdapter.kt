/*
 * Binds each row, which holds a list of menu entries, to the item_find_menu layout, looking up
 * that row's nested RecyclerView and creating a FindMenuChildAdapter for it.
 */
package com.alnenex.lichi.ui.main.find.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.bean.FindDiamondMenuData

class FindMenuAdapter : BaseQuickAdapter<List<FindDiamondMenuData>, BaseViewHolder>(R.layout.item_find_menu) {
    override fun convert(holder: BaseViewHolder, item: List<FindDiamondMenuData>) {
        holder.getView<RecyclerView>(R.id.recyclerView)
        val childAdapter = FindMenuChildAdapter()
    }
}
