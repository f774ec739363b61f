/*
 * Binds one cart item into an order row. The row gets its image, name, model text, SKU text, a
 * shown price, an optional struck-through reference price and the quantity. The price is chosen in
 * order of priority: the enquiry flag first, then a deduction promotion, then the hand price
 * compared with the product price. Rows are recycled, so the unit label and the reference price
 * view are reset on every bind before the branches run.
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
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean

class OrderGoodsAdapter : BaseQuickAdapter<MainCartBean, BaseViewHolder>(R.layout.item_order_goods) {
    override fun convert(helper: BaseViewHolder, item: MainCartBean) {
        GlideUtils.loadImage(context, item.imgPath, helper.getView<ImageView>(R.id.ivImgPath))

        helper.setText(R.id.tvGoodName, item.productName)
                .setText(R.id.tv_item_goods_detail_price, item.productModel)
                .setText(R.id.tv_item_goods_price, item.productSku)
        val promotionPriceTv = helper.getView<TextView>(R.id.tvPrice)
        val oldPriceTv = helper.getView<TextView>(R.id.tvPriceUnit)
        val cxICon = helper.getView<TextView>(R.id.tvLinePrice)
        cxICon.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // The reset is needed because a recycled row may still hold the visibility set for an
        // enquiry or promoted item.
        oldPriceTv.visibility = View.VISIBLE
        cxICon.visibility = View.GONE
        cxICon.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // An enquiry flag of 1 replaces the price with the enquiry text and hides the unit, so no
        // reference price is shown.
        if (item.enqFlag == 1) {
            promotionPriceTv.text = "询价"
            oldPriceTv.visibility = View.GONE
        } else {
            // A deduction promotion shows handPrice when it is positive, otherwise productPrice,
            // and uses displayPrice as the reference. For example, handPrice 0, productPrice 50
            // and displayPrice 60 show 50 with ¥60 struck through, because 0 < 60.
            if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {
                if (item.handPrice > 0) {
                    promotionPriceTv.text = AppUtils.DecimalFormat("${item.handPrice}")
                } else {
                    promotionPriceTv.text = AppUtils.DecimalFormat("${item.productPrice}")
                }
                if (item.handPrice < item.displayPrice) {
                    cxICon.visibility = View.VISIBLE
                    cxICon.text = "¥" + AppUtils.DecimalFormat("${item.displayPrice}")
                } else {
                    cxICon.visibility = View.GONE
                }
            } else {
                // Otherwise a positive handPrice is shown, and productPrice is struck through only
                // when it is higher. For example, 80 against 100 shows 80 and ¥100. With no
                // handPrice the product price stands alone.
                if (item.handPrice > 0) {
                    promotionPriceTv.text = AppUtils.DecimalFormat("${item.handPrice}")
                    if (item.handPrice < item.productPrice) {
                        cxICon.visibility = View.VISIBLE
                        cxICon.text = "¥" + AppUtils.DecimalFormat("${item.productPrice}")
                    } else {
                        cxICon.visibility = View.GONE
                    }
                } else {
                    promotionPriceTv.text = AppUtils.DecimalFormat("${item.productPrice}")
                }
            }
        }
        // The quantity is prefixed with "x", so a quantity of 3 shows "x3".
        helper.getView<TextView>(R.id.tvNum).text = "x" + item.quantity
    }
}
