/*
 * Binds a sub-type cell with its name and an image loaded through GlideUtils, using white
 * placeholder and logo drawables.
 */
package com.alnenex.lichi.ui.main.type.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.common.view.itemview.SquareImageView
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.type.bean.SubType

class GoodsTypeForContentChildAdapter :
    BaseQuickAdapter<SubType, BaseViewHolder>(R.layout.item_goods_type_for_content_child) {

    override fun convert(holder: BaseViewHolder, item: SubType) {
        holder.setText(R.id.tvTitle, item.typeName)
        GlideUtils.loadImage(
            context,
            item.imgPath,
            holder.getView<SquareImageView>(R.id.ivImageView) as ImageView,
            R.mipmap.ic_placeholder_white, R.mipmap.ic_logo_goods
        )
    }
}
