/*
 * Binds a DiscountBean into a cart banner for a full-gift or full-purchase offer. The binder walks
 * the promotion list to total how many goods the offer covers and how many the user has chosen. It
 * then sets the title tag and a status text. It also builds a headline from a configurable
 * template. In the template, {size} becomes the promotion count, and {number} splits the text
 * around a separate view that shows the goods total. For any other type, both counts stay 0 and
 * the template is empty.
 */
package com.alnenex.lichi.ui.main.cart.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.constant.HomeConfigUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.cart.bean.DiscountBean

class DiscountAdapter : BaseQuickAdapter<DiscountBean, BaseViewHolder>(R.layout.item_discount) {

    override fun convert(helper: BaseViewHolder, item: DiscountBean) {
        val discount = item

        val tvContent1 = helper.getView<TextView>(R.id.tvContent1)
        val tvContent3 = helper.getView<TextView>(R.id.tvContent3)
        val tvGoodsNum = helper.getView<TextView>(R.id.tvGoodsNum)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)

        // Both counters add up over every promotion in the list.
        var goodsNum = 0
        var choseNum = 0

        for (promotion in discount.promotionList) {
            if (discount.type == "FULL_GIFT") {
                // giftType 0 and 2 count every gift detail as offered goods, while 1 counts
                // selectQuantity. For 0 and 1, a gift counts as chosen only if it is marked chosen
                // and in stock. For 2, every gift counts as chosen. An unknown giftType adds
                // nothing. For example, two type-1 promotions with selectQuantity 2 and 3 give
                // goodsNum 5.
                when (promotion.fullGiftProductSkus?.giftType) {
                    0 -> {
                        goodsNum += promotion.fullGiftProductSkus?.giftDetails?.size ?: 0
                        choseNum += promotion.fullGiftProductSkus?.giftDetails?.count {
                            gift -> gift?.isChoice == true && gift?.availableStock == true
                        } ?: 0
                    }

                    1 -> {
                        goodsNum += promotion.fullGiftProductSkus?.selectQuantity ?: 0
                        choseNum += promotion.fullGiftProductSkus?.giftDetails?.count {
                            gift -> gift?.isChoice == true && gift?.availableStock == true
                        } ?: 0
                    }

                    2 -> {
                        goodsNum += promotion.fullGiftProductSkus?.giftDetails?.size ?: 0
                        choseNum += promotion.fullGiftProductSkus?.giftDetails?.size ?: 0
                    }
                }
                tvTitle.setBackgroundResource(R.drawable.shape_tag_gift)
            } else if (discount.type == "FULL_PURCHASE") {
                // Each full-purchase promotion adds exactly one to the goods count. Its chosen
                // count is the details marked as chosen, with no stock check.
                goodsNum++
                choseNum += promotion.fullPurchaseSkus
                    ?.purchaseDetails
                    ?.count { it?.isChoice == true } ?: 0
                tvTitle.setBackgroundResource(R.drawable.shape_tag_mangou_cart)
            }
        }

        // The text parts on either side are trimmed below, so these spaces are the only gap around
        // the number.
        tvGoodsNum.setText(" $goodsNum ")

        val tvTypeStatus = helper.getView<TextView>(R.id.tvTypeStatus)
        // The title from the home config wins. The literal template is used only when the config
        // bean or its field is null.
        val content = if (discount.type == "FULL_GIFT") {
            helper.setText(R.id.tvTitle, "满赠")
            // When nothing is chosen, a prompt label shows. Otherwise the status shows the chosen
            // count.
            tvTypeStatus.setText(if (choseNum == 0) "选赠品" else "已选${choseNum}个")
            HomeConfigUtils.getInstance().getHomeConfigBean()?.SHOPPING_CART_FULL_GIFT_TITLE
                ?: "有{size}个活动，可赠送 {number} 件赠品"
        } else if (discount.type == "FULL_PURCHASE") {
            helper.setText(R.id.tvTitle, "满购")
            tvTypeStatus.setText(if (choseNum == 0) "去换购" else "已选${choseNum}个")
            HomeConfigUtils.getInstance().getHomeConfigBean()
                ?.SHOPPING_CART_FULL_PURCHASE_TITLE ?: "有{size}个活动，可换购 {number} 件商品"
        } else ""

        // 标题模板以 {number} 为界拆成前后两段，中间显示数量
        val strings = content.split("{number}")
        // A template without {number} gives one part, so only the first text shows, with {size}
        // filled in. With one {number}, a template "A {size} B {number} C" with 3 promotions and
        // goodsNum 4 shows "A 3 B", then " 4 ", then "C".
        when (strings.size) {
            0 -> {
                tvContent1.hide()
                tvContent3.hide()
                tvGoodsNum.hide()
            }

            1 -> {
                tvContent1.show()
                tvContent3.hide()
                tvGoodsNum.hide()
                // The first part is trimmed both before and after {size} is replaced, so a value
                // at either edge leaves no stray space.
                tvContent1.setText(strings.get(0).trim().replace("{size}", "${discount.promotionList.size}").trim())
            }

            2 -> {
                tvContent1.show()
                tvContent3.show()
                tvGoodsNum.show()
                tvContent1.setText(strings.get(0).trim().replace("{size}", "${discount.promotionList.size}").trim())
                tvContent3.setText(strings.get(1).trim())
            }
        }
    }
}
