package com.alnenex.lichi.ui.goods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R

/** One chip per keyword: the search history and the recommended words of the search page. */
class FlowHisAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_flow_his) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The item_flow_his layout must hold a TextView with id tvText.
        holder.setText(R.id.tvText, item)
    }
}
