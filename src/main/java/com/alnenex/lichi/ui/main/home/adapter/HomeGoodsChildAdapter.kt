/*
 * Binds one Product to a grid cell by loading its image, showing at most one stock badge, setting
 * the title and choosing a single price to print. Stock badges and price each follow a fixed
 * priority of checks, and every branch sets each view's visibility explicitly, because cells are
 * reused and would otherwise keep the previous item's state. The add icon depends on
 * isShowAddGoods, which is read on each bind, so a change affects only cells bound afterwards.
 */
package com.alnenex.lichi.ui.main.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.home.bean.Product

class HomeGoodsChildAdapter(var isShowAddGoods: Boolean = false): BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_home_goods_child, null) {
    override fun convert(holder: BaseViewHolder, item: Product) {
        holder.getView<ImageView>(R.id.ivImage).also {  GlideUtils.loadImage(context, item.imgPath, it) }
        // In stock hides both badges; out of stock shows the preorder text if preorder is set,
        // otherwise the other image badge.
        if (item.availableStock) {
            holder.getView<ImageView>(R.id.ivIsNope).visibility = View.GONE
            holder.getView<TextView>(R.id.ivCanPre).visibility = View.GONE
        } else {
            if (item.preorder) {
                holder.getView<ImageView>(R.id.ivIsNope).visibility = View.GONE
                holder.getView<TextView>(R.id.ivCanPre).visibility = View.VISIBLE
            } else {
                holder.getView<ImageView>(R.id.ivIsNope).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.ivCanPre).visibility = View.GONE
            }
        }
        holder.setText(R.id.tvGoodsTitle, item.proName)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvPriceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
        // Reset first, since a reused cell may have had the unit hidden by an enquiry item.
        tvPriceUnit.visibility = View.VISIBLE
        // Price priority: an enquiry flag of 1 shows fixed text with no unit, then a deduction
        // promotion uses displayPrice, then handPrice if positive, else money.
        if (item.enqFlag == 1) {
            tvPrice.text = "询价"
            tvPriceUnit.visibility = View.GONE
        } else {
            if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {
                tvPrice.text = AppUtils.DecimalFormat(item.displayPrice.toString())
            } else {
                val handPrice = item.handPrice
                // For example, with handPrice 0 and money 12.5, money is the value formatted.
                if (handPrice > 0) {
                    tvPrice.text = AppUtils.DecimalFormat(handPrice.toString())
                } else {
                    tvPrice.text = AppUtils.DecimalFormat(item.money.toString())
                }
            }
        }
        holder.getView<ImageView>(R.id.ivAddGoods).visibility = if (isShowAddGoods) View.VISIBLE else View.GONE
    }


}
