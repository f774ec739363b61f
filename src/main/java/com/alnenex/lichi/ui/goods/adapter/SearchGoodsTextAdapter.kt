/*
 * Lists search suggestions, colouring every occurrence of the typed text inside the product name
 * red. findAllIndicesOfSubstring supplies the match start positions. convert turns each one into a
 * colour span over the name and shows a buy marker for items with sales.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.bean.SearchTagBean

class SearchGoodsTextAdapter : BaseQuickAdapter<SearchTagBean, BaseViewHolder>(R.layout.item_search_goods_text) {
    override fun convert(holder: BaseViewHolder, item: SearchTagBean) {
        val text = holder.getView<TextView>(R.id.text)
        // A null pro_name is treated as an empty string, which produces no matches.
        val allIndicesOfSubstring = findAllIndicesOfSubstring(item.pro_name ?: "" ,item.searchText)
        val spannableString = SpannableStringBuilder(item.pro_name ?: "")
        allIndicesOfSubstring.forEach {
            // Applies a span only at starts inside the name. Matching is case-sensitive because
            // indexOf is called without ignoreCase.
            if (it in 0 ..<(item.pro_name?.length ?: 0)){
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff3300")),
                    it,
                    it + item.searchText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        text.text = spannableString
        // setVisible leaves the marker in the layout as invisible when pdSales is 0 or less, so
        // the row keeps its width.
        holder.setVisible(R.id.tv_buy, item.pdSales > 0)
    }

    /**
     * Finds non-overlapping match starts by resuming each search just past the previous match. For
     * example, "aaaa" with "aa" yields [0, 2]. An empty substring returns no indices, which also
     * keeps the loop from repeating at a zero-length step.
     */
    private fun findAllIndicesOfSubstring(input: String, substring: String): List<Int> {
        val indices = mutableListOf<Int>()
        if (StringUtils.isEmpty(input) || StringUtils.isEmpty(substring)) {
            return indices
        }

        var startIndex = 0
        var index = input.indexOf(substring, startIndex)

        while (index != -1) {
            indices.add(index)
            startIndex = index + substring.length
            index = input.indexOf(substring, startIndex)
        }

        return indices
    }
}
