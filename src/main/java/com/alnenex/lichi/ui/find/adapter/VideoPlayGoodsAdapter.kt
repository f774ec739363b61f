/*
 * Binds goods shown during video play: image, SKU name and a price line. The price is chosen in
 * order: the enquiry label when enqFlag is 1, else handPrice when positive, else productPrice,
 * each formatted by toPrice.
 */
package com.alnenex.lichi.ui.find.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.ui.find.bean.VasSkuDetailsBean

class VideoPlayGoodsAdapter : BaseQuickAdapter<VasSkuDetailsBean, BaseViewHolder>(R.layout.item_find_video_play) {

    override fun convert(holder: BaseViewHolder, item: VasSkuDetailsBean) {
        GlideUtils.loadImage(context, item.imgPath, holder.getView<ImageView>(R.id.ivImageView))
        holder.setText(R.id.tvSkuName, item.productSkuName)
        val tvPrice: TextView = holder.getView(R.id.tvPrice)
        val tvPriceUnit: TextView = holder.getView(R.id.tvPriceUnit)
        if (item.enqFlag == 1) {//1 为询价
            tvPrice.text = "询价"
            // The unit is hidden only for the enquiry text; the other branches show it again
            // because the holder may be recycled from an enquiry row.
            tvPriceUnit.hide()
        } else {
            if (item.handPrice > 0.toDouble()) {
                tvPriceUnit.show()
                tvPrice.text = item.handPrice.toString().toPrice()
            } else {
                tvPriceUnit.show()
                tvPrice.text = item.productPrice.toString().toPrice()
            }
        }
    }

}
