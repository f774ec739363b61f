/*
 * Binds past live sessions. For each FindLiveBean, isPolyv picks the data source: when true, the
 * image and title come from splashImg and channelName; when false, from thumb and courseName.
 */
package com.alnenex.lichi.ui.main.find.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.bean.FindLiveBean

class MainFindLiveHisAdapter : BaseQuickAdapter<FindLiveBean, BaseViewHolder>(R.layout.item_main_find_live_his) {

    override fun convert(holder: BaseViewHolder, item: FindLiveBean) {
        GlideUtils.loadImage(context, if (item.isPolyv) item.splashImg else item.thumb, holder.getView<ImageView>(R.id.ivImage))
        holder.setText(R.id.tvTitle, if (item.isPolyv) item.channelName else item.courseName)
                .setText(R.id.tvTime, item.startTime?.take(10))
    }
}
