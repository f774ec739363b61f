/*
 * Binds one product image for each sale detail in the horizontal strip inside an after-sale order
 * row. AfterOrderAdapter fills a fresh instance for each row and handles taps itself.
 */
package com.alnenex.lichi.ui.mine.after_order.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.mine.after_order.bean.SaleDetail

/**
 * @Description 售后订单列表商品子列表adapter
 */
class AfterOrderChildAdapter : BaseQuickAdapter<SaleDetail, BaseViewHolder>(R.layout.item_after_order_child) {

    override fun convert(holder: BaseViewHolder, item: SaleDetail) {
            val ivImgPath = holder.getView<ImageView>(R.id.ivImgPath)
            GlideUtils.loadImage(context, item.productImgPath, ivImgPath)

    }




}
