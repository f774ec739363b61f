/*
 * Binds each ShowOrderGoodsBean to an order row. Each row holds a no-coupon notice, the model and
 * quantity, a price chosen from two fields, a tag and title, and an image. It can also hold a
 * nested list of composeList entries and a buy-and-give tip. Every optional view is explicitly
 * shown or hidden on each bind, so recycled rows carry no stale state over. The isShowYs flag only
 * reaches the nested ZhGoodsDetailsAdapter.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.getTagGap
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.ui.order.bean.ShowOrderGoodsBean

/**
 * isShowYs is read when a row is bound, so changing it affects only rows bound afterwards.
 */
class CreateOrderGoodsAdapter(var isShowYs: Boolean) :
    BaseQuickAdapter<ShowOrderGoodsBean, BaseViewHolder>(R.layout.item_create_order_goods) {

    override fun convert(holder: BaseViewHolder, item: ShowOrderGoodsBean) {
        holder.getView<TextView>(R.id.tvNoUseCoupon)
            .apply {
                // The notice appears only when all three hold: couponBlack is true, isDefault is
                // null or empty, and isFixedPrice is anything but 1.
                if (
                    item.couponBlack == true &&
                    StringUtils.isEmpty(item.isDefault) &&
                    item.isFixedPrice != 1
                ) show()
                else hide()
            }

        holder.setText(R.id.tvProductModel, item.productModel).setText(
            R.id.tvOnlyNum,
            "x${item.quantity}"
        )

        holder.getView<TextView>(R.id.tvOnlyPrice)
            .apply {
                val priceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
                // noShowPriceString takes priority over price. When both are null or empty, the
                // price and its unit are both hidden.
                when {
                    !StringUtils.isEmpty(item.noShowPriceString) -> {
                        priceUnit.hide()
                        show()
                        text = item.noShowPriceString
                    }
                    !StringUtils.isEmpty(item.price) -> {
                        priceUnit.show()
                        show()
                        // The literal 询价 is shown unchanged, still next to the visible unit; any
                        // other price goes through toPrice.
                        text = if (item.price != "询价") item.price.toPrice() else item.price
                    }
                    else -> {
                        priceUnit.hide()
                        hide()
                    }
                }

            }

        holder.getView<TextView>(R.id.tv_zh).apply {
            val tvGoodsTitle = holder.getView<TextView>(R.id.tvGoodsTitle)
            // attributeType 1 forces the 套装 tag even when isDefault has text. Otherwise, a
            // non-empty isDefault becomes both the tag and the title prefix.
            when {
                item.attributeType == 1 -> {
                    show()
                    this.text = "套装"
                    tvGoodsTitle.text = "套装".getTagGap() + item.productName
                }
                StringUtils.isEmpty(item.isDefault) -> {
                    hide()
                    tvGoodsTitle.text = item.productName.toString()
                }
                else ->{
                    show()
                    text = item.isDefault.toString()
                    tvGoodsTitle.text = item.isDefault.getTagGap() + item.productName
                }
            }
        }

        val imageView = holder.getView<ImageView>(R.id.ivGoodsImg)
        GlideUtils.loadImage(context, item.imagePath, imageView)

        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // A null or empty composeList hides the nested list. Each bind builds a new layout manager
        // and adapter, and the second flag is the inverse of isShowYs, so true passes (true,
        // false).
        if ((item.composeList?.size ?: 0) > 0) {
            recyclerView.show()
            recyclerView.layoutManager = LinearLayoutManager(context)
            val goodsDetailsAdapter = ZhGoodsDetailsAdapter(isShowYs, !isShowYs)
            recyclerView.adapter = goodsDetailsAdapter
            goodsDetailsAdapter.setList(item.composeList)
        } else {
            recyclerView.hide()
        }
        //买赠显示
        holder.getView<LinearLayout>(R.id.llBuyPointGive)
            .apply {
                val tvBuyPointGive = holder.getView<TextView>(R.id.tvBuyPointGive)
                // The container is hidden first so a recycled row cannot keep the previous item's
                // tip; it is shown again only when showTips is not empty.
                hide()
                if (!StringUtils.isEmpty(item.buyPointGive?.showTips)) {
                    show()
                    tvBuyPointGive.text = item.buyPointGive?.showTips
                }
            }
    }
}
