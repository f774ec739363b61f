/*
 * Shows each exploration entry as a label with a local icon; item.src is used directly as a
 * drawable resource id, so it must refer to an existing resource.
 */
package com.alnenex.lichi.ui.find.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R

class FindExplorationAdapter : BaseQuickAdapter<FindExplorationBean, BaseViewHolder>(R.layout.item_find_exploration) {
    override fun convert(helper: BaseViewHolder, item: FindExplorationBean) {
        helper.setText(R.id.tvText, item.name)
        helper.getView<ImageView>(R.id.ivImage).setImageResource(item.src)
    }
}
