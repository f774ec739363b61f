/*
 * Binds daily news items to a list row with a cover image, title and date, and hides the divider
 * on the final row.
 */
package com.alnenex.lichi.ui.main.find.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.bean.DailyNewsBean

class MainFindNewsAdapter : BaseQuickAdapter<DailyNewsBean, BaseViewHolder>(R.layout.item_main_find_news) {
    override fun convert(holder: BaseViewHolder, item: DailyNewsBean) {
        // data is the adapter's whole list, read again on each bind so the last-row check follows
        // the current size.
        val size = data.size
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvTime, item.beginTime?.take(10))
            .setGone(R.id.viewLine, size - 1 == holder.layoutPosition) // 最后一项 不显示分割线
        GlideUtils.loadImage(context, item.coverUrl, holder.getView<ImageView>(R.id.ivImage))
    }
}
