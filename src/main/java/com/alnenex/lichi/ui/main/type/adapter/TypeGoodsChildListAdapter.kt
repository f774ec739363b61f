/*
 * Fills one grid cell with the SubType name and its image, which is loaded through GlideUtils.
 */
package com.alnenex.lichi.ui.main.type.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.type.bean.SubType

class TypeGoodsChildListAdapter :
    BaseQuickAdapter<SubType, BaseViewHolder>(R.layout.item_type_goods_child_list) {

    override fun convert(holder: BaseViewHolder, item: SubType) {
        holder.setText(R.id.tvName, item.typeName)

        //加载商品图片
        val imageView: ImageView = holder.getView(R.id.ivImage)
        // Every bind reloads the image, so a recycled cell shows this item's picture.
        GlideUtils.loadImage(context, item.imgPath, imageView)
    }
}
