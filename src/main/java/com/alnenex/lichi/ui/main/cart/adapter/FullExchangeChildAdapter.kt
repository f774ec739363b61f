/*
 * Renders each exchange offer item as a card showing its image, prices, and either a pick count or
 * an add button, and lets the user pick an item once. A tap on the add area asks
 * GoodsNumChangeHelper.getFullExchangeMaxBean whether buyTotal plus nowBuyTotal still allows a
 * pick. A null result marks the item picked, redraws the list and reports the item through
 * refreshData. A non-null result only shows its message. checkNum is the state that ties these
 * steps together: it chooses which view is visible and blocks further taps once it is above zero.
 */
package com.alnenex.lichi.ui.main.cart.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.addPriceUnit
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setMargin
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toLiCiPrice
import com.alnenex.lichi.helper.GoodsNumChangeHelper
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsStepDetail
import com.alnenex.lichi.view.itemView.MySketchImageView

/**
 * refreshData receives the item only after a successful pick, never when the limit message is
 * shown instead.
 */
class FullExchangeChildAdapter(var refreshData:((PrmDoingsStepDetail)->Unit)):BaseQuickAdapter<PrmDoingsStepDetail, BaseViewHolder>(R.layout.item_full_exchange_child) {
    override fun convert(holder: BaseViewHolder, item: PrmDoingsStepDetail) {
        val sketchImageView = holder.getView<MySketchImageView>(R.id.sketchImageView)
        sketchImageView.apply {
            options.setMaxSize(1080, 1080)
            // Reloading only when the cached uri differs avoids redisplaying the same image each
            // time a row is rebound.
            if (displayCache?.uri != item.imgPath) {
                displayImage(item.imgPath)
            }
        }

        val linePriceView = holder.getView<TextView>(R.id.tvLinePrice)
        val priceView = holder.getView<TextView>(R.id.tv_price)
        // A null price counts as 0.0. For example, paymentPrice 8 with price 10 shows the struck
        // price, while 10 with 10 hides it. INVISIBLE keeps the view's space, so the row layout
        // does not shift.
        if ((item.paymentPrice?.toDouble() ?: 0.0) >= (item.price?.toDouble() ?: 0.0)) {
            linePriceView.visibility = View.INVISIBLE
        } else {
            linePriceView.show()
            linePriceView.text = item.price?.toLiCiPrice()
        }
        priceView.text = item.paymentPrice?.addPriceUnit()

        val countView = holder.getView<TextView>(R.id.tv_count)
        val addView = holder.getView<ImageView>(R.id.ivAddGoods)
        val clAddCart = holder.getView<ConstraintLayout>(R.id.cl_add_cart)
        if (item.checkNum > 0) {
            countView.show()
            addView.hide()
        } else {
            countView.hide()
            addView.show()
        }
        countView.text = "x${item.checkNum}"

        clAddCart.setOnClickFastListener {
            // An item that is already picked ignores further taps, so this list can raise checkNum
            // only from 0 to 1.
            if (item.checkNum > 0) {
                return@setOnClickFastListener
            }
            val max = GoodsNumChangeHelper.getFullExchangeMaxBean(
                item,
                item.buyTotal + item.nowBuyTotal
            )
            if (max == null) {
                item.checkNum = 1
                // The whole list is redrawn, not just this row, so the count view replaces the add
                // button.
                notifyDataSetChanged()
                refreshData(item)
            } else {
                ToastUtils.showShort(max.message)
            }
        }

        val itemView = holder.getView<LinearLayout>(R.id.cl)
        val lp = itemView.layoutParams as RecyclerView.LayoutParams
        val index = holder.layoutPosition
        // The first row gets a 12 margin and the other rows get 6. Only the last row of two or
        // more gets the extra 12 in the third position, because a single row takes the index 0
        // branch.
        if (index == 0) {
            itemView.setMargin(lp,12,0,0,0)
        } else {
            if (index == data.size - 1) {
                itemView.setMargin(lp,6,0,12,0)
            } else {
                itemView.setMargin(lp,6,0,0,0)
            }
        }

    }
}
