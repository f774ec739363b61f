/*
 * Binds ChoiceMaintenanceChildBean rows, each showing a start-end time range, a check mark when
 * chosen, and a plain view whose visibility follows choiceStatus.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.maintenance.bean.ChoiceMaintenanceBean

class ChoiceMaintenanceChildAdapter :
    BaseQuickAdapter<ChoiceMaintenanceBean.ChoiceMaintenanceChildBean, BaseViewHolder>(R.layout.item_choice_maintenance_child) {

    override fun convert(
        holder: BaseViewHolder,
        item: ChoiceMaintenanceBean.ChoiceMaintenanceChildBean
    ) {
        // Joins the two strings with a hyphen, so a start of 09:00 and an end of 10:00 read
        // 09:00-10:00.
        holder.setText(R.id.tvText, "${item.startTimeStr}-${item.endTimeStr}")
        holder.getView<ImageView>(R.id.ivCheck).visibility =
            if (item.isChoice) View.VISIBLE else View.GONE

        // This is inverted against choiceStatus: the view is shown when choiceStatus is false and
        // gone when it is true.
        holder.getView<View>(R.id.view).visibility =
            if (item.choiceStatus) View.GONE else View.VISIBLE
    }
}
