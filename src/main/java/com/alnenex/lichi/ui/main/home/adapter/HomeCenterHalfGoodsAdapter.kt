/*
 * Binds a HomeMidSku into a half-width home card, loading its image and writing one price string
 * chosen by precedence.
 */
package com.alnenex.lichi.ui.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.addPriceUnit
import com.alnenex.lichi.ui.main.home.bean.HomeMidSku

class HomeCenterHalfGoodsAdapter : BaseQuickAdapter<HomeMidSku, BaseViewHolder>(R.layout.item_home_center_goods) {
    override fun convert(holder: BaseViewHolder, item: HomeMidSku) {
        val ivPic = holder.getView<ImageView>(R.id.ivHead)
        GlideUtils.loadImage(context, item.imgPath, ivPic)
        // An enquiry flag of 1 gives the literal label. Otherwise promotion 1 with
        // DEDUCTION_PROMOTION uses displayPrice, then a positive handPrice, then money, each
        // passed through addPriceUnit.
        holder.setText(R.id.tvPirce, if (item.enqFlag == 1) "询价" else when {
            item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION" -> item.displayPrice.addPriceUnit()
            item.handPrice > 0 -> item.handPrice.toString().addPriceUnit()
            else -> item.money.addPriceUnit()
        })
    }
}
