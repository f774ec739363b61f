/*
 * Draws one gift row inside a promotion: the image through GlideUtils, the product name, and the
 * gift quantity.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail

class GroupDetailsChildAdapter : BaseQuickAdapter<GiftDetail, BaseViewHolder>(R.layout.item_group_details_child) {

    override fun convert(holder: BaseViewHolder, item: GiftDetail) {
        var ivImgPath: ImageView = holder.getView(R.id.iv_image)
        GlideUtils.loadImage(context, item.imgPath, ivImgPath)//商品图片
        holder.setText(R.id.tvTitle, item.proName)
            .setText(R.id.tv_count, "x" + item.giftQuantity)
    }
}
