/*
 * Binds one row of the favorite courses list, showing the cover, price, course type and the time
 * the course was favorited. It switches between a normal mode with a more icon and a management
 * mode with a selection icon. isManager is read only while binding, so rows reflect a change to it
 * only after they are bound again.
 */
package com.alnenex.lichi.ui.find.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.ui.find.bean.CourseProduceData

/**
 * 课程收藏列表
 */
class FindCollectCourseAdapter(
    var isManager: Boolean = false
) : BaseQuickAdapter<CourseProduceData, BaseViewHolder>(R.layout.item_find_collect_course) {

    override fun convert(holder: BaseViewHolder, item: CourseProduceData) {
        val ivImage = holder.getView<ImageView>(R.id.ivImage)
        GlideUtils.loadImage(context, item.mainImg, ivImage)

        val price = if (item.isFree) {
            "免费"
        } else {
            item.price.toPrice()
        }

        holder.setText(R.id.tvTitle, item.productName)
            .setText(R.id.tvPrice, price)
            .setGone(R.id.tvPriceUnit, item.isFree)

        holder.setText(
            R.id.tvLiveSoon, when (item.productType) {
                "1" -> "线上课"
                "2" -> "线下课"
                else -> "线上+线下课"
            }
        )

        // The favorite-time line is hidden when operationTime is null or empty.
        holder.setText(R.id.tvTime, "收藏时间：${item.operationTime}")
            .setGone(R.id.tvTime, StringUtils.isEmpty(item.operationTime))

        // In management mode the more icon is hidden and the selection icon is shown; outside it,
        // the reverse.
        holder.setGone(R.id.ivMore, isManager)

        val ivManagement = holder.getView<ImageView>(R.id.ivManagement)
        ivManagement.visibility = if (isManager) View.VISIBLE else View.GONE
        // isChoice picks the selected or unselected icon. The icon is set even while hidden, so it
        // is already correct when management mode shows it.
        val ivReturnResourceId = if (item.isChoice) {
            R.mipmap.icon_shopcart_choose_s
        } else R.mipmap.icon_shopcart_choose_n

        ivManagement.setImageResource(ivReturnResourceId)
    }

}
