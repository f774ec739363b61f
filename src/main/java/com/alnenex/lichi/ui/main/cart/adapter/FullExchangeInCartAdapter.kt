/*
 * Shows exchange items already chosen in the cart, each with reduce, add and delete controls.
 * Every control changes item.checkNum and then passes the item to callBack, so the owner always
 * sees the new count. The removal paths set checkNum to 0 first. Reduce checks the count against
 * getFullExchangeMax, and add checks it against getFullExchangeMaxBean, using the same combined
 * total of buyTotal plus nowBuyTotal. Whenever a limit applies, the count is lowered to that limit
 * rather than changed by one step.
 */
package com.alnenex.lichi.ui.main.cart.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.getTagGap
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.helper.GoodsNumChangeHelper
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsStepDetail
import com.alnenex.lichi.view.itemView.MySketchImageView

class FullExchangeInCartAdapter(var callBack:(PrmDoingsStepDetail)->Unit) :BaseQuickAdapter<PrmDoingsStepDetail, BaseViewHolder>(
    R.layout.item_full_exchange_in_cart) {
    override fun convert(holder: BaseViewHolder, item: PrmDoingsStepDetail) {
        val sketchImageView = holder.getView<MySketchImageView>(R.id.sketchImageView)
        sketchImageView.apply {
            options.setMaxSize(1080, 1080)
            if (displayCache?.uri != item.imgPath) {
                displayImage(item.imgPath)
            }
        }
        val tvReduce = holder.getView<ImageView>(R.id.tvReduce)
        val tvAdd = holder.getView<ImageView>(R.id.tvAdd)

        tvReduce.setOnClickFastListener {
            // The limit is computed before the branch but is only used when checkNum is not 1.
            val max = GoodsNumChangeHelper.getFullExchangeMax(
                item.quotaNum,
                item.count,
                item.quotaTotal,
                item.buyTotal + item.nowBuyTotal,
                item.checkNum
            )
            // Reducing from 1 removes the row instead of leaving a zero count. For example,
            // checkNum 5 with max 3 becomes 3 rather than 4.
            if (item.checkNum == 1) {
                item.checkNum = 0
                remove(item)
                notifyDataSetChanged()
                callBack(item)
            } else {
                if (item.checkNum > max) {
                    item.checkNum = max
                    callBack(item)
                } else {
                    item.checkNum = item.checkNum.minus(1)
                    callBack(item)
                }
            }
            // The count text is set directly on this holder because the non-removing paths do not
            // notify the adapter.
            holder.setText(R.id.tvCheckNum, item.checkNum.toString())
        }
        tvAdd.setOnClickFastListener {
            val max =
                GoodsNumChangeHelper.getFullExchangeMaxBean(item, item.buyTotal + item.nowBuyTotal)
            // A null result means there is room, so the count grows by one.
            if (max == null) {
                item.checkNum = item.checkNum.plus(1)
                holder.setText(R.id.tvCheckNum, item.checkNum.toString())
                callBack(item)
            } else {
                // When a limit applies, the count is only clamped down if it is above maxNum. The
                // message is shown either way.
                if (item.checkNum > max.maxNum) {
                    item.checkNum = max.maxNum
                    callBack(item)
                }
                ToastUtils.showShort(max.message)
            }
        }
        // The product name is prefixed with a fixed tag string formatted by getTagGap.
        holder.setText(R.id.tvProductName, "换购".getTagGap() + item.productName)
            .setText(R.id.tvProductModel, item.productModel)
            .setText(R.id.tvCheckNum, item.checkNum.toString())
        holder.getView<TextView>(R.id.tvPrice).text = item.paymentPrice?.toPrice()

        val tvDelete = holder.getView<TextView>(R.id.tvDelete)
        tvDelete.setOnClickFastListener {
            // Delete follows the same order as reducing from 1: it zeroes the count, removes the
            // row and redraws before notifying the owner.
            item.checkNum = 0
            remove(item)
            notifyDataSetChanged()
            callBack(item)
        }
    }
}
