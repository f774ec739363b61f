/*
 * Binds a SkuComponentBean into a full-width home goods card: image, brand, name, a price that
 * switches to a smaller-font view when long, a "more" footer and a sales-progress bar. Progress
 * visibility follows the adapter-wide skuDetailShowProgress flag, which is read during convert.
 * Its plain setter does not refresh rows, so a change needs a rebind before it shows.
 */
package com.alnenex.lichi.ui.main.home.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.extension.unShow
import com.alnenex.lichi.ui.main.home.bean.SkuComponentBean

class HomeCenterGoodsAdapter : BaseQuickAdapter<SkuComponentBean, BaseViewHolder>(R.layout.item_home_center_full_goods) {
    /**
     * 是否显示完成进度
     */
    var skuDetailShowProgress: Boolean = false


    override fun convert(holder: BaseViewHolder, item: SkuComponentBean) {
        val imageView = holder.getView<ImageView>(R.id.ivHead)
        GlideUtils.loadImage(context, item.imgPath, imageView)

        holder.setText(R.id.tvBank, item.proBrand)
            .setText(R.id.tvProductName, item.productShowName)
        //询价
        val tvUnit = holder.getView<TextView>(R.id.tvUnit)
        if (item.enqFlag == 1) {
            tvUnit.hide()
        } else {
            tvUnit.show()
        }
        // A single string feeds both price views, so whichever one is visible shows the same text.
        val priceText = if (item.enqFlag == 1) "询价" else item.displayPrice.toPrice()
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvPriceSmall = holder.getView<TextView>(R.id.tvPriceSmall)
        tvPrice.text = priceText
        tvPriceSmall.text = priceText
        // The choice depends only on string length: 7 characters keep the normal view, while 8 or
        // more switch to tvPriceSmall.
        if (priceText.length > 7) {//显示小号字体
            tvPrice.hide()
            tvPriceSmall.show()
        } else {
            tvPrice.show()
            tvPriceSmall.hide()
        }

        val viewMore = holder.getView<LinearLayout>(R.id.llMore)
        // Hidden first so that a recycled holder that was last in an earlier list does not keep
        // the footer.
        viewMore.hide()

        // With 4 items only position 3 shows the footer; with 3 items no position does.
        if (data.size >= 4 && holder.layoutPosition == data.size - 1) {
            //最后一个显示更多
            viewMore.show()
        }

        //进度
        val progressLayout = holder.getView<LinearLayout>(R.id.llProress)
        val progress = holder.getView<ProgressBar>(R.id.progress)
        val tvProgress = holder.getView<TextView>(R.id.tvProgress)
        LogUtils.d("hththt", "skuDetailShowProgress->" + skuDetailShowProgress)

        //显示进度
        if (skuDetailShowProgress) {
            progressLayout.show()
        } else {
            progressLayout.unShow()
        }
        // A fixed max of 100 treats item.progress as a percentage, and the label shows the same
        // number followed by %.
        progress.max = 100
        progress.progress = item.progress
        tvProgress.text = "已售${item.progress}%"
    }
}
