/*
 * Binds each collected news item to a row with its cover, title and collection time. isManager
 * switches rows between showing ivMore and showing the ivManagement selection icon; convert reads
 * it on each bind, so changing it needs a rebind to take effect.
 */
package com.alnenex.lichi.ui.find.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.bean.DailyNewsBean

class FindCollectNewsAdapter(var isManager: Boolean = false) :
    BaseQuickAdapter<DailyNewsBean, BaseViewHolder>(R.layout.item_find_collect_news) {

    override fun convert(holder: BaseViewHolder, item: DailyNewsBean) {
        GlideUtils.loadImage(context, item.coverUrl, holder.getView(R.id.ivImage))
        holder.setText(R.id.tvTitle, item.title).setGone(R.id.ivMore, isManager)
        holder.setText(R.id.tvTime, "收藏时间：" + item.operationTime)
            .setGone(R.id.tvTime,StringUtils.isEmpty(item.operationTime))
        holder.getView<ImageView>(R.id.ivManagement).run {
            visibility = if (isManager) View.VISIBLE else View.GONE
            setImageResource(if (item.isChoice) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
        }
    }
}
