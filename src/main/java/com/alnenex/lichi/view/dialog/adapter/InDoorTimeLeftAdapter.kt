/*
 * Lists pickup days for the left column of the in-store pickup time picker, showing each day's
 * text.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.mine.after_order.bean.DayListBean

//到店自提-左侧
class InDoorTimeLeftAdapter : BaseQuickAdapter<DayListBean, BaseViewHolder>(R.layout.item_indoor_time_left) {


    override fun convert(holder: BaseViewHolder, item: DayListBean) {
        val tvText = holder.getView<TextView>(R.id.tvText)
        tvText.text = item.day
        // The selection lives in item.isChoice. The chosen day gets a white background and the
        // others get F2F4F7 grey, so moving the selection means changing the flags and rebinding.
        tvText.setBackgroundColor(
            ContextCompat.getColor(
                context, if (item.isChoice) {
                    R.color.white
                } else {
                    R.color.color_F2F4F7
                }
            )
        )
    }
}
