/*
 * Shows a scrollable, tappable list of orders. setData hands the list to a BaseQuickAdapter that
 * binds each row from item_ai_order with its order id and creation time. Tapping a row opens
 * OrderDetailsActivity for that row's orderId.
 */
package com.alnenex.lichi.ui.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.WidgetAiOrderBinding
import com.alnenex.lichi.ui.ai.bean.AiTypeCardContentOrder
import com.alnenex.lichi.ui.order_details.OrderDetailsActivity

/**
 * attrs is non-null here, so building this widget in code requires passing a real AttributeSet.
 */
class AiOrderWidget constructor(mContext: Context,attrs: AttributeSet) : FrameLayout(mContext,attrs){

    private val mBinding:WidgetAiOrderBinding

    var mContext:Context

    /**
     * Property initializers run in declaration order before the init block, so the adapter already
     * exists when init attaches it.
     */
    private val mAdapter:BaseQuickAdapter<AiTypeCardContentOrder, BaseViewHolder> = object :
        BaseQuickAdapter<AiTypeCardContentOrder,BaseViewHolder>(R.layout.item_ai_order) {
        override fun convert(holder: BaseViewHolder, item: AiTypeCardContentOrder) {

            holder.setText(R.id.tvOrderNo,item.orderId)
            .setText(R.id.tvCreatedTime,item.createdTime)


        }

    }

    init {
        this.mContext = mContext
        mBinding = WidgetAiOrderBinding.inflate(LayoutInflater.from(mContext),this, true)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this.mContext)
        mBinding.recyclerView.adapter = mAdapter
        // The click position indexes the adapter's current data, so getItem returns the order
        // shown in the tapped row.
        mAdapter.setOnItemClickListener { _, _, position ->
            var t = mAdapter.getItem(position)
            OrderDetailsActivity.startActivity(this.mContext, t.orderId)
        }
    }

    fun setData(orderList:ArrayList<AiTypeCardContentOrder>){
        // setList swaps in the given list as the adapter's data, so rows from an earlier call are
        // not kept.
        mAdapter.setList(orderList)
    }


}
