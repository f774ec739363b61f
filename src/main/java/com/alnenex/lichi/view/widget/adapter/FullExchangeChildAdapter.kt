/*
 * Binds each promotion step detail to a card with its image, payment price, an original price
 * shown only when it is higher, and either a pick icon or an "xN" count. Tapping an unpicked card
 * asks GoodsNumChangeHelper whether the item may be taken, using its bought totals. A null answer
 * sets checkNum to 1, rebinds the whole list and passes the item to refreshData; otherwise the
 * helper's message is shown as a toast. Picked cards ignore taps, so this adapter only moves an
 * item from zero to one. Card margins depend on the card's position in the list.
 */
package com.alnenex.lichi.view.widget.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.addPriceUnit
import com.alnenex.lichi.extension.toLiCiPrice
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.setMargin
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.GoodsNumChangeHelper
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsStepDetail
import com.alnenex.lichi.view.itemView.MySketchImageView

class FullExchangeChildAdapter(
    var refreshData: (data: PrmDoingsStepDetail) -> Unit
) : BaseQuickAdapter<PrmDoingsStepDetail, BaseViewHolder>(R.layout.item_full_exchange_child) {

    override fun convert(holder: BaseViewHolder, item: PrmDoingsStepDetail) {
        val ivImg = holder.getView<MySketchImageView>(R.id.iv_img)
        // Caps the decoded image size so large source images are scaled down before display.
        ivImg.options.apply { setMaxSize(1080, 1080) }
        // Reloads only when the cached uri differs, so the frequent rebinds from
        // notifyDataSetChanged don't request the same image again.
        if (ivImg.displayCache?.uri != item.imgPath)
            ivImg.displayImage(item.imgPath)

        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvOldPrice = holder.getView<TextView>(R.id.tv_old_price)
        val ivChoice = holder.getView<ImageView>(R.id.ivAddGoods)
        val tvNum = holder.getView<TextView>(R.id.tv_count)
        val cl_add_cart = holder.getView<ConstraintLayout>(R.id.cl_add_cart)


        // Null prices count as 0.0; for example, payment 8 with a null price gives 8 >= 0, so the
        // old price is hidden. INVISIBLE keeps its layout space, so card heights stay the same
        // either way.
        if ((item.paymentPrice?.toDouble() ?: 0.0) >= (item.price?.toDouble() ?: 0.0)) {
            tvOldPrice.visibility = View.INVISIBLE
        } else {
            tvOldPrice.show()
            tvOldPrice.text = item.price?.toLiCiPrice()
        }
        tvPrice.text = item.paymentPrice?.addPriceUnit()

        if (item.checkNum > 0) {
            tvNum.show()
            ivChoice.hide()
        } else {
            tvNum.hide()
            ivChoice.show()
        }
        // The count text is set even while hidden, so it is already correct when the view is
        // shown.
        tvNum.text = "x" + item.checkNum

        cl_add_cart.setOnClickFastListener {
            if (item.checkNum > 0) {
                return@setOnClickFastListener
            }

            // The limit check uses both bought totals added together, not checkNum alone.
            val count = item.buyTotal + item.nowBuyTotal
            val message = GoodsNumChangeHelper.getFullExchangeMaxBean(item, count)
            if (message == null) {
                item.checkNum = 1
                // Rebinding all rows switches this card from the pick icon to "x1" before the
                // caller is told.
                notifyDataSetChanged()
                refreshData.invoke(item)
            } else {
                ToastUtils.showShort(message.message)
            }
        }

        val cl = holder.getView<LinearLayout>(R.id.cl)
        val clLp = cl.layoutParams as RecyclerView.LayoutParams
        // The cases are tested in order, so in a one-item list position 0 takes the first branch
        // and gets the first-card margins rather than the last-card ones.
        when (holder.layoutPosition) {
            0 -> {
                cl.setMargin(clLp, 12, 0, 0, 0)
            }
            data.size - 1 -> {
                cl.setMargin(clLp, 6, 0, 12, 0)
            }
            else -> {
                cl.setMargin(clLp, 6, 0, 0, 0)
            }
        }


    }

}
