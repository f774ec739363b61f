/*
 * Binds each collected video to a row with preview image, name, collection time and a formatted
 * duration. Manager mode works as in the news list: isManager hides ivMore and shows the
 * ivManagement icon, whose image follows item.isChoice.
 */
package com.alnenex.lichi.ui.find.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.bean.HomeFindVideoData

class FindCollectVideoAdapter(var isManager: Boolean = false) :
    BaseQuickAdapter<HomeFindVideoData, BaseViewHolder>(R.layout.item_find_collect_video) {

    override fun convert(holder: BaseViewHolder, item: HomeFindVideoData) {
        GlideUtils.loadImage(context, item.previewUrl, holder.getView(R.id.ivImage))
        holder.setText(R.id.tvTitle, item.videoShowName)
        holder.setText(R.id.tvTime, "收藏时间：" + item.operationTime)
            .setGone(R.id.tvTime, StringUtils.isEmpty(item.operationTime))
            .setText(R.id.tvVideoTime, "时长：" + convertSecondsToTime(item.duration))
            .setGone(R.id.ivMore, isManager)
        holder.getView<ImageView>(R.id.ivManagement).run {
            visibility = if (isManager) View.VISIBLE else View.GONE
            // Both states set an image because a recycled holder keeps the last one.
            setImageResource(if (item.isChoice) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
        }
    }

    /**
     * Splits a second count into hours, minutes and seconds, dropping leading zero units: 3725
     * gives 1, 2, 5 and "01时02分05秒"; 125 gives "02分05秒"; 0 falls through to "00秒".
     */
    fun convertSecondsToTime(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60

        return when {
            hours > 0 -> "%02d时%02d分%02d秒".format(hours, minutes, remainingSeconds)
            minutes > 0 -> "%02d分%02d秒".format(minutes, remainingSeconds)
            else -> "%02d秒".format(remainingSeconds)
        }
    }
}
