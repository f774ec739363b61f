/*
 * Binds each ComposeDetailBean set into an adapter_zh_order_details row whose nested RecyclerView
 * lists subComposeList through ZhOrderDetailsChildAdapter. checkSku and the set's
 * composeIncludeQuantity are passed down to that child adapter, which uses them to pick the one
 * row to highlight.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.getTagGap
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.order.bean.ComposeDetailBean
import com.alnenex.lichi.view.itemView.MySketchImageView

class ZhOrderDetailsAdapter(var checkSku: String) :
    BaseQuickAdapter<ComposeDetailBean, BaseViewHolder>(R.layout.adapter_zh_order_details) {

    override fun convert(holder: BaseViewHolder, item: ComposeDetailBean) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val ivImgPath = holder.getView<MySketchImageView>(R.id.ivImgPath)
        val tvProductName = holder.getView<TextView>(R.id.tvProductName)
        val tvOnlyNum = holder.getView<TextView>(R.id.tvOnlyNum)
        val tvOnlyPrice = holder.getView<TextView>(R.id.tvOnlyPrice)
        val tvPriceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
        val tvHaveCount = holder.getView<TextView>(R.id.tvHaveCount)

        // A fresh layout manager and child adapter are created on every bind, so a recycled row
        // never shows the previous set's sub-items.
        recyclerView.layoutManager = LinearLayoutManager(context)
        val childAdapter = ZhOrderDetailsChildAdapter(checkSku,item.composeIncludeQuantity)
        recyclerView.adapter = childAdapter
        childAdapter.setList(item.subComposeList)

        // The size limit is set on the view's options before displayImage is called.
        ivImgPath.options.setMaxSize(1080,1080)
        ivImgPath.displayImage(item.imgPath)
        tvProductName.text = "套装".getTagGap() + item.productName
        tvOnlyNum.text = "x"+item.totalQuantity.toString()
        // Both price views are made visible on every bind. The currency unit has its own view in
        // tvPriceUnit, so the price text carries no sign.
        tvOnlyPrice.show()
        tvPriceUnit.show()
        tvOnlyPrice.text =  AppUtils.DecimalFormat(item.paymentPrice)

        tvHaveCount.text = "包含${item.composeIncludeQuantity}件该商品"
    }
}
