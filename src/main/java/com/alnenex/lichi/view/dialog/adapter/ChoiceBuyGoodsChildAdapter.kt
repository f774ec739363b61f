/*
 * Binds GiftDetail rows where at most one in-stock row can be chosen at a time, each with its own
 * exchange count. Choosing edits isChoice on the adapter's own data items, redraws every row and
 * then calls onCheck so the owner can read the new state. Count edits change choiceNum and redraw
 * only that row; the minus and plus buttons keep it between 1 and purchaseQuantity. Tapping the
 * image opens the goods details screen.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail
import com.alnenex.lichi.view.dialog.CartInputGoodsNumDialog

/**
 * onCheck runs after each selection change, right after notifyDataSetChanged; it is never called
 * when only a count changes.
 */
class ChoiceBuyGoodsChildAdapter(
    var onCheck: () -> Unit,
) : BaseQuickAdapter<GiftDetail, BaseViewHolder>(R.layout.item_choice_buy_goods_child) {

    override fun convert(holder: BaseViewHolder, item: GiftDetail) {
        holder.getView<ImageView>(R.id.ivCheck).apply {
            setImageResource(
                when {
                    // Being out of stock outranks isChoice, so an out-of-stock item shows the
                    // disabled icon even if it is flagged as chosen.
                    !item.availableStock -> R.mipmap.icon_shopcart_choose_d
                    item.isChoice -> R.mipmap.icon_shopcart_choose_s
                    else -> R.mipmap.icon_shopcart_choose_n
                }
            )
            setOnClickFastListener {
                // Taps on out-of-stock rows do nothing and fire no callback.
                if (item.availableStock) {
                    if (item.isChoice) {
                        item.isChoice = false
                    } else {
                        // Clearing every item before flagging this one keeps a single choice: with
                        // A chosen, tapping B sets A false and B true. Tapping the chosen row
                        // instead leaves nothing chosen.
                        data.forEach {
                            it.isChoice = false
                        }
                        item.isChoice = true
                    }
                    // A full refresh is needed because other rows' icons may have changed too.
                    notifyDataSetChanged()
                    onCheck()
                }
            }
        }

        holder.getView<ImageView>(R.id.ivImgPath).apply {
            GlideUtils.loadImage(context, item.imgPath, this)
            setOnClickFastListener {
                GoodsDetailsActivity.startActivity(
                    context,
                    item.pdCode,
                    item.productSku,
                    "满购列表",
                    item.imgPath
                )
            }
        }

        holder.setText(R.id.tvProductName, item.proName)
            .setText(R.id.tvProductModel, item.productModel)
            .setText(R.id.tvPrice, item.promotionPrice)
            .setText(R.id.tvEconomize, item.economize)
            .setText(R.id.tvMaxNum, "可换" + item.purchaseQuantity + "件")
        holder.getView<TextView>(R.id.tvReduce).also {
            val tvAdd = holder.getView<TextView>(R.id.tvAdd)
            val tvCheckNum = holder.getView<TextView>(R.id.tvCheckNum)
            tvCheckNum.text = item.choiceNum.toString()
            it.setOnClickListener {
                // A count of 1 is the floor: the toast shows and the value stays, but the row is
                // still redrawn.
                if (item.choiceNum == 1) {
                    ToastUtils.showShort("不能再减少了哦~")
                } else {
                    item.choiceNum--
                }
                // layoutPosition is read at click time, not bind time, so the right row is
                // refreshed even after rows shift.
                notifyItemChanged(holder.layoutPosition)
            }
            tvAdd.setOnClickListener {
                // Using >= also stops growth when the count is already above the limit. For
                // example, with purchaseQuantity 3 and choiceNum 3, tapping plus only shows the
                // toast.
                if (item.choiceNum >= item.purchaseQuantity) {
                    ToastUtils.showShort("最大可换购${item.purchaseQuantity}件哦")
                } else {
                    item.choiceNum++
                }
                notifyItemChanged(holder.layoutPosition)
            }
            tvCheckNum.setOnClickListener {
                val dialog = CartInputGoodsNumDialog(
                    context,
                    item.choiceNum,
                    item.purchaseQuantity,
                    0,
                    0,
                    0,
                    "最大可换购${item.purchaseQuantity}件哦"
                )
                dialog.setCallBack(object : CartInputGoodsNumDialog.CallBack {
                    override fun onClick(num: Int) {
                        // The count is stored and the row redrawn before the dialog is dismissed.
                        item.choiceNum = num
                        notifyItemChanged(holder.layoutPosition)
                        dialog.dismiss()
                    }
                })
                dialog.show()
            }
        }
    }

}
