/*
 * Binds one Product into a goods row: image, stock badges, group tag, title with an optional
 * label, price, coupon label, promotion chips, spec count, activity badge and cart count. Most of
 * the views it touches get their visibility set on every path through convert. A recycled holder
 * therefore does not keep the previous product's badges. The price and coupon blocks test the same
 * promotion condition, so a change to one branch usually needs the same change in the other.
 */
package com.alnenex.lichi.ui.main.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.getTagGap
import com.alnenex.lichi.ui.main.home.bean.Product
import com.alnenex.lichi.view.itemView.MySketchImageView
import com.alnenex.lichi.view.itemView.SDAdaptiveTextView

class GoodsDetailsChildAdapter  :BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_goods_details_child) {
    override fun convert(holder: BaseViewHolder, item: Product) {
        val ivPic = holder.getView<MySketchImageView>(R.id.ivImage)
        // Caps the decoded image size at 1080×1080 before the image path is displayed.
        ivPic.options.setMaxSize(1080, 1080)
        ivPic.displayImage(item.imgPath)
        // There are three stock states. In stock hides both badges. Out of stock with preorder
        // shows only the preorder text. Out of stock without preorder shows only the sold-out
        // image.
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
        //团购标签
        holder.getView<ImageView>(R.id.ivGroup).visibility =
            if (item.isGroup) View.VISIBLE else View.GONE
        //商品名称
        val tvProName = holder.getView<SDAdaptiveTextView>(R.id.tvTitle)


        //商品标签
        if (StringUtils.isEmpty(item.mainLabel)) {
            // post queues setAdaptiveText on the view's message queue, so the title is set after
            // this binding pass instead of synchronously inside convert.
            tvProName.post {
                tvProName.setAdaptiveText(item.proName)
            }
            holder.setVisible(R.id.tvTitleTag,false)
        } else {
            // The name is prefixed with getTagGap() of the label, while the label text itself goes
            // into the separate tvTitleTag view.
            tvProName.post {
                tvProName.setAdaptiveText(item.mainLabel.getTagGap() + item.proName)
            }
            holder.setVisible(R.id.tvTitleTag,true).setText(R.id.tvTitleTag, item.mainLabel)
        }

        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvPriceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
        // The unit is reset to visible on every bind because only the enquiry branch hides it; a
        // reused row would otherwise stay without a unit.
        tvPriceUnit.visibility = View.VISIBLE
        //询价
        if (item.enqFlag == 1) {
            // The price is chosen by precedence. An enquiry flag of 1 shows the literal label with
            // no unit. Next, promotion 1 with DEDUCTION_PROMOTION uses displayPrice, then a
            // positive handPrice, and otherwise money. For example, handPrice 0 with money 12.5
            // falls through to money.
            tvPrice.setText("询价")
            tvPriceUnit.visibility = View.GONE
        } else if ( item.promotion == 1&& item.promotionType=="DEDUCTION_PROMOTION"){
            //加价活动
            tvPrice.setText(AppUtils.DecimalFormat(item.displayPrice.toString()))
        }else if (item.handPrice > 0) {
            tvPrice.setText(AppUtils.DecimalFormat(item.handPrice.toString()))
        } else {
            tvPrice.setText(AppUtils.DecimalFormat(item.money.toString()))
        }
        val tvCouponTitle = holder.getView<TextView>(R.id.tvCouponTitle)
        // This is the same condition as the second price branch: those items never show a coupon
        // label. All others show it only when couponTitle is non-empty.
        if ( item.promotion == 1&& item.promotionType=="DEDUCTION_PROMOTION"){
            //加价活动没有优惠券标签
            tvCouponTitle.visibility = View.GONE
        }else{
            if (StringUtils.isEmpty(item.couponTitle)) {
                tvCouponTitle.visibility = View.GONE
            } else {
                tvCouponTitle.visibility = View.VISIBLE
                tvCouponTitle.setText(item.couponTitle)
            }
        }

        var tvMj = holder.getView<TextView>(R.id.tvMj)
        var tvMzhe = holder.getView<TextView>(R.id.tvMzhe)
        var tvMzeng = holder.getView<TextView>(R.id.tvMzeng)
        var tvMg = holder.getView<TextView>(R.id.tvMg)
        // All four chips are hidden first, then each matching string in the list turns one back
        // on. Unknown strings are ignored, duplicates are harmless, and a null list leaves every
        // chip hidden.
        tvMj.visibility = View.GONE
        tvMzhe.visibility = View.GONE
        tvMzeng.visibility = View.GONE
        tvMg.visibility = View.GONE
        if (item.promotionActivitys != null) {
            for (type in item.promotionActivitys) {
                if ("FULL_DISCOUNT" == type) {
                    tvMzhe.visibility = View.VISIBLE

                } else if ("FULL_PURCHASE" == type) {
                    tvMg.visibility = View.VISIBLE

                } else if ("FULL_REDUCTION" == type) {
                    tvMj.visibility = View.VISIBLE

                } else if ("FULL_GIFT" == type) {
                    tvMzeng.visibility = View.VISIBLE
                }
            }
        }

        var tvSkuNum = holder.getView<TextView>(R.id.tvSkuNum)
        if (StringUtils.isEmpty(item.skuQuantity)) {
            tvSkuNum.visibility = View.GONE
        } else {
            tvSkuNum.visibility = View.VISIBLE
            tvSkuNum.setText(item.skuQuantity + "个规格")
        }
        var llGoodsGroup = holder.getView<LinearLayout>(R.id.llGoodsGroup)
        // This must run after the chips and spec count are set, because it reads their visibility.
        // The container shows only if at least one of them is visible.
        llGoodsGroup.visibility = if(tvMj.visibility == View.VISIBLE || tvMzhe.visibility == View.VISIBLE || tvMzeng.visibility == View.VISIBLE || tvMg.visibility == View.VISIBLE || tvSkuNum.visibility == View.VISIBLE ) View.VISIBLE else View.GONE

        val tvActive = holder.getView<TextView>(R.id.ivActivity)
        // Only activityType 1 and 2 produce a badge, each with its fixed text; any other value
        // hides it.
        when(item.activityType){
            1->{
                tvActive?.visibility = View.VISIBLE
                tvActive?.text = "新品"
            }
            2->{
                tvActive?.visibility = View.VISIBLE
                tvActive?.text = "爆款"
            }
            else ->{
                tvActive?.visibility = View.GONE
            }

        }
        val rlAddGoods = holder.getView<RelativeLayout>(R.id.rlAddGoods)
        val ivIsOk = holder.getView<TextView>(R.id.tvCartNum)
        // The badge is hidden at zero or below, and counts above 99 are capped: 150 shows "99+",
        // while 42 shows "42".
        ivIsOk.visibility =  if(item.shopcartCouunt >0 ) View.VISIBLE else View.GONE
        ivIsOk.setText(  if(item.shopcartCouunt >99 ) "99+" else item.shopcartCouunt.toString() )
    }

}
