/*
 * Fills one grid cell with a goods image and a price, and shrinks the price text as the shown
 * string grows longer. The price is picked in a fixed order: an inquiry label when enqFlag is 1;
 * otherwise displayPrice for a DEDUCTION_PROMOTION promotion; otherwise handPrice when it is above
 * zero; and money as the last fallback.
 */
package com.alnenex.lichi.ui.main.home.adapter

import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.home.bean.HomeZoneGoodsBean

class HomeMenuEndGoodsAdapter : BaseQuickAdapter<HomeZoneGoodsBean.SkuListBean, BaseViewHolder>(
    R.layout.item_home_menu_end_goods,
    null
) {


    override fun convert(holder: BaseViewHolder, item: HomeZoneGoodsBean.SkuListBean) {
        val ivImage = holder.getView<ImageView>(R.id.ivImage)
        GlideUtils.loadImage(context, item.imgPath, ivImage)

        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvPriceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
        // The unit label is shown first because a recycled holder may come from an inquiry item
        // that hid it.
        tvPriceUnit.show()
        if (item.enqFlag == 1) {
            tvPrice.text = "询价"
            tvPriceUnit.hide()
        } else {//正常价格
            if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION"){
                tvPrice.text =  AppUtils.DecimalFormat(item.displayPrice)
            }else {
                // A null handPrice counts as 0.0, so the price falls through to money.
                if ((item.handPrice?.toDouble() ?: 0.0) > 0) {
                    tvPrice.text = AppUtils.DecimalFormat(item.handPrice)
                } else {
                    tvPrice.text = AppUtils.DecimalFormat(item.money?.toString())
                }
            }
        }

        // The length is measured on the final text. For example, "12.5" (4 characters) gets sp_16,
        // "123.45" (6) gets sp_14, and "12345.00" (8) gets sp_12.
        val newTextSize = if (tvPrice.text.length<5) {
            context.resources.getDimension(R.dimen.sp_16)
        } else if (tvPrice.text.length<8) {
            context.resources.getDimension(R.dimen.sp_14)
        } else {
            context.resources.getDimension(R.dimen.sp_12)
        }
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)
    }

}
