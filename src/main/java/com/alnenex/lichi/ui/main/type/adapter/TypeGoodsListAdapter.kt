/*
 * Binds each MenuTreeData row as a title from typeInfo above a nested three-column grid of its
 * subTypes. Tapping a grid cell opens FilterTypeGoodsListActivity for that subtype.
 */
package com.alnenex.lichi.ui.main.type.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.FilterTypeGoodsListActivity
import com.alnenex.lichi.ui.goods.bean.FilterTypeBean
import com.alnenex.lichi.ui.main.type.bean.MenuTreeData

class TypeGoodsListAdapter :
    BaseQuickAdapter<MenuTreeData, BaseViewHolder>(R.layout.item_type_goods_list) {

    override fun convert(helper: BaseViewHolder, item: MenuTreeData) {
        helper.setText(R.id.tvTitle, item.typeInfo?.typeName)

        val recycleViewChild = helper.getView<RecyclerView>(R.id.recycleViewChild)
        // A new layout manager and child adapter are made on every bind, so a recycled row drops
        // its old grid and click listener.
        recycleViewChild.layoutManager = GridLayoutManager(context, 3)
        val childAdapter = TypeGoodsChildListAdapter()
        recycleViewChild.adapter = childAdapter
        childAdapter.setList(item.subTypes)
        childAdapter.setOnItemClickListener { _, _, position ->
            val subType = childAdapter.data[position]
            FilterTypeGoodsListActivity.startActivity(
                context,
                FilterTypeBean(subType.typeName, subType.typeNo, false)
            )
        }
    }
}
