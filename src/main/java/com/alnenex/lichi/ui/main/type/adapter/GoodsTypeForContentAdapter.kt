/*
 * Renders category groups, each with a title from typeInfo and a three-column grid of sub-types
 * drawn by GoodsTypeForContentChildAdapter.
 */
package com.alnenex.lichi.ui.main.type.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.type.bean.MenuTreeData

/**
 * setItem receives the group row and the tapped sub-type index; ivShowMore false hides the "more"
 * word and icon on every row.
 */
class GoodsTypeForContentAdapter(
    var ivShowMore: Boolean = true,
    var setItem: (Int, Int) -> Unit
) :
    BaseQuickAdapter<MenuTreeData, BaseViewHolder>(R.layout.item_goods_type_for_content) {
    override fun convert(holder: BaseViewHolder, item: MenuTreeData) {
        holder.setText(R.id.tvTitle, item.typeInfo?.typeName)
        holder.getView<RecyclerView>(R.id.recyclerView).apply {
            // A new grid manager and child adapter are made on each bind, so recycled rows start
            // clean.
            layoutManager = GridLayoutManager(this@GoodsTypeForContentAdapter.context, 3)
            val adapter = GoodsTypeForContentChildAdapter()
            this.adapter = adapter
            adapter.setList(item.subTypes)
            adapter.setOnItemClickListener { adapter, view, position ->
                setItem(holder.layoutPosition, position)
            }
        }
        // setGone(true) hides the view, so both views are shown only when ivShowMore is true.
        holder.setGone(R.id.ivMore, !ivShowMore)
        holder.setGone(R.id.tvMore, !ivShowMore)
    }
}
