/*
 * Binds one menu entry to the item_find_menu_child layout by loading its cover image through
 * GlideUtils into ivImage and writing its title into tvTitle.
 */
package com.alnenex.lichi.ui.main.find.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.bean.FindDiamondMenuData

class FindMenuChildAdapter : BaseQuickAdapter<FindDiamondMenuData, BaseViewHolder>(R.layout.item_find_menu_child) {
    override fun convert(holder: BaseViewHolder, item: FindDiamondMenuData) {
        GlideUtils.loadImage(context, item.coverUrl, holder.getView<ImageView>(R.id.ivImage))
        holder.setText(R.id.tvTitle, item.title)
    }
}
