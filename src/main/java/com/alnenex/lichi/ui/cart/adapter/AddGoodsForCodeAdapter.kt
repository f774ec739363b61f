/*
 * Fills each AddGoodsForCodeBean row with its check icon, first image, product text, promotion
 * tag, price, quantity and a limit or stock hint. The adapter keeps no state of its own, and
 * convert runs on every bind. Views whose visibility changes are first set back to VISIBLE, or set
 * in every branch, because row views are reused. The hint comes from an ordered chain in which the
 * first match wins: the hand-price activity, then the older promotion rules, then the plain
 * purchase limit, and last the stock alone.
 */
package com.alnenex.lichi.ui.cart.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.cart.bean.AddGoodsForCodeBean
import com.alnenex.lichi.view.itemView.MySketchImageView

/**
 * The null second argument means the adapter starts with no rows until data is given to it.
 */
class AddGoodsForCodeAdapter : BaseQuickAdapter<AddGoodsForCodeBean, BaseViewHolder>(R.layout.item_add_goods_for_code,null){

    override fun convert(holder: BaseViewHolder, item: AddGoodsForCodeBean) {

        //底部多选按钮
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        ivCheck.setImageResource(if (item.isCheck) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)

        //图片
        val ivImgPath = holder.getView<MySketchImageView>(R.id.ivImgPath)
        // Only the first image is shown; a null or empty list clears the view, so a
        // recycled row does not keep an earlier image.
        item.imgPaths?.let {
            if (it.isNotEmpty()) {
                // The 1080 by 1080 cap is set before displayImage, so that load uses it.
                ivImgPath.options.setMaxSize(1080, 1080)
                ivImgPath.displayImage(it[0])
            }
        }
        if (item.imgPaths.isNullOrEmpty()) {
            ivImgPath.setImageDrawable(null)
        }

        //产品信息
        holder.setText(R.id.tvProductName, item.proName)
            .setText(R.id.tvProductModel, item.proModel)
            .setText(R.id.tvProductSku, item.proSku)



        // The tag shows only when promotion is exactly 1 and the type string matches; promotion 2
        // with the same type hides it.
        val tvXdyjx = holder.getView<TextView>(R.id.tvXdyjx)
        //如果是系定优减型
        tvXdyjx.visibility = if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") View.VISIBLE else View.GONE

        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvPriceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
        // Reset here because the inquiry branch hides the unit and a reused row would otherwise
        // keep it hidden.
        tvPriceUnit.visibility = View.VISIBLE
        if(item.enqFlag == 1){
            tvPrice.setText("询价")
            tvPriceUnit.visibility = View.GONE
        }else{
            // A positive handPrice wins over money; for example handPrice 0.0 and money 12.5
            // formats 12.5.
            if (item.handPrice > 0.0) {
                tvPrice.setText(AppUtils.DecimalFormat(item.handPrice.toString()))
            }else{
                tvPrice.setText(AppUtils.DecimalFormat(item.money.toString()))
            }
        }



        holder.getView<TextView>(R.id.tvCheckNum).setText(item.quantity.toString())

        //限购或者库存没有数量
        val tvLimitQuantity = holder.getView<TextView>(R.id.tvLimitQuantity)
        // Reset for the same reuse reason; every branch below either sets text or hides the view.
        tvLimitQuantity.visibility = View.VISIBLE
        // A non-null handPriceActivity takes priority even when promotion is also above zero.
        when{
            //手工新规则 限购提示
            item.handPriceActivity != null -> {
                // With overLimitType 1 only the max hint can show: max 5 and count 20 gives 限购5件.
                if (item.handPriceActivity!!.overLimitType == 1) {
                    //超出活动详情限购数量后按协议价成交
                    if (item.max < item.count) {
                        tvLimitQuantity.setText("限购${item.max}件")
                    }else{
                        //其他都不提示
                        tvLimitQuantity.visibility = View.GONE
                    }
                } else {
                    //超出部分不参与活动,按普通商品成交
                    when{
                        //超出优惠数量
                        item.quantity <= item.max && item.quantity > item.handPriceActivity!!.userLimitNum -> {
                            // For example userLimitNum 2, max 10 and quantity 3 shows the discount
                            // limit of 2; a quantity above max falls through to the max check.
                            tvLimitQuantity.setText("限购优惠${item.handPriceActivity!!.userLimitNum}件")
                        }
                        //最大可购数量小于库存
                        item.max < item.count -> {
                            tvLimitQuantity.setText("限购${item.max}件")
                        }
                        else -> {
                            //其他都不提示
                            tvLimitQuantity.visibility = View.GONE
                        }
                    }
                }
            }
            //促销老版
            item.promotion > 0 ->{
                when {
                    // A positive promotion limit no larger than stock is shown, unless quantity
                    // already exceeds max.
                    item.limitQuantity > 0 && item.limitQuantity <= item.count ->{
                        if (item.quantity > item.max) {
                            tvLimitQuantity.setText("超出限购数量")
                        }else{
                            //促销限购
                            tvLimitQuantity.setText("限购${item.limitQuantity}件")
                        }
                    }
                    // Reached when limitQuantity exceeds count, so a quantity above max is
                    // reported as a stock shortage instead.
                    item.limitQuantity > 0 -> {
                        //限购数量大于库存,如果库存不足提示
                        if (item.quantity > item.max) {
                            tvLimitQuantity.setText("库存不足")
                        }else{
                            tvLimitQuantity.visibility = View.GONE
                        }
                    }
                    // Reached only when limitQuantity is zero or below; with no promotion limit
                    // count, quantity is compared with count, not max.
                    item.promotion > 0 && item.promotionLimitCount == 0 -> {
                        //不限购且没有现货判断
                        when{
                            item.quantity > item.count && item.stockEnable -> {
                                tvLimitQuantity.setText("库存不足")
                            }
                            item.quantity > item.count  -> {
                                tvLimitQuantity.setText("需预定")
                            }
                            else -> {
                                tvLimitQuantity.visibility = View.GONE
                            }
                        }
                    }
                    // promotionLimitCount is nonzero here; when it fits within stock it acts like
                    // limitQuantity above.
                    item.promotion > 0 && item.promotionLimitCount <= item.count ->{
                        if (item.quantity > item.max) {
                            tvLimitQuantity.setText("超出限购数量")
                        }else{
                            //促销限购
                            tvLimitQuantity.setText("限购${item.promotionLimitCount}件")
                        }
                    }
                    else -> {
                        //日常显示
                        when{
                            // Reached when promotionLimitCount exceeds count; here quantity is
                            // compared with max.
                            item.stockEnable -> {
                                if (item.quantity > item.max) {
                                    tvLimitQuantity.setText("库存不足")
                                }else{
                                    tvLimitQuantity.visibility = View.GONE
                                }
                            }
                            item.quantity > item.max -> {
                                tvLimitQuantity.setText("需预定")
                            }
                            else -> {
                                tvLimitQuantity.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            // Without hand price or promotion, the plain limitQuantity follows the same two checks
            // as the promotion branch.
            item.limitQuantity > 0 && item.limitQuantity <= item.count ->{
                //超过限购数量
                if (item.quantity > item.max) {
                    tvLimitQuantity.setText("超出限购数量")
                }else{
                    tvLimitQuantity.setText("限购${item.limitQuantity}件")
                }
            }
            item.limitQuantity > 0 -> {
                if (item.quantity > item.max) {
                    tvLimitQuantity.setText("库存不足")
                }else{
                    tvLimitQuantity.visibility = View.GONE
                }
            }
            else -> {
                // With no limit at all, stock decides: count 3, quantity 5 and stockEnable false
                // shows 需预定.
                when{
                    item.stockEnable && item.quantity > item.count -> {
                        tvLimitQuantity.setText("库存不足")
                    }
                    item.quantity > item.count   -> {
                        tvLimitQuantity.setText("需预定")
                    }
                    else -> {
                        tvLimitQuantity.visibility = View.GONE
                    }
                }
            }
        }
    }
}
