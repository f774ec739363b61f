package com.alnenex.lichi.ui.goods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.bean.SearchAiTipsBean

/** The AI search tips of the search page, one row each. */
class AiSearchWordAdapter : BaseQuickAdapter<SearchAiTipsBean, BaseViewHolder>(R.layout.item_ai_search_word) {
    override fun convert(holder: BaseViewHolder, item: SearchAiTipsBean) {
        // The item_ai_search_word layout must hold a TextView with id text.
        holder.setText(R.id.text, item.content)
    }
}
