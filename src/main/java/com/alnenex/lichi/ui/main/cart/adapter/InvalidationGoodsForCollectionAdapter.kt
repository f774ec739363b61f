/*
 * Binds invalid goods for the collection layout, showing an image through GlideUtils plus the name
 * and model. Unlike InvalidationGoodsAdapter, it has no divider or position logic, so every row is
 * bound the same way.
 */
package com.alnenex.lichi.ui.main.cart.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean

class InvalidationGoodsForCollectionAdapter :BaseQuickAdapter<MainCartBean, BaseViewHolder>(R.layout.item_invalidation_goods_collection){
    override fun convert(holder: BaseViewHolder, item: MainCartBean) {
        val view = holder.getView<ImageView>(R.id.ivImgPath)
        GlideUtils.loadImage(context, item.imgPath, view)
        holder.setText(R.id.tvProductName, item.productName)
            .setText(R.id.tvProductModel, item.productModel)
    }
}
