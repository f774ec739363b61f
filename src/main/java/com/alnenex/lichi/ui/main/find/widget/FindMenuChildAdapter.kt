/*
 * Binds one diamond menu entry into a row by loading its cover image through GlideUtils and
 * setting its title. FindMenuWidget creates one of these adapters for each column and gives it one
 * or two entries.
 */
package com.alnenex.lichi.ui.main.find.widget

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.bean.FindDiamondMenuData

class FindMenuChildAdapter :
    BaseQuickAdapter<FindDiamondMenuData, BaseViewHolder>(R.layout.item_find_menu_child, null) {
    override fun convert(holder: BaseViewHolder, item: FindDiamondMenuData) {
        val imageView = holder.getView<ImageView>(R.id.ivImage)
        GlideUtils.loadImage(context, item.coverUrl, imageView)
        holder.setText(R.id.tvTitle, item.title)

    }
}
