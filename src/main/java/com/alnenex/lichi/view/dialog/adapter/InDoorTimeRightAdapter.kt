/*
 * Lists pickup hour ranges for the right column of the in-store pickup picker, with a tick on the
 * chosen one.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.mine.after_order.bean.PickupTimeHourPeriod

//到店自提-右侧
class InDoorTimeRightAdapter :
    BaseQuickAdapter<PickupTimeHourPeriod, BaseViewHolder>(R.layout.item_indoor_time_right) {


    override fun convert(holder: BaseViewHolder, item: PickupTimeHourPeriod) {
        val tvText = holder.getView<TextView>(R.id.tvText)
        // take(5) keeps hours and minutes, so 09:00:00 and 10:30:00 show as 09:00～10:30.
        tvText.text = "${item.startTime.take(5)}～${item.endTime.take(5)}"
        // The tick is gone unless isChoice is true.
        holder.setGone(R.id.ivChoice, !item.isChoice)
    }


}
