/*
 * Binds current and upcoming live sessions. It uses the same isPolyv choice between
 * splashImg/channelName and thumb/courseName as the history list, and shows a "soon" label on one
 * row only.
 */
package com.alnenex.lichi.ui.main.find.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.bean.FindLiveBean

class MainFindLiveIngAdapter :
    BaseQuickAdapter<FindLiveBean, BaseViewHolder>(R.layout.item_main_find_liveing) {

    override fun convert(holder: BaseViewHolder, item: FindLiveBean) {
        // tvLiveSoon is visible only when the row is at position 0 and the session is not living.
        // Any later row, or a row that is live, hides it.
        holder.setGone(R.id.tvLiveSoon, (holder.layoutPosition != 0 || item.isLiving()))
                .setText(R.id.tvTitle, if (item.isPolyv) item.channelName else item.courseName)
                .setText(
                    R.id.tvTime,
                    item.startTime?.replace(item.startTime?.take(5).orEmpty(), "")
                ) // 去掉时间开头的前5个字符（年份）
        GlideUtils.loadImage(context, if (item.isPolyv) item.splashImg else item.thumb, holder.getView<ImageView>(R.id.ivImage))
    }
}
