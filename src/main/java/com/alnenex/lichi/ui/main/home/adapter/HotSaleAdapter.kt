/*
 * Shows each hand-price activity's goods as an image with its formatted handPrice.
 */
package com.alnenex.lichi.ui.main.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.bean.HandPriceActivityDetail

class HotSaleAdapter : BaseQuickAdapter<HandPriceActivityDetail, BaseViewHolder>(R.layout.item_hot_sale, null) {


    override fun convert(helper: BaseViewHolder, item: HandPriceActivityDetail) {
        val iv = helper.getView<ImageView>(R.id.ivImage)
        GlideUtils.loadImage(context, item.imgPath, iv)
        val tvPrice = helper.getView<TextView>(R.id.tvPrice)
        // Only handPrice is used here; there is no inquiry, promotion or money fallback as in the
        // other goods adapters.
        val price = AppUtils.DecimalFormat(item.handPrice).toString()
        tvPrice.text = price
    }

}
