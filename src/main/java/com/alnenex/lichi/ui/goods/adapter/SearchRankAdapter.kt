/*
 * Binds each ranking group to a row with its title and a nested vertical list of its detail
 * entries. Every bind builds a fresh child adapter, tags entries by position for the child's two
 * layouts, extracts search keys, and sends taps on child rows to the clickItem callback.
 */
package com.alnenex.lichi.ui.goods.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.ui.goods.bean.SearchHotBean
import com.alnenex.lichi.ui.goods.bean.SearchHotDetail
import org.json.JSONObject

class SearchRankAdapter(var clickItem: (SearchHotDetail) -> Unit) :
    BaseQuickAdapter<SearchHotBean, BaseViewHolder>(R.layout.item_search_rank) {

    private val globalJumpClickManger by lazy { GlobalJumpClickManger() }

    override fun convert(holder: BaseViewHolder, item: SearchHotBean) {
        //填充数据
        holder.setText(R.id.tvTitle, item.title)
        //子列表构造
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val adapter = SearchRankChildAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // itemType must be set before setList, since the multi-item child adapter picks each row's
        // layout from it; entries 0 to 2 get the image layout.
        item.detailList.forEachIndexed { index, detail ->
            //设置多布局类型
            detail.itemType = if (index in 0..2) 0 else 1
            //searchType为1时从searchHot中解析搜索词
            if (detail.searchType == 1) {
                // Malformed searchHot text throws JSONException here; a missing key gives an empty
                // searchKey.
                val jsonObject = JSONObject(detail.searchHot)
                detail.searchKey = jsonObject.optString("searchKey")
            }
        }
        adapter.setList(item.detailList)
        // position indexes adapter.data, which is the detailList handed to setList.
        adapter.setOnItemClickListener { _, _, position ->
            clickItem(adapter.data[position])
        }
    }

}
