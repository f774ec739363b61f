/*
 * Shows goods thumbnails while creating an order; each list item is just an image source string
 * handed to GlideUtils.loadImage with the row's ImageView, and no other row data is bound.
 */
package com.alnenex.lichi.ui.order.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R

/**
 * 页面描述    : 创建订单商品列表适配器
 */
class NewCreateOrderGoodsAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_new_create_order_goods) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val ivGoodsImg = holder.getView<ImageView>(R.id.ivGoodsImg)
        GlideUtils.loadImage(context, item, ivGoodsImg)
    }

}
