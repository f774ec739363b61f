/*
 * Binds each ChoiceMaintenanceBean to one row, showing its timeStr and marking the chosen row with
 * a white background, while the other rows use color_F2F3F5.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.maintenance.bean.ChoiceMaintenanceBean

class ChoiceMaintenanceAdapter :
    BaseQuickAdapter<ChoiceMaintenanceBean, BaseViewHolder>(R.layout.item_choice_maintenance) {

    override fun convert(holder: BaseViewHolder, item: ChoiceMaintenanceBean) {
        holder.getView<TextView>(R.id.tvText).apply {
            text = item.timeStr
            // The color is set in both cases so that a recycled row never keeps the background of
            // the item it showed before.
            setBackgroundColor(
                ContextCompat.getColor(
                    this@ChoiceMaintenanceAdapter.context,
                    if (item.isChoice) R.color.white else R.color.color_F2F3F5
                )
            )
        }
    }
}
