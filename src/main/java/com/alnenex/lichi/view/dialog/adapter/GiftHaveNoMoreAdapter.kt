/*
 * Binds gift items that have run out into a simple row: the product image loaded through
 * GlideUtils, the product name, and the SKU.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail

class GiftHaveNoMoreAdapter : BaseQuickAdapter<GiftDetail, BaseViewHolder>(R.layout.item_gift_have_no_more) {

    override fun convert(holder: BaseViewHolder, item: GiftDetail) {
        var ivImgPath: ImageView = holder.getView(R.id.ivImgPath)
        GlideUtils.loadImage(context, item.imgPath, ivImgPath)//商品图片
        // The SKU string is what fills the model field.
        holder.setText(R.id.tvProductName, item.proName)
            .setText(R.id.tvProductModel, item.productSku)
    }
}
