/*
 * Turns cart promotion data into the lists that the order screens consume. One method maps a
 * promotion label to caption text. Another flattens a cart's promotions into labelled rows. A
 * third gathers the products chosen under purchase and gift activities into per-activity request
 * entries. The object keeps no state, so each call depends only on its arguments.
 */
package com.alnenex.lichi.helper

import com.alnenex.lichi.ui.main.cart.bean.DiscountBean
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.order.adapter.OrderGroupBean
import com.alnenex.lichi.ui.order.bean.GroupDetailsBean
import com.alnenex.lichi.ui.order.bean.PurchaseDetailBean

object CartHelper {


    /**
     * Unknown labels, including an empty string, fall back to the same caption as the 满折 case.
     */
    fun nextPromotionGroupTypeChangeTitle(type: String): String {
        return when (type) {
            "满赠" -> "可赠礼品"
            "优惠券" -> "可送"
            "满减" -> "可享立减"
            "满折" -> "可享"
            "整单折扣" -> "折优惠"
            "满购" -> "可换购"
            else -> "可享"
        }
    }

    /**
     * Emits at most one row per promotion, in input order, and labels it by activity type code. A
     * null input, null promotions or a null or unlisted type leave the list empty or skip that
     * promotion, so the result is never null.
     */
    fun groupDownList(data: ShopCartPromotionBean?): ArrayList<OrderGroupBean> {
        val list = arrayListOf<OrderGroupBean>()
        data?.promotions?.let {
            for (promotion in it) {
                // Only the seven codes below produce a row; any other type string is silently
                // dropped.
                promotion.activity?.type?.let { type ->
                    when (type) {
                        "ORDER_LOTTERY" -> {
                            list.add(OrderGroupBean("抽奖", promotion.activity.title, promotion.fullReductiton))
                        }
                        "FULL_DISCOUNT" -> {
                            // This is the only branch that passes fullDiscount as the amount;
                            // every other branch passes fullReductiton.
                            list.add(OrderGroupBean("满折", promotion.activity.title, promotion.fullDiscount))
                        }
                        "ORDER_DISCOUNT" -> {
                            list.add(OrderGroupBean("整单折扣", promotion.activity.title, promotion.fullReductiton))
                        }
                        "FIXED_PRICE" -> {
                            list.add(OrderGroupBean("一口价", promotion.activity.title, promotion.fullReductiton))
                        }
                        "CUSTOM_DISCOUNT" -> {
                            list.add(OrderGroupBean("折扣", promotion.activity.title, promotion.fullReductiton))
                        }
                        "FULL_REDUCTION" -> {
                            list.add(OrderGroupBean("满减", promotion.activity.title, promotion.fullReductiton))
                        }
                        "PRODUCT_HAND_PRICE" -> {
                            list.add(OrderGroupBean("到手价", promotion.activity.title, promotion.fullReductiton))
                        }
                    }
                }
            }
        }
        return list
    }


    /**
     * 获取优惠活动的产品
     * FULL_PURCHASE("满购"),
     *
     *     FULL_GIFT("满赠");
     */
    fun getActivityDetailList(discountList: ArrayList<DiscountBean>): ArrayList<GroupDetailsBean> {
        // Holds one GroupDetailsBean per promotion that ends up with at least one selected item.
        // Discount groups whose type is neither FULL_PURCHASE nor FULL_GIFT contribute nothing.
        val activityDetailList = arrayListOf<GroupDetailsBean>()
        discountList.forEach { discountBean ->
            if (discountBean.type == "FULL_PURCHASE") {
                // For purchase activities the entry carries purchase details, each with a sku id
                // and chosen quantity, and no sku id list.
                discountBean.promotionList.forEach { promotionBean ->
                    val purchaseDetailList = arrayListOf<PurchaseDetailBean>()
                    promotionBean.fullPurchaseSkus?.purchaseDetails?.forEach {
                        if (it.isChoice) {
                            purchaseDetailList.add(PurchaseDetailBean(it.id, it.choiceNum))
                        }
                    }
                    // A promotion with nothing chosen is left out rather than sent with an empty
                    // list.
                    if (purchaseDetailList.size > 0) {
                        activityDetailList.add(GroupDetailsBean(promotionBean.activity?.id, null, purchaseDetailList))
                    }
                }
            } else if (discountBean.type == "FULL_GIFT") {
                // For gift activities the entry carries sku ids only. A giftType other than 0, 1
                // or 2, or a missing fullGiftProductSkus, adds nothing.
                discountBean.promotionList.forEach { promotionBean ->
                    if (promotionBean.fullGiftProductSkus?.giftType == 0 || promotionBean.fullGiftProductSkus?.giftType == 1) {
                        // With giftType 0 or 1, a gift counts only if it is both chosen and in
                        // stock.
                        val skuIdList = arrayListOf<String>()
                        promotionBean.fullGiftProductSkus?.giftDetails?.forEach {
                            if (it.isChoice && it.availableStock) {
                                // A gift with a null id is still added, as an empty string, so the
                                // entry is not skipped.
                                skuIdList.add(it.id ?: "")
                            }
                        }
                        if (skuIdList.size > 0) {
                            activityDetailList.add(GroupDetailsBean(promotionBean.activity?.id, skuIdList, null))
                        }
                    } else if (promotionBean.fullGiftProductSkus?.giftType == 2) {
                        // With giftType 2, choice is ignored and every in-stock gift is taken. For
                        // example, three gifts with two in stock yield one entry holding two sku
                        // ids.
                        val skuIdList = arrayListOf<String>()
                        promotionBean.fullGiftProductSkus?.giftDetails?.forEach {
                            if (it.availableStock) {
                                skuIdList.add(it.id ?: "")
                            }
                        }
                        if (skuIdList.size > 0) {
                            activityDetailList.add(GroupDetailsBean(promotionBean.activity?.id, skuIdList, null))
                        }
                    }
                }
            }
        }
        return activityDetailList
    }


}
