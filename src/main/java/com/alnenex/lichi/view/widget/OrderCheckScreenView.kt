/*
 * Shows filter options in a three-column single-choice grid. Each OrderCheckScreenBean's isCheck
 * flag decides its styling, and that flag is the only selection state. setData loads the items and
 * installs a click handler. The handler reports the tapped position to the caller, then moves the
 * check to that item and redraws the grid.
 */
package com.alnenex.lichi.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ViewOrderCheckScreenBinding
import com.alnenex.lichi.extension.dp2px
import com.alnenex.lichi.view.dialog.bean.OrderCheckScreenBean
import com.alnenex.lichi.view.itemView.SpaceItemDecoration

// 订单组件

class OrderCheckScreenView(var mContext: Context, attr: AttributeSet) : LinearLayout(mContext, attr) {
    private val mBinding = ViewOrderCheckScreenBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Both branches set the text colour and the background, so a recycled row never keeps the
     * style of the item it showed before.
     */
    private val adapter = object : BaseQuickAdapter<OrderCheckScreenBean, BaseViewHolder>(R.layout.item_order_check_screen) {
        override fun convert(holder: BaseViewHolder, item: OrderCheckScreenBean) {
            holder.setText(R.id.tv_item, item.title)
            val tvSwitch = holder.getView<TextView>(R.id.tv_item)
            if (item.isCheck) {
                tvSwitch.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FF3300
                    )
                )
                tvSwitch.setBackgroundResource(R.drawable.shape_g_fef5f1_l_ff3300_18)
            } else {
                tvSwitch.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_333333
                    )
                )
                tvSwitch.setBackgroundResource(R.drawable.shape_g_f5f5f5_18)

            }
        }

    }

    init {
        mBinding.recyclerview.layoutManager = GridLayoutManager(mContext,3)
        // Adds 10dp spacing between the grid cells.
        mBinding.recyclerview?.addItemDecoration(SpaceItemDecoration(10F.dp2px(), 10F.dp2px()))
        mBinding.recyclerview.adapter = adapter

    }

    fun setData(
        list: ArrayList<OrderCheckScreenBean>,
        check: (position: Int) -> Unit
    ) {

        adapter.setList(list)
        // Calling setData again replaces the earlier click handler. The callback runs before the
        // flags change, so it still sees the previous selection.
        adapter.setOnItemClickListener { _, _, position ->
            check(position)
            // Clearing every flag first keeps at most one item checked. For example, if item 1 is
            // checked and item 4 is tapped, item 1 is cleared and item 4 is set; tapping the
            // checked item leaves it checked.
            adapter.data.onEach {
                it.isCheck = false
            }
            adapter.data[position].isCheck = true

            // A full refresh redraws both the old and the new selected rows.
            adapter.notifyDataSetChanged()
        }

    }
}
