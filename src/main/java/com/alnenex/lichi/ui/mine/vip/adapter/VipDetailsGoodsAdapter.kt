/*
 * Binds VIP activity goods into rows with an image, a stock marker, a title fitted to the view, a
 * price block and an optional add-cart icon. The price block depends on isVip and the item's
 * enqFlag. When enqFlag is 1, an inquiry label replaces the price and hides the unit, the tag and
 * the widget. Otherwise VIP users see item.price with a tag, and other users see handlePrice or
 * productPrice beside a VipPriceWidget holding item.price.
 */
package com.alnenex.lichi.ui.mine.vip.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setPriceColor
import com.alnenex.lichi.extension.setVipPriceColor
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityGoodsData
import com.alnenex.lichi.ui.mine.vip.widget.VipPriceWidget
import com.alnenex.lichi.view.itemView.MySketchImageView
import com.alnenex.lichi.view.itemView.SDAdaptiveTextView

class VipDetailsGoodsAdapter(
    var isVip: Boolean, var isShowAddCart: Boolean = false
) : BaseQuickAdapter<VipActivityGoodsData, BaseViewHolder>(R.layout.item_vip_details_goods) {

    override fun convert(holder: BaseViewHolder, item: VipActivityGoodsData) {
        val ivImage = holder.getView<MySketchImageView>(R.id.ivImage)
        // Caps the decoded image at 1080 by 1080.
        ivImage.options.setMaxSize(1080, 1080)
        ivImage.displayImage(item.imgPath)
        // The marker is hidden when availableStock is true and shown when stock is out.
        holder.setGone(R.id.ivIsNope, item.availableStock)

        val tvTitle = holder.getView<SDAdaptiveTextView>(R.id.tvTitle)
        // Deferred with post, so the text is set on a later pass of the UI thread, not during this
        // bind.
        tvTitle.post {
            tvTitle.setAdaptiveText(item.productName)
        }

        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvPriceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
        val tvVipPriceTag = holder.getView<ImageView>(R.id.tvVipPriceTag)
        val vipPriceWidget = holder.getView<VipPriceWidget>(R.id.vipPriceWidget)
        // Shown again on every bind because the inquiry branch hides it on recycled rows.
        tvPriceUnit.show()
        if (isVip){
            vipPriceWidget.hide()
            tvVipPriceTag.show()
        }else{
            vipPriceWidget.show()
            vipPriceWidget.setPrice(item.price)
            tvVipPriceTag.hide()
        }
        // The VIP colours are set first so the inquiry branch below can override tvPrice's colour.
        tvPriceUnit.setVipPriceColor(isVip)
        tvPrice.setVipPriceColor(isVip)
        if (item.enqFlag == 1) {
            tvPrice.text = "询价"
            tvPrice.setPriceColor(R.color.color_FF3300)
            tvPriceUnit.hide()
            tvVipPriceTag.hide()
            vipPriceWidget.hide()
        } else {
            if (isVip) {
                tvPrice.text = item.price.toPrice()
            } else {
                // Example: if handlePrice is 0, productPrice is shown; any handlePrice above 0
                // takes precedence.
                tvPrice.text = if (item.handlePrice > 0) AppUtils.DecimalFormat(item.handlePrice.toPrice())
                else AppUtils.DecimalFormat(item.productPrice.toPrice())
            }
        }

        // The add-cart icon is gone unless isShowAddCart is true, which is false by default.
        holder.setGone(R.id.ivAddGoods, !isShowAddCart)
    }
}
