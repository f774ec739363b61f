/*
 * Binds each image string of a promotion into a SquareImageView by passing it, the context and
 * R.mipmap.ic_placeholder to GlideUtils.loadImageWithError.
 */
package com.alnenex.lichi.view.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.common.view.itemview.SquareImageView
import com.alnenex.lichi.R

class CartPriceDetailsImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cart_price_details_image) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val view: SquareImageView = holder.getView(R.id.ivImage)
        GlideUtils.loadImageWithError(context, item, view, R.mipmap.ic_placeholder)
    }
}
