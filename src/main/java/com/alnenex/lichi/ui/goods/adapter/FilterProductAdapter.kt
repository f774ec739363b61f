/*
 * Binds each product category row to its name, a FlowView of its product types and an expand
 * toggle. Taps on a type go to the caller's CallBack as the row position plus the tapped type's
 * index. Expanded state lives on the bean in isShowType, so the toggle flips that flag and asks
 * the list to rebind the row.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.liyi.flow.FlowView
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.bean.ProductTypeBean

class FilterProductAdapter : BaseQuickAdapter<ProductTypeBean, BaseViewHolder>(R.layout.item_filter_product) {

    interface CallBack {
        fun onClick(pos: Int, childPos: Int)
    }

    private var lsn: CallBack? = null

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    override fun convert(helper: BaseViewHolder, item: ProductTypeBean) {
        helper.setText(R.id.tvSearchTextRight, item.typeName)
        val showTypeLayout = helper.getView<LinearLayout>(R.id.llShowType)
        val flowView = helper.getView<FlowView>(R.id.flowViewType)
        val showTypeIcon = helper.getView<ImageView>(R.id.ivShowType)
        // The lazy adapter is built on first use below, so every bind gets its own instance, which
        // the toggle listener then reuses.
        val goodsTypeAdapter by lazy { FlowGoodsTypeAdapter(context) }
        // The toggle shows only past three types: 3 types hide it, 4 show it.
        if (item.productTypeList.size > 3) {
            showTypeLayout.visibility = View.VISIBLE
        } else {
            showTypeLayout.visibility = View.GONE
        }
        goodsTypeAdapter.setData(item.productTypeList)
        flowView.setAdapter(goodsTypeAdapter)
        flowView.setMaxRow(if (item.isShowType) -1 else 1)
        showTypeIcon.setImageResource(if (item.isShowType) R.mipmap.icon_me_intog_top_n else R.mipmap.icon_me_intog_bottom_n)
        showTypeLayout.setOnClickListener {
            item.isShowType = !item.isShowType
            goodsTypeAdapter.setData(item.productTypeList)
            flowView.setAdapter(goodsTypeAdapter)
            notifyItemChanged(helper.layoutPosition)
        }
        flowView.setOnItemClickListener { i, _ ->
            lsn?.onClick(helper.layoutPosition, i)
        }
    }


}
