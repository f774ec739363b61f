/*
 * Renders the gifts of one promotion, each with a check icon, an image, a name, a model and a
 * quantity, and applies that promotion's selection rules. The promotion's giftType decides the
 * rule: type 0 lets every in-stock gift be toggled freely, while type 1 limits selection to
 * selectQuantity. Selection is stored in each GiftDetail's isChoice, and the rows are redrawn with
 * notify calls. After every tap on an in-stock gift, onCheck tells the parent so it can update its
 * counts.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.widget.ImageView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail
import com.alnenex.lichi.ui.main.cart.bean.Promotion

class ChoiceGiftGoodsChildAdapter(var promotion: Promotion?, var onCheck: () -> Unit) :
    BaseQuickAdapter<GiftDetail, BaseViewHolder>(R.layout.item_choice_gift_goods_child, null) {
    override fun convert(holder: BaseViewHolder, item: GiftDetail) {
        holder.getView<ImageView>(R.id.ivCheck).run {
            setImageResource(
                when {
                    // Out-of-stock gifts show the disabled icon, and taps on them are ignored
                    // entirely.
                    !item.availableStock -> R.mipmap.icon_shopcart_choose_d
                    item.isChoice -> R.mipmap.icon_shopcart_choose_s
                    else -> R.mipmap.icon_shopcart_choose_n
                }
            )
            setOnClickFastListener {
                if (item.availableStock) {
                    when (promotion?.fullGiftProductSkus?.giftType) {
                        0 -> {
                            item.isChoice = !item.isChoice
                            notifyDataSetChanged()
                        }
                        // Under type 1, removing a choice is always allowed, and adding one
                        // depends on selectQuantity.
                        1 -> when (item.isChoice) {
                            true -> {
                                item.isChoice = !item.isChoice
                                notifyItemChanged(holder.layoutPosition)
                            }
                            false -> {
                                // With a limit of one, the row works like a radio button: every
                                // gift is cleared, out-of-stock ones included, before this gift is
                                // chosen.
                                if(promotion?.fullGiftProductSkus?.selectQuantity == 1){
                                    data.forEach {
                                        it.isChoice = false
                                    }
                                    item.isChoice = true
                                    notifyDataSetChanged()
                                }else {
                                    // Only chosen gifts that are in stock count against the limit;
                                    // for example, with selectQuantity 3 and three already chosen,
                                    // the tap is refused and a toast is shown.
                                    val choiceNum = data.count { it.isChoice && it.availableStock }
                                    if ((promotion?.fullGiftProductSkus?.selectQuantity ?: 0) > choiceNum) {
                                        item.isChoice = !item.isChoice
                                        notifyItemChanged(holder.layoutPosition)
                                    } else {
                                        ToastUtils.showShort("您最多选择${choiceNum}个满赠商品")
                                    }
                                }
                            }
                        }
                    }
                    // Runs after every tap on an in-stock gift, including taps where the limit
                    // refused the choice.
                    onCheck()
                }
            }
        }

        holder.getView<ImageView>(R.id.ivImgPath).run {
            GlideUtils.loadImage(context,item.imgPath,this)
            setOnClickFastListener {
                // Opens the product page for this gift using its code, SKU and image.
                GoodsDetailsActivity.startActivity(context, item.pdCode, item.productSku,"满赠列表",item.imgPath)
            }
        }

        holder.setText(R.id.tvProductName,item.proName)
            .setText(R.id.tvProductModel,item.productModel)
            .setText(R.id.tvNum,"x"+((promotion?.fullGiftProductSkus?.giftCount ?: 0)*item.giftQuantity))
    }
}
