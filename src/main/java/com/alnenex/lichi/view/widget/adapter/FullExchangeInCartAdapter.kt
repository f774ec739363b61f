/*
 * Lists exchange items already picked in the cart, each with a quantity stepper, tagged title,
 * model, price and cancel button. Each action changes the item's checkNum in place and then
 * reports the item through callBack. Reducing from 1, or cancelling, also removes the item from
 * this adapter's data. Increases are checked with GoodsNumChangeHelper, and when it refuses, its
 * message is shown as a toast.
 */
package com.alnenex.lichi.view.widget.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.getTagGap
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.GoodsNumChangeHelper
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsStepDetail
import com.alnenex.lichi.view.itemView.MySketchImageView

class FullExchangeInCartAdapter(
    var callBack: (data: PrmDoingsStepDetail) -> Unit
) : BaseQuickAdapter<PrmDoingsStepDetail, BaseViewHolder>(R.layout.item_full_exchange_in_cart) {

    override fun convert(holder: BaseViewHolder, item: PrmDoingsStepDetail) {

        val ivImg = holder.getView<MySketchImageView>(R.id.iv_img)
        ivImg.options.apply { setMaxSize(1080, 1080) }
        if (ivImg.displayCache?.uri != item.imgPath)
            ivImg.displayImage(item.imgPath)

        val reduce = holder.getView<ImageView>(R.id.ivReduceGoods)
        val add = holder.getView<ImageView>(R.id.ivAddGoods)

        reduce.setOnClickFastListener {
            val count = item.buyTotal + item.nowBuyTotal
            // The helper's result is used as an upper bound for checkNum when reducing.
            val num = GoodsNumChangeHelper.getFullExchangeMax(
                quotaNum = item.quotaNum,
                count = item.count,
                quotaTotal = item.quotaTotal,
                groupBuyNum = count,
                checkNum = item.checkNum,
            )
            // At 1, reducing removes the row instead of showing 0. Above the bound, checkNum is
            // clamped rather than decremented: with checkNum 5 and a bound of 3 it becomes 3.
            // Otherwise it drops by one.
            if (item.checkNum == 1) {
                item.checkNum = 0
                remove(item)
                notifyDataSetChanged()
                callBack.invoke(item)
            } else if (item.checkNum > num) {
                item.checkNum = num
                callBack.invoke(item)
            } else {
                --item.checkNum
                callBack.invoke(item)
            }
            holder.setText(R.id.tvCheckNum, "${item.checkNum}")
        }

        add.setOnClickFastListener {
            val count = item.buyTotal + item.nowBuyTotal
            val message = GoodsNumChangeHelper.getFullExchangeMaxBean(item, count)
            if (message == null) {
                item.checkNum++
                holder.setText(R.id.tvCheckNum, "${item.checkNum}")
                callBack.invoke(item)
            } else {
                // When the helper refuses, a count above its maxNum is lowered to that value and
                // reported; the toast appears either way.
                if (item.checkNum > message.maxNum) {
                    item.checkNum = message.maxNum
                    callBack.invoke(item)
                }
                ToastUtils.showShort(message.message)
            }
        }

        holder.setText(R.id.tvTitle, getTagGap("换购") + item.productName)
            .setText(R.id.tvSize, item.productModel)
            .setText(R.id.tvCheckNum, "${item.checkNum}")
            .getView<TextView>(R.id.tvPrice).apply {
                text = item.paymentPrice?.toPrice()
            }

        // checkNum is zeroed before removal, so the callback sees 0 whatever the count was.
        holder.getView<TextView>(R.id.tvCancel).setOnClickFastListener {
            item.checkNum = 0
            remove(item)
            notifyDataSetChanged()
            callBack.invoke(item)
        }


    }

}
