/*
 * Binds each GiftDetail of an order to an item_order_group row, showing its image, name, model,
 * SKU and quantity, then labels the row by its type and shows a price only for full-purchase
 * items.
 */
package com.alnenex.lichi.ui.order.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail

/**
 * 订单赠品/满购商品列表
 */
class OrderGroupAdapter : BaseQuickAdapter<GiftDetail, BaseViewHolder> (R.layout.item_order_group, null){
    override fun convert(holder: BaseViewHolder, item: GiftDetail) {
        //产品图片
        val ivImgPath = holder.getView<ImageView>(R.id.ivImgPath)
        GlideUtils.loadImage(context ,item.imgPath ,ivImgPath)
        //产品信息
        holder.setText(R.id.tvProductName, item.productName)
                .setText(R.id.tvProductModel, item.productModel)
                .setText(R.id.tvProductSku, item.productSku)

        // The count is prefixed with "x", so a choiceNum of 3 shows as "x3".
        holder.getView<TextView>(R.id.tvNum).text = "x" + item.choiceNum
        val tvIsDefault = holder.getView<TextView>(R.id.tvIsDefault)
        val llPrice = holder.getView<LinearLayout>(R.id.llPrice)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        // Any type other than these two sets neither the label nor the price row's visibility, so
        // both keep what an earlier bind of this recycled holder left.
        when(item.type){
            "FULL_GIFT" -> {
                tvIsDefault.text = "赠品"
                llPrice.visibility = View.GONE
            }
            "FULL_PURCHASE" -> {
                tvIsDefault.text = "满购"
                llPrice.visibility = View.VISIBLE
                // The visible price is the promotionPrice passed through AppUtils.DecimalFormat.
                tvPrice.text = AppUtils.DecimalFormat(item.promotionPrice)
            }
        }
    }
}
