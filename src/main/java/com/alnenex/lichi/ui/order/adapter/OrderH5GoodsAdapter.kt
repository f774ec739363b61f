/*
 * Binds ForMiniInfoBean order lines: image, name, model, SKU, quantity, and a price area that
 * shows either an inquiry label or a sale price with an optional struck-through original price.
 */
package com.alnenex.lichi.ui.order.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.order.bean.ForMiniInfoBean

/**
 * 页面描述    : 订单商品适配器
 */
class OrderH5GoodsAdapter : BaseQuickAdapter<ForMiniInfoBean, BaseViewHolder>(R.layout.item_order_goods) {

    override fun convert(holder: BaseViewHolder, item: ForMiniInfoBean) {
        val ivImgPath = holder.getView<ImageView>(R.id.ivImgPath)
        GlideUtils.loadImage(context, item.imgPath, ivImgPath)
        holder.setText(R.id.tvProductName, item.productName)
            .setText(R.id.tvProductModel, item.productModel)
            .setText(R.id.tvProductSku, item.productSku)

        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvPriceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
        val tvLinePrice = holder.getView<TextView>(R.id.tvLinePrice)
        tvLinePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Visibility is reset before branching because rows are recycled; without it a row that
        // last showed an inquiry label or a struck price would keep that state.
        tvPriceUnit.visibility = View.VISIBLE
        tvLinePrice.visibility = View.GONE
        tvLinePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // With enqFlag 1 the price reads 询价, the unit is hidden, and no price field is consulted.
        if (item.enqFlag == 1) {
            tvPrice.text = "询价"
            tvPriceUnit.visibility = View.GONE
        } else {
            // A null handPrice falls back to productPrice, and a null productPrice hides the
            // struck-through price. A positive handPrice takes priority over productPrice.
            if (item.handPrice != null && item.handPrice!! > 0.0) {
                tvPrice.text = AppUtils.DecimalFormat(item.handPrice.toString())
                // The original is struck through only when it exceeds the hand price: handPrice
                // 80.0 with productPrice 100.0 shows both, while equal prices show just one.
                if (item.productPrice != null && item.handPrice!! < item.productPrice!!) {
                    tvLinePrice.visibility = View.VISIBLE
                    tvLinePrice.text = "¥" + AppUtils.DecimalFormat(item.productPrice?.toString())
                } else {
                    tvLinePrice.visibility = View.GONE
                }
            } else {
                // No line price here; it stays hidden from the reset above.
                tvPrice.text = AppUtils.DecimalFormat(item.productPrice?.toString())
            }
        }
        // A quantity of 3 shows as x3.
        holder.getView<TextView>(R.id.tvNum).text = "x" + item.quantity
    }

}
