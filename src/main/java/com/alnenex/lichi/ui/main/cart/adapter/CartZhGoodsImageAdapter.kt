/*
 * Shows one image per combination-goods entry by loading the entry's imgPath into the row's
 * ImageView through GlideUtils. CartGoodsForShareAdapter passes it at most five entries.
 */
package com.alnenex.lichi.ui.main.cart.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.cart.bean.ComposeListBean

class CartZhGoodsImageAdapter : BaseQuickAdapter<ComposeListBean, BaseViewHolder>(R.layout.item_card_zh_goods_image) {

    override fun convert(holder: BaseViewHolder, item: ComposeListBean) {
        val iv_image = holder.getView<ImageView>(R.id.iv_image)
        GlideUtils.loadImage(context, item.imgPath, iv_image)
    }
}
