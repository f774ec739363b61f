/*
 * Renders product types as chips inside a FlowView, styling each one as checked or unchecked by
 * its isCheck flag.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.liyi.flow.adapter.BaseFlowHolder
import com.liyi.flow.adapter.QuickFlowAdapter
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.bean.ProductType

class FlowGoodsTypeAdapter(mContext: Context) : QuickFlowAdapter<ProductType, BaseFlowHolder>() {

    /**
     * 设置条目类型与布局资源文件
     */
    init {
        // Type 0 is the only registered layout, which matches onHandleViewType returning 0 for
        // every position.
        addItemType(0, R.layout.item_flow_goods_type)
    }

    var mContext = mContext

    override fun onHandleViewHolder(holder: BaseFlowHolder?, position: Int, item: ProductType?) {
        val tvContent = holder?.getTextView(R.id.tvText)
        tvContent?.text = item?.typeName
        // For a null item, isCheck == true is false, so the chip gets the unchecked background and
        // colour.
        tvContent?.setBackgroundResource(if (item?.isCheck == true) R.drawable.shape_filter_goods_brand_check else R.drawable.shape_filter_goods_brand_uncheck)
        tvContent?.setTextColor(ContextCompat.getColor(mContext, if (item?.isCheck == true) R.color.color_DF541C else R.color.color_333333))
    }

    override fun onHandleViewType(position: Int): Int {
        return 0
    }
}
